/*
 * Keeps one process-wide SessionManager that holds the logged-in user's session and drives each
 * module's session handler through four kinds of change: new user, reinitialize, clear and resume.
 * The constructor restores a session from shared preferences, or starts an empty one when no user
 * id is stored. The on* entry points set up state and then call performSessionChange, which walks
 * the handler list forward, or backward for a clear. After the walk, finishSessionChange either
 * wipes the stored login and broadcasts, or starts a repeating retry timer. When a handler throws,
 * the other handlers drop their local memory and the error is rethrown as
 * SessionManagerOperationFailedException.
 */
package com.syvitia.quickride.androidapp.startup.session;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.NetworkConnectionUnavailableException;
import com.syvitia.quickride.androidapp.common.serverConfig.ClientConfigurationModuleSessionManager;
import com.syvitia.quickride.androidapp.event.EventModuleSessionManager;
import com.syvitia.quickride.androidapp.ridemgmt.RideMgmtModuleSessionHandler;
import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.UserModuleSessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.domain.model.finance.RidePaymentRefund;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.SessionRetryTask;

public class SessionManager {

    /**
     * Holds the singleton. Assign it through createNewSessionManager and destroySessionManager,
     * which are synchronized on the class.
     */
    public static SessionManager instance = null;

    public Context context = null;

    /**
     * Operation codes passed to performSessionChange and finishSessionChange, and compared with
     * ==. Any other value calls no handler method but still reaches finishSessionChange.
     */
    public static final int NEW_USER_SESSION = 1;
    public static final int REINITIALIZE_USER_SESSION = 2;
    public static final int CLEAR_USER_SESSION = 3;
    public static final int RESUME_BASIC_USER_SESSION = 4;

    public static final String CLIENT_CONFIG_MODULE_NAME = "clientConfig";
    public static final String EVENT_MODULE_NAME = "eventListenerService";
    public static final String MYRIDES_CACHE_MODULE_NAME = "myridescache";
    public static final String USER_MODULE_NAME = "user";

    /**
     * The constructor and every reassignment in this class store a UserSession object here, never
     * null. getCurrentSessionStatus and getUserId rely on that.
     */
    public UserSession currentSession = null;

    /** The user's open refund requests, as last read from the server; null until then. */
    public List<RidePaymentRefund> openRefundRequests = null;

    /**
     * Cancelled on destroy and on a clear, and replaced after each non-clear change that finishes
     * without error. A cancelled java.util.Timer cannot schedule again, so it is always recreated.
     */
    public Timer retryTimer;

    /**
     * List order is the order of session changes: new, reinitialize and resume go from first to
     * last, and a clear goes from last to first.
     */
    public final ArrayList<ModuleSessionHandler> moduleHandlers = new ArrayList<>(5);

    /**
     * Cancels the retry timer before the handlers are told, so no scheduled task runs against a
     * manager that is shutting down. If a handler throws here, the exception leaves before
     * instance is nulled.
     */
    public static synchronized void destroySessionManager() {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering destroySessionManager");
        if (instance != null) {
            if (instance.retryTimer != null) {
                instance.retryTimer.cancel();
                instance.retryTimer = null;
            }
            SessionManager.instance.onSessionManagerDestroyed();
        }
        instance = null;
    }

    /**
     * Destroys any existing instance first, so its timer and handlers stop before the new one
     * replaces it. The nested call is allowed because the class lock is reentrant.
     */
    public static synchronized SessionManager createNewSessionManager(Context context) {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering createNewSessionManager");
        if (instance != null) {
            destroySessionManager();
        }
        instance = new SessionManager(context);
        return instance;
    }

    public static synchronized SessionManager getInstance() {
        return instance;
    }

