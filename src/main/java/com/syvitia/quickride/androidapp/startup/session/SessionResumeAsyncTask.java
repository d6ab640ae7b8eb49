package com.syvitia.quickride.androidapp.startup.session;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.startup.GcmRegistrationHelper;

/**
 * AsyncTask to request controller to resume session in a separate background thread and notify
 * using callback passed to constructor when session resume operation completes.
 */
public class SessionResumeAsyncTask extends SessionSetupAsyncTask {

    public final Context appContext;

    /**
     * Passes false to the base class, so resuming never shows a progress dialog.
     */
    public SessionResumeAsyncTask(AppCompatActivity activity, Context context, OnSessionInitializationCallback sessionInitializationCallback) {
        super(activity, sessionInitializationCallback, false);
        appContext = context;
    }

    /**
     * Exceptions thrown while starting the resume reach here from onPostExecute, so the callback
     * is not notified of them.
     */
    @Override
    public void handleNonSessionInitializationFailure(Throwable throwable) {
        //no need to handle non session initialization failure here
    }

    @Override
    public boolean preSessionInitialization() {
        return true;
    }

    @Override
    public void performSessionInitializationOperation() {
        SessionManagerController.getInstance().resumeUserSession(appContext, this);
    }

    @Override
    public void sessionChangeOperationCompleted() {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionResumeAsyncTask", "Session resume operation completed");
        // Registration runs before the base class records success and wakes the waiting background
        // thread.
        GcmRegistrationHelper.registerForGcmMessages(appContext.getApplicationContext(), (String)null);
        super.sessionChangeOperationCompleted();
    }

    @Override
    public void sessionChangeOperationFailed(Throwable throwable) {

        if (throwable instanceof SessionManagerOperationFailedException) {
            SessionManagerOperationFailedException sessionManagerOperationFailedException = (SessionManagerOperationFailedException)throwable;
            int errorCode = sessionManagerOperationFailedException.getErrorCode();

            // Routes through this class's completion override, so GCM registration also runs for
            // this code.
            if (errorCode == SessionManagerOperationFailedException.INVALID_SESSION_MANAGER_OPERATION) {
                //session manager is already initialized, hence treating it as success.
                sessionChangeOperationCompleted();
                return;
            }
        }

        // Other codes and other throwables are recorded as failures by the base class.
        super.sessionChangeOperationFailed(throwable);
    }
}
