/*
 * Turns a throwable into a user-facing dialog and builds message text from a QuickRideException's
 * error. processException tests QuickRideException cases in a fixed order: expired token, then
 * specific error codes, then HTTP 500 or 502, then a plain dialog of the error's text. Other
 * throwables split into socket timeouts, EventServiceException and everything else. Server 500/502
 * errors and that last group are also sent to the application's uncaught-exception handler.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.event.EventServiceException;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;

import java.net.SocketTimeoutException;

import unnamed.ActivityDialogListener;
import unnamed.ErrorLogger;

public class ErrorProcessUtil {

    /**
     * Joins the user message and the correction hint, treating null, empty or the literal text
     * "null" as absent. When both are present, ". " is appended to the message before the hint is
     * added through ErrorLogger's builder. When neither is present, the result is null.
     */
    public static String getErrorMessageFromErrorObject(QuickRideException ex) {
        String errorMessage = null;
        if (ex.getError().getUserMsg() != null && !ex.getError().getUserMsg().isEmpty()
                && !ex.getError().getUserMsg().equalsIgnoreCase("null")) {
            errorMessage = ex.getError().getUserMsg();
        }
        if (ex.getError().getHintForCorrection() != null && !ex.getError().getHintForCorrection().isEmpty()
                && !ex.getError().getHintForCorrection().equalsIgnoreCase("null")) {
            if (errorMessage != null && !errorMessage.isEmpty()) {
                errorMessage = errorMessage.concat(". ");
            }
            errorMessage = ErrorLogger.newBuilder(errorMessage, " ").append(ex.getError().getHintForCorrection()).toString();
        }
        return errorMessage;
    }

    /**
     * A null throwable shows nothing. The flag and listener pass unchanged to whichever dialog is
     * chosen, except the expired-token dialog, which uses its own ActivityDialogListener.
     */
    public static void processException(AppCompatActivity activity, Throwable throwable, boolean showAtTop, QuickRideModalDialog.InfoDialogActionListener infoDialogActionListener) {
        if (throwable == null) {
            return;
        }
        String errorMessage;
        final String tag ="com.syvitia.quickride.androidapp.util.ErrorProcessUtil";

        Log.e(tag, "ErrorProcessUtil processException() ", throwable);

        if (throwable instanceof QuickRideException) {
            QuickRideException ex = (QuickRideException) throwable;
            int errorCode = ex.getError().getErrorCode();
            // Checking if exception is due to Expired Token or not.
            if (ex instanceof RestClientException
                    && QuickRideServerRestClient.isExceptionDueToExpiredToken((RestClientException) ex)) {
                // The token check runs before any error-code test, so an expired-token error gets
                // the Re-Login dialog whatever its code.
                QuickRideModalDialog.displayInfoWithAction(activity, getErrorMessageFromErrorObject(ex), false, new ActivityDialogListener(activity), 0, "Re-Login");
            } else if (9204 == errorCode) {
                QuickRideModalDialog.displayLowNetworkErrorDialog(activity, showAtTop, infoDialogActionListener);
            } else if (1251 == errorCode) {
                PendingPaymentsUtils.getPendingTransactions(activity);
            } else if (9209 == errorCode) {
                QuickRideModalDialog.displaySlowInternetDialog(activity, getErrorMessageFromErrorObject(ex), showAtTop, infoDialogActionListener);
            } else if (9207 == errorCode ||
                    9208 == errorCode ||
                    9200 == errorCode ||
                    9203 == errorCode) {
                // Four codes share the server-not-reachable dialog, which also receives the code
                // itself.
                QuickRideModalDialog.displayServerNotReachableErrorDialog(activity, showAtTop, infoDialogActionListener, errorCode);
            } else if ((ex.getError().getHttpStatusCode() == 500) || (ex.getError().getHttpStatusCode() == 502)) {
                // HTTP 500 and 502 are reported as crashes before the generic service error dialog
                // appears, and the error's own text is not shown.
                QuickRideApplication.getInstance().handleUncaughtException(Thread.currentThread(), ex, false);
                QuickRideModalDialog.displayServiceResponseErrorMessage(activity, showAtTop, infoDialogActionListener);
            } else if(errorCode == 2648){
                QuickRideModalDialog.displayInfoDialogWithHeading(activity, activity.getResources().getString(R.string.network_setting_required),
                        activity.getResources().getString(R.string.vodafone_access_point_changes),showAtTop, infoDialogActionListener);
            } else {
                // Any other code shows the error's text, which is null when neither the message
                // nor the hint is set.
                errorMessage = getErrorMessageFromErrorObject(ex);
                QuickRideModalDialog.displayErrorDialog(activity, errorMessage, showAtTop, infoDialogActionListener);
            }

        } else {
            // Any failure while building or showing these dialogs is caught and only logged, so
            // this branch never throws.
            try {
                if (throwable instanceof SocketTimeoutException) {
                    errorMessage = "Low Network. Please " + activity.getResources().getString(R.string.nwIssue);
                    QuickRideModalDialog.displayErrorDialog(activity, errorMessage, showAtTop, infoDialogActionListener);
                } else if (throwable instanceof EventServiceException || throwable.getCause() instanceof EventServiceException) {
                    QuickRideModalDialog.displayServiceResponseErrorMessage(activity, showAtTop, infoDialogActionListener);
                } else {
                    errorMessage = "An unexpected error has occurred; Please try again after sometime";
                    QuickRideModalDialog.displayErrorDialog(activity, errorMessage, showAtTop, infoDialogActionListener);
                    QuickRideApplication.getInstance().handleUncaughtException(Thread.currentThread(), throwable, false);
                }
            } catch (Throwable th) {
                Log.e(tag, "processUnknownException failed ", th);
            }

        }
    }

    /**
     * Returns the fallback text for anything other than a QuickRideException. For a
     * QuickRideException it returns the built text, which can be null.
     */
    public static String getErrorMessage(Throwable throwable) {
        String errorMessage = "Some thing went wrong. Try later";

        if (throwable instanceof QuickRideException) {
            QuickRideException ex = (QuickRideException) throwable;
            errorMessage = getErrorMessageFromErrorObject(ex);
        }
        return errorMessage;
    }
}
