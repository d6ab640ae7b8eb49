package com.syvitia.quickride.androidapp.startup.session;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.rest.client.RestClientException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

/**
 *
 * Abstract class for AsyncTask implementations that require the session to be initialized 
 * asynchronously i.e. task implementations can override abstract methods to perform session 
 * manager operation and also do other activity specific work as per their use-case before
 * session initialization or when session (or failure to initialize session for user) is 
 * completed or failed. Can show progress dialog until session is initialized for user.
 *
 */
public abstract class SessionSetupAsyncTask extends AsyncTask<Void,Void,Throwable> implements SessionChangeCompletionListener{

    /**
     * The TAG for this Class
     */
    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.startup.session.SessionSetupAsyncTask";

    /**
     * Created only in onPreExecute and dismissed in onPostExecute; null when no dialog was shown.
     */
    protected ProgressDialog dialog;

    /**
     * Weak, so a running task does not keep the activity reachable; getActivity may return null.
     */
    protected final WeakReference<AppCompatActivity> activityRef;

    /**
     * Written by the listener callbacks under this task's monitor, then read by doInBackground and
     * onPostExecute.
     */
    public boolean succeeded = false;
    public Throwable failure = null;
    protected OnSessionInitializationCallback sessionInitializationCallback;

    public final boolean showProgressDialog;

    /**
     * Implementations need to handle any errors in session change operations that happen before session manager operations here.
     * @param throwable the throwable object containing information about the nonSessionInitialization failure
     */
    public abstract void handleNonSessionInitializationFailure(Throwable throwable);

    /**
     * Implementations can perform any normal background work here that should be done before the session
     * change is to be done (or notified). Implementations should not perform tasks that are to be done on
     * UI thread here, they should override callbacks in place.
     *
     * @return boolean indicating whether session change operation is to be continued or not
     */
    public abstract boolean preSessionInitialization() throws UnsupportedEncodingException;

    /**
     * Implementations should perform method of session controller to start the
     * session related operation here i.e. creating new user session, resuming existing
     * user session etc.
     */
    public abstract void performSessionInitializationOperation();


    /**
     * Constructor for SessionSetupAsyncTask
     * 
     * @param activity AppCompatActivity that requested session setup
     * @param sessionInitializationCallback implementation of OnSessionInitializationCallback interface
     *                                      to use as callback when session init operation completes
     * @param showProgressDialog boolean indicating whether progress dialog should be displayed
     *                           for session setup or not  
     */
    public SessionSetupAsyncTask(AppCompatActivity activity, OnSessionInitializationCallback sessionInitializationCallback, boolean showProgressDialog) {
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        } else
            activityRef = null;
        this.sessionInitializationCallback = sessionInitializationCallback;
        this.showProgressDialog = showProgressDialog;
    }
    
    /**
     * Returns the activity that initiated given session change operation request
     * 
     * @return AppCompatActivity instance from which this task was called
     */
    public AppCompatActivity getActivity(){

        if(activityRef != null){
            return activityRef.get();
        }else{
            return null;
        }
    }

    /**
     * Handles completion of initialization of given session for user. Notifies session
     * initialization callback (if set) about same and sends the SessionInitialized broadcast.
     * Should be overridden by implementations if needed.
     */
    public void handleSessionInitializationCompletion() {

        if (sessionInitializationCallback != null) {
            sessionInitializationCallback.onSessionInitialized();
        }

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("SessionInitialized");
        QuickRideApplication.getInstance().sendBroadcast(broadcastIntent);
    }

    /**
     * Handles failure of initialization of given session for user. Notifies session initialization
     * callback (if set) about failure. Should be overridden by implementations if needed.
     */
    public void handleSessionInitializationFailure() {
        //If session manager initialization failed because of connection, notify upper layer about it.
        if(sessionInitializationCallback != null){
            if(failure != null){
                if(failure instanceof SessionManagerOperationFailedException){
                    SessionManagerOperationFailedException sfe = (SessionManagerOperationFailedException)failure;
                    if(sfe.getErrorCode() == SessionManagerOperationFailedException.NETWORK_CONNECTION_NOT_AVAILABLE){
                        sessionInitializationCallback.onNetworkUnavailable();
                        return;
                    }
                }else if(failure instanceof RestClientException){
                    RestClientException re = (RestClientException)failure;
                    com.syvitia.quickride.result.Error error = re.getError();
                    // REST error code 9204 is reported as network unavailable, the same as
                    // NETWORK_CONNECTION_NOT_AVAILABLE.
                    if(error != null && error.getErrorCode() == 9204){
                        sessionInitializationCallback.onNetworkUnavailable();
                        return;
                    }
                }
            }
            // Also reached with a null failure when preSessionInitialization returned false or the
            // wait ended without a callback.
            sessionInitializationCallback.onSessionInitializationFailed(failure);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if(activityRef != null) {
            AppCompatActivity activity = activityRef.get();
            // if activity has finished or otherwise become invalid, then don't show the progress dialog
            if (activity != null && !activity.isFinishing() && showProgressDialog) {
                dialog = new ProgressDialog(activity);
                dialog.setOnBackPressedRemovable(false);
                dialog.show();
            }
        }
    }
        
    @Override
    public void sessionChangeOperationCompleted() {
        Log.d(LOG_TAG, "Session change operation completed successfully");
        // The sign-up referrer is removed on every successful session change.
        SharedPreferencesHelper.removeUserReferrerForSignUp(QuickRideApplication.getInstance());

        synchronized (SessionSetupAsyncTask.this) {
            succeeded = true;
            failure = null;
            // Wakes doInBackground, which waits on this same monitor.
            SessionSetupAsyncTask.this.notify();
        }
    }

    @Override
    public void sessionChangeOperationFailed(Throwable throwable) {
        Log.e(LOG_TAG, "Session change operation failed ", throwable);
        synchronized (SessionSetupAsyncTask.this) {
            succeeded = false;
            failure = throwable;
            SessionSetupAsyncTask.this.notify();
        }
    }

    @Override
    public Throwable doInBackground(Void... params) {

        try {
            boolean continueOperation = preSessionInitialization();

            if(continueOperation) {
            	long startTime = System.currentTimeMillis();
                performSessionInitializationOperation();
                synchronized (SessionSetupAsyncTask.this) {
                    // The flags are checked first because the callback may already have run on
                    // this thread inside performSessionInitializationOperation; otherwise waits
                    // until a callback arrives or 5 * 60 * 1000 = 300000 ms have passed.
                    long deadline = startTime + 5 * 60 * 1000; // 5 minutes
                    while (!succeeded && failure == null) {
                        long remaining = deadline - System.currentTimeMillis();
                        if (remaining <= 0)
                            break;
                        SessionSetupAsyncTask.this.wait(remaining);
                    }
                }
                long endTime = System.currentTimeMillis();
                long timeTaken = endTime - startTime;
                Log.d(LOG_TAG, "Session change operation took " + timeTaken +" ms");
            }
        }catch (Throwable t) {
            // Returned to onPostExecute as a non-session failure, kept apart from failures
            // reported through the listener.
            Log.e(LOG_TAG, "Error during session initialization :", t);
            return t;
        }

        return null;
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        if(dialog != null){
            dialog.dismiss();
        }

        // A thrown exception takes precedence over the listener result; succeeded false covers
        // both a reported failure and a missing callback.
        if(throwable != null) {
            handleNonSessionInitializationFailure(throwable);
        }else if (succeeded) {
            handleSessionInitializationCompletion();
        } else {
            handleSessionInitializationFailure();
        }
    }
}
