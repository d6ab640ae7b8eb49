/*
 * Keeps the server's copy of this device's FCM token current for the logged-in user, as a lazily
 * created singleton that also listens for network changes. A token is fetched from Firebase,
 * compared with the last one stored in shared preferences, and sent only if it differs. Success
 * stores the token and stops any retry. Failure either waits for connectivity through
 * NetworkStateReceiver or schedules a repeating retry timer. registrationStatus and retryTimer are
 * the state shared between the registration callbacks and the network listener methods.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

import java.util.Timer;
import java.util.TimerTask;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;
import unnamed.RetryTokenRegistrationTask;

public class FCMTokenRegistrationHelper implements NetworkStateChangeListener {

    private static final String TAG = "com.syvitia.quickride.androidapp.notification.FCMTokenRegistrationHelper";

    /**
     * Thirty seconds in milliseconds, used as both the first delay and the period of the retry
     * timer.
     */
    private static final int RETRY_DELAY = 30 * 1000;

    private static final int FCM_REGISTRATION_STATUS_NONE = 0;
    private static final int FCM_REGISTRATION_STATUS_COMPLETED = 1;
    private static final int FCM_REGISTRATION_STATUS_FAILED = 2;

    public static FCMTokenRegistrationHelper instance = null;

    /**
     * Holds one of the FCM_REGISTRATION_STATUS values. The registration callbacks set it and
     * onNetworkAvailable reads it.
     */
    public int registrationStatus = FCM_REGISTRATION_STATUS_NONE;

    /**
     * At most one retry timer is kept, because every path in this class cancels and clears the old
     * timer before replacing it or giving up.
     */
    public Timer retryTimer = null;

    public static FCMTokenRegistrationHelper getInstance() {
        if (instance == null) {
            instance = new FCMTokenRegistrationHelper();
        }
        return instance;
    }

    public FCMTokenRegistrationHelper() {
    }

    /**
     * Uses the current session's user id. With no SessionManager the id is null, so
     * registerFCMToken returns without doing anything.
     */
    public void updateFCMTokenToServer(String token) {
        SessionManager sessionMgr = SessionManager.getInstance();
        String userId =  (sessionMgr != null) ? sessionMgr.getUserId() : null;
        registerFCMToken(token, userId);
    }

    /**
     * A null or empty userId is replaced by the session's user id before the token is fetched.
     */
    public void updateFCMTokenToServerForUser(String userId) {
        if((userId == null || userId.isEmpty())){
            SessionManager sessionMgr = SessionManager.getInstance();
            String sessionUserId =  (sessionMgr != null) ? sessionMgr.getUserId() : null;
            userId = sessionUserId;
        }
        fetchTokenForUser(userId);
    }

    /**
     * Registration happens later, inside the Firebase completion callback, so this method returns
     * before the token arrives.
     */
    public final void fetchTokenForUser(String userId) {
        CommonUtils2.logDebug("Getting FCM token to update to server for user : ", userId, TAG);
        try {
            FCMNotificationUtils.getClientDeviceID(fcmToken -> registerFCMToken(fcmToken, userId));
        } catch (Throwable exp) {
            Log.e(TAG, "Error while getting FCM token; This user may not receive FCM notifications ", exp);
        }
    }

    /**
     * Returns early for a null or whitespace-only token or user id, and when the token equals the
     * one last stored, so an unchanged token is not sent again.
     */
    public final void registerFCMToken(String fcmToken,String userId) {
        if (fcmToken ==null || fcmToken.trim().isEmpty() || userId==null || userId.trim().isEmpty()) {
            return;
        }
        try {
            // Shared preferences are written only after a successful server update, so a token
            // that failed to register still counts as changed and is sent on the next attempt.
            if (!isTokenChanged(fcmToken, getAppContext())) {
                return;
            }
            new FCMTokenRegistrationAsyncTask(fcmToken, userId, new FCMTokenRegistrationStatusListener() {
                @Override
                public void onTokenRegistrationFailure(Throwable errorType) {
                    registrationStatus = FCM_REGISTRATION_STATUS_FAILED;

                    // With no data connection, the helper drops any timer and registers itself for
                    // network changes instead, and onNetworkAvailable later restarts the fetch.
                    if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getAppContext())) {
                        if (retryTimer != null) {
                            retryTimer.cancel();
                            retryTimer = null;
                        }

                        NetworkStateReceiver networkStateReceiver = NetworkStateReceiver.getInstance(getAppContext());
                        networkStateReceiver.addNetworkStateChangeListener(FCMTokenRegistrationHelper.this);
                    } else {
                        if (retryTimer != null) {
                            retryTimer.cancel();
                            retryTimer = null;
                        }

                        // With a connection present, retries start RETRY_DELAY ms from now and
                        // repeat every RETRY_DELAY ms. A later success, a later failure or
                        // onNetworkUnavailable cancels the timer.
                        TimerTask retryTask = new RetryTokenRegistrationTask(FCMTokenRegistrationHelper.this);
                        retryTimer = new Timer();
                        retryTimer.schedule(retryTask, RETRY_DELAY, RETRY_DELAY);
                    }
                }

                @Override
                public void onTokenRegistrationSuccess() {
                    registrationStatus = FCM_REGISTRATION_STATUS_COMPLETED;
                    // Storing the token is what lets later identical tokens skip the server call.
                    // The timer and network listener are removed because no further retry is
                    // needed.
                    SharedPreferencesHelper.storeFCMToken(getAppContext(), fcmToken);

                    if (retryTimer != null) {
                        retryTimer.cancel();
                        retryTimer = null;
                    }

                    NetworkStateReceiver networkStateReceiver = NetworkStateReceiver.getInstance(getAppContext());
                    networkStateReceiver.removeNetworkStateChangeListener(FCMTokenRegistrationHelper.this);
                }
            }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        } catch (Throwable exp) {
            Log.e(TAG, "Error while updating FCM registration token to server; User may not get FCM notifications", exp);
        }
    }

    public final Context getAppContext() {
        Context context = QuickRideApplication.getInstance();
        if (context != null) {
            return context.getApplicationContext();
        }
        return null;
    }

    @Override
    public void onNetworkAvailable() {
        // Only the status check is synchronized. When registration has already completed, leftover
        // retry state and the network listener are cleared and nothing is fetched.
        synchronized (this) {
            if (registrationStatus == FCM_REGISTRATION_STATUS_COMPLETED) {
                if (retryTimer != null) {
                    retryTimer.cancel();
                    retryTimer = null;
                }
                NetworkStateReceiver networkStateReceiver = NetworkStateReceiver.getInstance(getAppContext());
                networkStateReceiver.removeNetworkStateChangeListener(this);
                return;
            }
        }

        // Otherwise a fresh token is fetched for the session user, which runs the full
        // compare-and-send path again.
        SessionManager sessionMgr = SessionManager.getInstance();
        String userId = (sessionMgr != null) ? sessionMgr.getUserId() : null;
        fetchTokenForUser(userId);
    }

    @Override
    public void onNetworkUnavailable() {
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
    }

    /**
     * Sets the status back to FCM_REGISTRATION_STATUS_NONE, whose value is 0, so
     * onNetworkAvailable no longer treats registration as completed.
     */
    public void resetGcmTokenRegistrationStatus() {
        Log.d(TAG, "GCM token registration status is reset");
        registrationStatus = 0;
    }

    /**
     * StringUtils.equals treats two nulls as equal. With no stored token, any non-null token
     * counts as changed, while a stored "abc" and a new "abc" give false.
     */
    public static boolean isTokenChanged(String newFCMToken, Context context) {
        String registeredToken = SharedPreferencesHelper.getFCMToken(context);
        return !(StringUtils.equals(registeredToken, newFCMToken));
    }
}
