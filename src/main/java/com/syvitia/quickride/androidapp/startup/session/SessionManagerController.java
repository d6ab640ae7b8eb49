package com.syvitia.quickride.androidapp.startup.session;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.watchdog.QuickRideBackgroundServiceMonitor;
import com.syvitia.quickride.androidapp.watchdog.QuickRideWatchdogService;
import com.syvitia.quickride.androidapp.watchdog.QuickRideWorkScheduler;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * Singleton class responsible for controlling lifecycle of session manager i.e. SessionManager class.
 * Asks SessionManager to create/resume/clear user session as per requirement. Keeps track of the
 * progress of operations and notifies registered listeners on completion of operations.
 */
public class SessionManagerController {

    /**
     * Used as the tag for every log line written by this controller.
     */
    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.startup.session.SessionManagerController";

    /**
     * stopWatchdog reads this field directly, so it cancels the periodic work and alarm only once
     * getInstance has created the singleton.
     */
    public static volatile SessionManagerController instance = null;

    /**
     * Static and shared by all callers: -1 means no session or cleared, 0 an operation in
     * progress, 1 initialized, 2 the last create, resume or reinitialize failed.
     */
    public static int initializationState = -1;

    /**
     * Listeners waiting for the current operation; each notify call delivers to all of them and
     * then empties the list, so a listener must register again for a later operation.
     */
    public ArrayList<SessionChangeCompletionListener> pendingListeners = null;

    //The value of this flag is set to true in the method startWatchdog with a statement alarmScheduled = true
    public boolean alarmScheduled = false;

    public SessionManagerController(){
        pendingListeners = new ArrayList<>(4);
    }

    /**
     * Returns singleton instance of this class
     *
     * @return the instance of this class
     */
    public static SessionManagerController getInstance(){
        if(instance ==null){
            synchronized (SessionManagerController.class){
                if(instance ==null){
                    instance = new SessionManagerController();
                }
            }
        }
        return instance;
    }

    public void refreshDataOnAppReopen() {
        SessionManager sessionManager = SessionManager.getInstance();
        if(sessionManager != null) {
            sessionManager.refreshDataOnAppReopen();
        }
        Log.d(LOG_TAG, "refreshDataOnAppReopen: completed");
        // alarmScheduled is reset by stopWatchdog and stays false if scheduling threw, so
        // reopening the app schedules the watchdog again only in those cases.
        if (!alarmScheduled && sessionManager != null) {
            startWatchdog(sessionManager.getApplicationContext());
        }

    }

    /**
     * Returns whether a new session should be created for user or not.
     *
     * If current session is already initialized for the same user, notifies the given listener and
     * returns false. If it is initialized for a different user, the existing session is cleared.
     *
     * @param userId ID of user for which session is being created, can be null
     * @param context context of current activity/service etc.
     * @param completionListener callback/listener which the session controller will notify upon completion
     *                           of session initialization, can be null
     * @return false if a session is currently being initialized or is already initialized for same user,
     *          otherwise true
     */
    public final boolean canStartSession(String userId, Context context, SessionChangeCompletionListener completionListener){
        // Only an initialized session whose status is User is compared with userId; a null userId
        // matches any user, which is how resumeUserSession accepts an existing session.
        if(initializationState == 1){
            SessionManager sessionManager = SessionManager.getInstance();
            if(sessionManager != null){
                UserSession currSession = sessionManager.getCurrentSession();
                if(currSession.getStatus().equalsIgnoreCase(UserSession.USER_SESSION_USER)) {
                    if(userId == null  || currSession.getUserId().equals(userId)) {
                        Log.i(LOG_TAG, "Session manager is already initialized with same user session");
                        if(completionListener != null) {
                            completionListener.sessionChangeOperationCompleted();
                        }
                        return false;
                    } else {
                        Log.e(LOG_TAG, "Session manager is already initialized" +
                                " with different user session ... clearing the existing session");
                        // Clearing resets the state to -1 and stops the watchdog; the caller then
                        // builds the session for the new user.
                        clearUserSession(context, null);
                        return true;
                    }
                }
            }
        }
        // An operation in progress refuses a new one without notifying the listener; states -1 and
        // 2, or state 1 without a User session, allow a start.
        if(initializationState == 0){
            return false;
        }else{
            return true;
        }
    }

    /*
     * Notifies registered listeners and clears listener list after user session has been
     * created successfully.
     */
    public final void notifySessionChangeCompleted(){
        Log.d(LOG_TAG, "Session change operation completed successfully");
        Iterator<SessionChangeCompletionListener> itr = pendingListeners.iterator();
        while(itr.hasNext()){
            itr.next().sessionChangeOperationCompleted();
        }
        pendingListeners.clear();

        Context context = SessionManager.getInstance().getApplicationContext();
        // The watchdog is kept only while the app has been opened in recent days; otherwise a
        // successful session change stops it.
        if (QuickRideLifecycleHandler.isAppOpenedInRecentDays()) {
            startWatchdog(context);
        } else {
            stopWatchdog(context);
        }
    }

