/*
 * Decides what the user sees after a session-manager operation fails, based on the exception's
 * type and error code. A SessionManagerOperationFailedException with code 2 starts an asynchronous
 * logout, and one with code 4 shows the low-network dialog without a retry button. Every other
 * throwable, including other exception types and other codes, goes to the application's
 * uncaught-exception handler and then to the generic service error dialog.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerOperationFailedException;
import com.syvitia.quickride.androidapp.usermgmt.LogoutAsyncTask;

public class SessionManagementOperationFailureHandler {

    public static void processSessionManagerOperationFailedException(AppCompatActivity activity, Throwable exception, boolean showRetryButton, QuickRideModalDialog.InfoDialogActionListener dialogActionListener) {
        String TAG = "com.syvitia.quickride.androidapp.util.SessionManagementOperationFailureHandler";
        Log.e(TAG,"ErrorProcessUtil processException() ", exception);
        if(exception instanceof SessionManagerOperationFailedException){
            SessionManagerOperationFailedException sessionException = (SessionManagerOperationFailedException)exception;
            if(sessionException.getErrorCode() == 2){
                LogoutAsyncTask logoutAsyncTask = new LogoutAsyncTask(activity, QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()));
                logoutAsyncTask.execute();
                return;
            }else if(sessionException.getErrorCode() == 4){
                QuickRideModalDialog.displayLowNetworkErrorDialog(activity, false, dialogActionListener);
                return;
            }
        }
        // Reporting and showing the dialog share one catch, so a failure in either is only logged
        // and does not reach the caller; a reporting failure also skips the dialog.
        try {
            QuickRideApplication.getInstance().handleUncaughtException(Thread.currentThread(), exception, false);
            QuickRideModalDialog.displayServiceResponseErrorMessage(activity, showRetryButton, dialogActionListener);
        } catch (Throwable e) {
            Log.e(TAG,"Error in processUnknownException ",e);
        }
    }
}