    public SessionManager(Context context) {
        this.context = context;
        //Intialize session handler for each module

        moduleHandlers.add(new ClientConfigurationModuleSessionManager(context));
        // Handlers are added in a fixed order: client configuration, user, event, ride management.
        // With four entries, a clear visits them at indices 3, 2, 1, 0.
        moduleHandlers.add(new UserModuleSessionManager(context));
        moduleHandlers.add(new EventModuleSessionManager(context));
        moduleHandlers.add(new RideMgmtModuleSessionHandler(context));

        //Get current user if any present.
        String loggedInUserId = SharedPreferencesHelper.getLoggedInUserId(context);
        // Both null and empty mean no persisted login, and an empty UserSession is used.
        if (loggedInUserId != null && !loggedInUserId.isEmpty()) {
            Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Found Persistent session for user " + loggedInUserId);
            String contactNo = SharedPreferencesHelper.getLoggedInUserContactNo(context);
            // The stored token is keyed by contact number. When no contact number was saved, the
            // user id is used as the key instead.
            if (contactNo == null || contactNo.isEmpty()) {
                contactNo = loggedInUserId;
            }
            String userToken = SharedPreferencesHelper.getLoggedInUserToken(context, contactNo);
            currentSession = new UserSession(loggedInUserId, userToken, "User", contactNo);
        } else {
            Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "No User session found");
            //There is no logged in user
            currentSession = new UserSession();
        }

    }

    /**
     * user and userProfile must be non-null, since their getters are called directly. Default
     * settings are written to preferences before the modules start, and the login keys are written
     * only after they all succeed.
     */
    public final void onNewUserSession(String userId, String userToken, UserProfile userProfile, User user) throws SessionManagerOperationFailedException {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering newUserSession");

        // Runs asynchronously, so the crash-reporting identifier may be set after this method has
        // moved on.
        setUserIdentifierToFabric(userId, user.getName());

        currentSession = new UserSession(userId, userToken, "User", String.valueOf(user.getContactNo()));

        //Store the user and default settings in shared preferences of android
        SharedPreferencesHelper.storeCurrentUser(instance.context, user);
        SharedPreferencesHelper.storeLoggedInUserName(instance.context, user.getName());
        SharedPreferencesHelper.storeUserProfile(instance.context, userProfile);
        // A freshly built ClientConfiguration supplies the defaults: seat capacity, fare,
        // do-not-disturb times and ride-matching thresholds. No values are fetched here.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        ArrayList<Vehicle> vehicles = new ArrayList<>();
        // Seeds one active hatchback car keyed by the user's phone, with capacity and fare taken
        // as strings from the configuration defaults.
        vehicles.add(new Vehicle(null, "Active", String.valueOf(user.getPhone()), "Hatch Back", null,
                String.valueOf(clientConfiguration.getHatchBackCarDefaultCapacity()),
                String.valueOf(clientConfiguration.getCarDefaultFare()), null, null, null, "Car", String.valueOf(true),
                String.valueOf(true)));
        SharedPreferencesHelper.storeUserVehicles(context, vehicles);
        UserNotificationSetting notificationSetting = new UserNotificationSetting(user.getPhone(), true, true, true, true, true,
                true, true, true, null, null, true, false, false, null, true, true, true);
        // The do-not-disturb window is converted from the configuration's storage-format strings
        // by DateUtils before it is stored.
        notificationSetting.setDontDisturbFromTime(DateUtils.getTimeFromStorageFormatString(clientConfiguration.getDontDisturbFromTime()));
        notificationSetting.setDontDisturbToTime(DateUtils.getTimeFromStorageFormatString(clientConfiguration.getDontDisturbToTime()));
        SharedPreferencesHelper.storeUserUserNotificationSetting(context, notificationSetting);
        SharedPreferencesHelper.storeCurrentUserRidePreferences(context,
                new RidePreferences(user.getPhone(), "Both", clientConfiguration.getRideMatchDefaultPercentageRider(),
                        clientConfiguration.getRideMatchDefaultPercentagePassenger(), false, false, 1, false,
                        clientConfiguration.getRideMatchTimeDefaultInMins(), true, clientConfiguration.getDefaultMinFareForRide(), null,
                        false, false, clientConfiguration.getAutoConfirmRidesDefault(),
                        clientConfiguration.getAutoConfirmRidesTimeThresholdDefault(),
                        clientConfiguration.getAutoConfirmRideMatchPercentageAsRiderDefault(),
                        clientConfiguration.getAutoConfirmRideMatchPercentageAsPassengerDefault(), false, "BOTH", false, true));
        // Security defaults depend on the user's gender
        String genderPreference;
        boolean isMale;
        // Matching is case-insensitive. "m" or "M" gives preference "1" and isMale true. Any other
        // value, including null, gives "2" and false, because "M".equalsIgnoreCase(null) returns
        // false.
        if ("M".equalsIgnoreCase(user.getGender())) {
            genderPreference = "1";
            isMale = true;
        } else {
            genderPreference = "2";
            isMale = false;
        }
        SharedPreferencesHelper.storeCurrentUserSecurityPreferences(context,
                new SecurityPreferences(user.getPhone(), genderPreference, true, isMale, false, false, false, null, false, false, false));
        SharedPreferencesHelper.storeCurrentUserEmailPreferences(context,
                new EmailPreferences(user.getPhone(), false, true, true, true, false, true, false));
        SharedPreferencesHelper.storeCurrentUserSMSPreferences(context,
                new SMSPreferences(user.getPhone(), true, true, true, false));
        SharedPreferencesHelper.storeCurrentUserWhatsAppPreferences(context,
                new WhatsAppMessagePreferences(user.getPhone(), false));
        // Verification starts with every flag false and every count zero, for the new profile's
        // id.
        ProfileVerificationData profileVerificationData = new ProfileVerificationData(userProfile.getId(), false, false, false, false, false,
                0, 0, 0);
        SharedPreferencesHelper.storeProfileVerificationData(instance.context, profileVerificationData);
        SharedPreferencesHelper.storeCurrentUserAccount(context, new Account(user.getPhone(), 0, 0, "ACTIVE"));

        //Perform NEW_USER session in all modules
        performSessionChange(NEW_USER_SESSION, false);
        // These three keys are what the constructor reads on the next start. If
        // performSessionChange throws above, they are not written.
        String contactNo = String.valueOf(user.getContactNo());
        SharedPreferencesHelper.storeLoggedInUserId(context, userId);
        SharedPreferencesHelper.storeLoggedInUserToken(context, userToken, contactNo);
        SharedPreferencesHelper.storeLoggedInUserContactNo(context, contactNo);
    }

    /**
     * The in-memory session is replaced before the modules run, so handlers see the new id and
     * token. The preferences are updated only after every handler succeeds.
     */
    public final void onReinitializeUserSession(String userId, String userToken, String contactNo) throws SessionManagerOperationFailedException {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering onReinitializeUserSession");

        currentSession = new UserSession(userId, userToken, "User", contactNo);
        performSessionChange(REINITIALIZE_USER_SESSION, false);

        SharedPreferencesHelper.storeLoggedInUserId(context, userId);
        SharedPreferencesHelper.storeLoggedInUserToken(context, userToken, contactNo);
        SharedPreferencesHelper.storeLoggedInUserContactNo(context, contactNo);

        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // With no UserDataCache, the identifier is set with a null user name.
        setUserIdentifierToFabric(userId, userDataCache != null ? userDataCache.getUserName(QuickRideApplication.getInstance().getApplicationContext()) : null);
    }

    public void onClearUserSession() throws SessionManagerOperationFailedException {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering onClearUserSession");

        // Runs in reverse order. finishSessionChange then wipes preferences and resets the
        // session, even when a handler throws.
        performSessionChange(CLEAR_USER_SESSION, true);

    }

    public void onResumeUserSession() throws SessionManagerOperationFailedException {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering onResumeUserSession");

        performSessionChange(RESUME_BASIC_USER_SESSION, false);

        //Set UserName to Firebase.
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        String userName = userDataCache != null ? userDataCache.getUserName(QuickRideApplication.getInstance().getApplicationContext()) : null;
        // The user id is read from the singleton, not from this object.
        setUserIdentifierToFabric(SessionManager.getInstance().getUserId(), userName);

    }

    /**
     * Handlers are notified in list order with no catch, so a throw from one skips the rest.
     */
    private void onSessionManagerDestroyed() {
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Entering onSessionManagerDestroyed");
        for (ModuleSessionHandler moduleHandler : moduleHandlers) {
            moduleHandler.onSessionManagerDestroyed();
        }

    }

    /**
     * Each handler is wrapped on its own, so a failing module is logged and the remaining modules
     * still refresh.
     */
    public void refreshDataOnAppReopen() {
        ArrayList<ModuleSessionHandler> tempModuleHandler = moduleHandlers;
        Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Refreshing data on app reopen" + tempModuleHandler.size() + " total list " + tempModuleHandler);
        for (ModuleSessionHandler moduleSessionHandler : tempModuleHandler) {
            try {
                Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "refreshDataOnAppReopen moduleSessionHandler " + moduleSessionHandler);
                moduleSessionHandler.refreshDataOnAppReopen();
            } catch (Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Error while refreshing data on app reopen from " + moduleSessionHandler.getModuleName() + " module : ", t);
            }
        }
    }

    public void setUserIdentifierToFabric(String userId, String userName) {
        SetUserIdIdentifierToFirebaseCrashalyticsAsyncTask setUserIdIdentifierToFirebaseProvider = new SetUserIdIdentifierToFirebaseCrashalyticsAsyncTask(userId, userName);
        // Runs on the shared thread pool, and this method returns before the task completes.
        setUserIdIdentifierToFirebaseProvider.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * The index starts at 0 for a forward walk, or at size-1 for a reverse one, and steps by one
     * until it leaves the list. A null entry ends the walk early, and that still counts as success
     * for finishSessionChange.
     */
    public final void performSessionChange(int sessionChangeOperation, boolean reverse) throws SessionManagerOperationFailedException {
        int i;
        if (reverse) i = moduleHandlers.size() - 1;
        else i = 0;
        while (i >= 0 && i < moduleHandlers.size()) {
            ModuleSessionHandler moduleSessionHandler = moduleHandlers.get(i);
            // Stops the walk without an error, so handlers after a null entry are not called.
            if (moduleSessionHandler == null) break;
            Log.d("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Performing session change operation on " + moduleSessionHandler);
            try {
                if (sessionChangeOperation == NEW_USER_SESSION) {

                    moduleSessionHandler.newUserSession();

                } else if (sessionChangeOperation == REINITIALIZE_USER_SESSION) {

                    moduleSessionHandler.reInitializeUserSession();

                } else if (sessionChangeOperation == CLEAR_USER_SESSION) {

                    moduleSessionHandler.clearUserSession();

                } else if (sessionChangeOperation == RESUME_BASIC_USER_SESSION) {

                    moduleSessionHandler.resumeBasicUserSession();

                }
            } catch (Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Session change operation failed on " + moduleSessionHandler.getModuleName(), t);
                Log.e("com.syvitia.quickride.androidapp.startup.session.SessionManager", "Rolling back previous session change operation on all modules");
                // For every operation except a clear, each handler, including ones already
                // processed, drops its local memory.
                if (sessionChangeOperation != CLEAR_USER_SESSION) {
                    for (ModuleSessionHandler moduleSessionHandler2 : moduleHandlers)
                        moduleSessionHandler2.clearLocalMemoryOnSessionInitializationFailure();
                }
                // With a non-null throwable, a non-clear operation does nothing here, so no retry
                // timer is started. A clear still wipes preferences and resets the session.
                finishSessionChange(sessionChangeOperation, t);
                SessionManagerOperationFailedException sessionInitializationFailedException;
                // An existing SessionManagerOperationFailedException passes through unchanged. A
                // network-unavailable error becomes code 4. A RestClientException becomes code 4
                // when its error code is 9204, and otherwise code 3 with the cause.
                if (t instanceof SessionManagerOperationFailedException) {
                    sessionInitializationFailedException = (SessionManagerOperationFailedException) t;
                } else if (t instanceof NetworkConnectionUnavailableException) {
                    sessionInitializationFailedException = new SessionManagerOperationFailedException(4);
                } else if (t instanceof RestClientException) {
                    com.syvitia.quickride.result.Error error = ((RestClientException) t).getError();
                    // A RestClientException without an Error object falls to the code 3 branch.
                    if (error != null && error.getErrorCode() == 9204) {
                        sessionInitializationFailedException = new SessionManagerOperationFailedException(4);
                    } else {
                        sessionInitializationFailedException = new SessionManagerOperationFailedException(3, t);
                    }
                } else {
                    sessionInitializationFailedException = new SessionManagerOperationFailedException(3, t);
                }
                throw sessionInitializationFailedException;
            }
            if (reverse) i--;
            else i++;
        }
        // Reached only when no handler threw, including after an early stop at a null entry.
        finishSessionChange(sessionChangeOperation, null);
    }


    /**
     * ex is null on success and the caught throwable on failure. A clear takes its branch either
     * way. A non-clear operation only schedules the retry timer when ex is null.
     */
    public final void finishSessionChange(int sessionChangeOperation, Throwable ex) {
        if (sessionChangeOperation == CLEAR_USER_SESSION) {

            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer = null;
            }
            // Removes everything this class stored, including the login id, token and contact
            // number, so the next constructor starts with no session.
            SharedPreferencesHelper.clearSharedPreferences(context);

            Intent intent = new Intent();
            // The action string is "SessionInitialized" even though this branch ends the session,
            // so receivers of that action are also notified on logout.
            intent.setAction("SessionInitialized");
            QuickRideApplication.getInstance().sendBroadcast(intent);
            // Set last, after preferences are cleared and the broadcast is sent, so getUserId
            // keeps the old id until this point.
            currentSession = new UserSession();
        } else if (ex == null) {
            if (retryTimer != null) {
                retryTimer.cancel();
            }
            // schedule(task, 3000, 300000) first runs the task after 3 s and then repeats it with
            // a fixed delay of 300 s (5 min) between runs, until the timer is cancelled.
            retryTimer = new Timer();
            // The task gets this manager and the operation code that just finished.
            SessionRetryTask retryTask = new SessionRetryTask(this, sessionChangeOperation);
            retryTimer.schedule(retryTask, 3000L, 300000L);
        }
    }

    public Context getApplicationContext() {
        return context;
    }

    public void cacheRefundRequests(List<RidePaymentRefund> openRefundRequests) {
        // Keeps the caller's list reference as given; null is accepted.
        this.openRefundRequests = openRefundRequests;
    }

    public UserSession getCurrentSession() {
        return currentSession;
    }

    public String getCurrentSessionStatus() {
        return currentSession.getStatus();
    }

    public String getUserId() {
        return currentSession.getUserId();
    }

    /**
     * The in-memory session is updated only if one exists, but the preference is always written,
     * so the next constructor restores the new number.
     */
    public void updateUserContactNo(String contactNo){
        if(currentSession != null){
            currentSession.setContactNo(contactNo);
        }
        SharedPreferencesHelper.storeLoggedInUserContactNo(context, contactNo);
    }

}