    /*
     * Notifies registered listeners and clears listener list when creating user session
     * for user fails.
     */
    public final void notifySessionChangeFailed(SessionManagerOperationFailedException e){
        Log.d(LOG_TAG, "Session change operation failed");
        Iterator<SessionChangeCompletionListener> itr = pendingListeners.iterator();
        while(itr.hasNext()){
            itr.next().sessionChangeOperationFailed(e);
        }
        pendingListeners.clear();
    }

    /**
     * Starts QuickRideWatchdogService. Also sets up alarm or periodic work to check and restart
     * QuickRideWatchdogService if it stops.
     *
     * @param context the context of current activity or service
     */
    public final void startWatchdog(Context context){
        Log.d(LOG_TAG, "Starting WatchdogService");
        // Starting the service and scheduling its restart are guarded separately, so a refused
        // service start still leaves the alarm or periodic work scheduled.
        try {
            context.startService(new Intent(context, QuickRideWatchdogService.class));
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Error while starting QuickRideWatchdogService", t);
        }

        try {
            //Set up alarm to periodically check/restart watchdog service, if it stops for some reason.
            Log.d(LOG_TAG, "Setting alarm to ensure watchdog service is started if Android does not restart");
            // The application context backs the PendingIntent and WorkManager here, the same
            // context stopWatchdog uses to cancel them.
            context = SessionManager.getInstance().getApplicationContext();

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // With battery optimizations ignored, or no PowerManager, restarts go through
            // WorkManager periodic work; otherwise an inexact repeating alarm is used.
            if (pm == null || pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
                scheduleQuickRideWorker(context);
            } else {
                Intent watchdogAlarmIntent = new Intent(context, QuickRideBackgroundServiceMonitor.class);
                // Same target class and request code 0 as in stopWatchdog, so the cancel there
                // matches this PendingIntent.
                PendingIntent watchdogPendingIntent = PendingIntent.getBroadcast(context, 0, watchdogAlarmIntent, AppUtil.getPendingIntentBasedOnAppVersion());
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Trigger time and interval are both INTERVAL_FIFTEEN_MINUTES, 15 * 60 * 1000 =
                // 900000 ms; on the elapsed-realtime clock that first trigger is normally already
                // past, so it fires soon and then about every 15 minutes.
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                        AlarmManager.INTERVAL_FIFTEEN_MINUTES, watchdogPendingIntent);
            }
            // Reached only when scheduling did not throw.
            alarmScheduled = true;
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Error while initializing AlarmMgr or JobDispatcher", t);
        }
    }

    /**
     * Static, so it can be called without the controller instance; the first run is 15 seconds
     * after enqueue.
     */
    public static void scheduleQuickRideWorker(final Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        String uniqueWorkName = QuickRideWorkScheduler.class.getName();
        // Cancelling first keeps the KEEP policy below from retaining an earlier request under
        // this name.
        workManager.cancelUniqueWork(uniqueWorkName);

        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(QuickRideWorkScheduler.class, 15, TimeUnit.MINUTES)
                .setInitialDelay(15,TimeUnit.SECONDS);

        requestBuilder.addTag(QuickRideWorkScheduler.class.getName());
        PeriodicWorkRequest quickRideScheduler = requestBuilder.build();

        workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, quickRideScheduler);

    }

    /*
     * Stops QuickRideWatchdogService and cancels alarm to check/restart it upon clearing user session.
     */
    public final void stopWatchdog(Context context){
        Log.d(LOG_TAG, "Stopping WatchdogService");
        context.stopService(new Intent(context, QuickRideWatchdogService.class));

        // The service is stopped in any case; cancelling the work and the alarm depends on the
        // singleton existing.
        if(instance != null){
            //And also cancel alarm.
            Log.d(LOG_TAG, "Cancelling alarm that was set to check watchdog service");
            context = SessionManager.getInstance().getApplicationContext();

            WorkManager workManager = WorkManager.getInstance(context);
            workManager.cancelUniqueWork(QuickRideWorkScheduler.class.getName());

            Intent watchdogAlarmIntent = new Intent(context, QuickRideBackgroundServiceMonitor.class);
            // Rebuilt with the same target, request code 0 and flags as in startWatchdog; the
            // alarm is cancelled only if this PendingIntent matches.
            PendingIntent watchdogPendingIntent = PendingIntent.getBroadcast(context, 0, watchdogAlarmIntent, AppUtil.getPendingIntentBasedOnAppVersion());
            //Cancel alarm using the pending intent that was set
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(watchdogPendingIntent);
        }
        // Reset in every case so the next refreshDataOnAppReopen schedules the watchdog again.
        alarmScheduled = false;
    }

    /**
     * Creates session for new user. Also notifies the listener with success/failure of
     * initializing session.
     * 
     * @param context the context of current activity or service
     * @param userId ID of user for which session is created
     * @param userToken token of the user passed to session manager
     * @param userProfile user profile of the user passed to session manager
     * @param lastLocation user object passed to session manager
     * @param cachedRoutes not used
     * @param completionListener listener that will be notified about success/failure of initializing
     *                           user session for created user
     */
    public void newUserSession(Context context, String userId, String userToken, UserProfile userProfile,
                               User lastLocation, String cachedRoutes, SessionChangeCompletionListener completionListener) {

        boolean resumeAllowed;
        Log.d(LOG_TAG, "Creating new user session for "+userId);

        // Fails fast without network: the state is unchanged and the listener is told directly,
        // not queued.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)){
            Log.e(LOG_TAG, "Network connection is not available");
            if(completionListener != null){
                SessionManagerOperationFailedException e = new
                        SessionManagerOperationFailedException(SessionManagerOperationFailedException.NETWORK_CONNECTION_NOT_AVAILABLE);
                completionListener.sessionChangeOperationFailed(e);
            }
            return;
        }

        // While another operation runs, the listener joins the queue and receives that operation's
        // result.
        if(initializationState == 0){
            Log.i(LOG_TAG, "User session is already being initialized, will notify once it completes");
            if(completionListener != null){
                pendingListeners.add(completionListener);
            }
            return;
        }else{
            // The state is not 0 here, so false means a session for this user already exists and
            // canStartSession has already notified the listener.
            resumeAllowed = canStartSession(userId, context, completionListener);
        }

        SessionManagerOperationFailedException errorFeedback = null;

        //If session is already initialized for same user then return, the listener was already notified.
        if(!resumeAllowed){
            return;
        } else if(completionListener != null){
            // Queued only after the checks, so a listener already notified by canStartSession is
            // not called a second time.
            pendingListeners.add(completionListener);
        }

        synchronized (SessionManagerController.this) {
            // State 0 is set before the SessionManager is created so callers arriving meanwhile
            // are queued instead of starting a second operation.
            initializationState = 0;
            SessionManager sessionManager = SessionManager.createNewSessionManager(context);
            try {
                sessionManager.onNewUserSession(userId, userToken, userProfile, lastLocation);
                initializationState = 1;
            }  catch (SessionManagerOperationFailedException e) {
                initializationState = 2;
                errorFeedback = e;
            }
        }

        //Invoke listeners outside synchronized block
        if(errorFeedback == null){
            notifySessionChangeCompleted();
        }else{
            notifySessionChangeFailed(errorFeedback);
        }
    }

    /**
     * Resumes user session using already created session.
     * 
     * @param context the context of current activity or service
     * @param completionListener listener that will be notified about success/failure of resuming
     *                           user session
     */
    public void resumeUserSession(Context context, SessionChangeCompletionListener completionListener){
        Log.d(LOG_TAG,"Resuming user session");

        // Unlike create and reinitialize, resuming does not check network availability first.
        if(initializationState == 0){
            Log.i(LOG_TAG, "User session is already being initialized, will notify once it completes");
            if(completionListener != null){
                pendingListeners.add(completionListener);
            }
            return;
        }

        // A null userId lets canStartSession accept an initialized session for any user.
        String userId = null;

        boolean resumeAllowed = canStartSession(userId, context, completionListener);

        SessionManagerOperationFailedException errorFeedback = null;

        //If session is already initialized then return, the listener was already notified.
        if(!resumeAllowed){
            return;
        }
        synchronized (SessionManagerController.this) {
            // State 0 is set before the SessionManager is created so callers arriving meanwhile
            // are queued.
            initializationState = 0;
        }
        SessionManager sessionManager = SessionManager.createNewSessionManager(context);
        // Only a stored session with status User can be resumed; Guest and Unknown take the
        // failure branch.
        if(sessionManager.getCurrentSession().getStatus().equalsIgnoreCase(UserSession.USER_SESSION_USER)) {
            //Adding the completion listener to the pending list just before making the session manager call to start the user session resumption.
            if(completionListener != null){
                pendingListeners.add(completionListener);
            }
            synchronized (SessionManagerController.this) {
                try {
                    sessionManager.onResumeUserSession();
                    initializationState = 1;
                } catch (SessionManagerOperationFailedException e) {
                    initializationState = 2;
                    errorFeedback = e;
                }
            }

            //Invoke listeners outside synchronized block
            if (errorFeedback == null) {
                notifySessionChangeCompleted();
            } else {
                notifySessionChangeFailed(errorFeedback);
            }
        } else {
            Log.d(LOG_TAG,"Session manager can't resume as user session not found ");
            synchronized (SessionManagerController.this) {
                // Reset to -1 so a later create or resume is allowed; the listener is notified
                // directly since it was never queued here.
                initializationState = -1;
            }
            SessionManagerOperationFailedException e = new SessionManagerOperationFailedException(SessionManagerOperationFailedException.USER_SESSION_NOT_FOUND);
            if(completionListener != null){
                completionListener.sessionChangeOperationFailed(e);
            }
            notifySessionChangeFailed(e);
        }
    }

    /**
     * Reinitializes user session.
     *  
     * @param context the context of current activity or service
     * @param userId ID of user for which session is reinitialized
     * @param emailId value passed to session manager for reinitialization
     * @param imgURI value passed to session manager for reinitialization
     * @param completionListener listener that will be notified about success/failure of
     *                           reinitializing user session
     */
    public void reinitializeUserSession(Context context, String userId, String emailId, String imgURI,
                                        SessionChangeCompletionListener completionListener){
        Log.d(LOG_TAG,"Re-initializing user session for " + userId);

        boolean resumeAllowed;

        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)){
            Log.e(LOG_TAG, "Network connection is not available");
            if(completionListener != null){
                SessionManagerOperationFailedException e = new
                        SessionManagerOperationFailedException(SessionManagerOperationFailedException.NETWORK_CONNECTION_NOT_AVAILABLE);
                completionListener.sessionChangeOperationFailed(e);
            }
            return;
        }

        if(initializationState == 0){
            Log.i(LOG_TAG, "User session is already being initialized, will notify once it completes");
            if(completionListener != null){
                pendingListeners.add(completionListener);
            }
            return;
        }else{
            resumeAllowed = canStartSession(userId, context, completionListener);
        }

        SessionManagerOperationFailedException errorFeedback = null;

        //If session is already initialized for same user then return, the listener was already notified.
        if(!resumeAllowed){
            return;
        }else if(completionListener != null){
            pendingListeners.add(completionListener);
        }

        synchronized (SessionManagerController.this) {
            initializationState = 0;
            SessionManager sessionManager = SessionManager.createNewSessionManager(context);
            try {
                sessionManager.onReinitializeUserSession(userId, emailId, imgURI);
                initializationState = 1;
            } catch (SessionManagerOperationFailedException e) {
                initializationState = 2;
                errorFeedback = e;
            }
        }

        //Invoke listeners outside synchronized block
        if(errorFeedback == null){
            notifySessionChangeCompleted();
        }else{
            notifySessionChangeFailed(errorFeedback);
        }
    }

    /**
     * Cleans up session of current user set in app. Also stops QuickRide watchdog and alarm to
     * check/restart it.
     *
     * @param context context of the current activity or service
     */
    public synchronized void clearUserSession(Context context, SessionChangeCompletionListener completionListener){
        Log.d(LOG_TAG,"Clearing user session");
        SessionManagerOperationFailedException clearFailure = null;
        SessionManager sessionManager = SessionManager.getInstance();
        if(sessionManager != null){
            try {
                sessionManager.onClearUserSession();
            } catch (SessionManagerOperationFailedException e) {
                clearFailure = e;
                Log.e(LOG_TAG, "Error while clearing user session ", e);
            }
        }

        // The state is reset and the watchdog stopped even when onClearUserSession throws.
        initializationState = -1;
        stopWatchdog(context);

        if(completionListener != null && clearFailure != null){
            completionListener.sessionChangeOperationFailed(clearFailure);
        }else if(completionListener != null){
            completionListener.sessionChangeOperationCompleted();
        }
    }

    /**
     * Registers listener that is notified on completion of session manager operations in the app
     * like creation of session or resuming an existing session. Listener is invoked
     * on success as well as failure of the operation.
     *
     * @param listener listener to be notified when requested session manager operation completes
     */
    public void registerSessionChangeCompletionListener(SessionChangeCompletionListener listener){
        // Null is ignored; the listener fires on the next success or failure notification,
        // whichever operation produces it.
        if(listener != null){
            pendingListeners.add(listener);
        }
    }

    /**
     * Returns true whether a valid user session was created and current session manager
     * operation especially of creating session was successful i.e. session manager was initialized.
     *
     * @return true if current session manager operation was successful, false otherwise
     */
    public boolean isSessionManagerInitialized(){
        // States 0 and 2 also return false.
        return initializationState == 1;
    }
}
