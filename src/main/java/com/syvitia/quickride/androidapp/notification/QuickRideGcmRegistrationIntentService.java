/*
 * Registers the device's FCM token with the server for the current user and keeps retrying until
 * that succeeds. Both onStartCommand and onHandleIntent hand the work to the shared thread pool,
 * where runRegistration, locked on the class, checks the static registrationStatus. After a
 * success it stops the retry timer and network listener; otherwise it resolves the user id and
 * either fetches a token or reuses the stored one after a failure. registerToken makes the server
 * call and, on error, marks FAILED and schedules retries. Those retries use a 30-second timer when
 * data is available, or wait for onNetworkAvailable otherwise.
 */
package com.syvitia.quickride.androidapp.notification;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

import java.util.Timer;

import unnamed.ServiceRegistrationTask;

public class QuickRideGcmRegistrationIntentService extends IntentService implements NetworkStateChangeListener {
    public String token = null, userId = null;

    /**
     * Status codes for registrationStatus. Because the status is static, one success stops every
     * later run from registering again until resetGcmTokenRegistrationStatus sets it back to
     * NOT_ATTEMPTED.
     */
    private static int NOT_ATTEMPTED = 0, IN_PROGRESS = 1, FAILED = 2, SUCCESSFUL = 3 ;
    public static int registrationStatus =NOT_ATTEMPTED;

    /**
     * Static, so a single retry schedule is shared across instances; each new schedule cancels the
     * previous timer first.
     */
    public static Timer retryTimer;

    public QuickRideGcmRegistrationIntentService() {
        super("QuickRideGcmRegistrationIntentService");

    }

    public static void resetGcmTokenRegistrationStatus(){
        Log.d("com.syvitia.quickride.androidapp.notification.QuickRideGcmRegistrationIntentService",
                "GCM token registration status is reset");
        registrationStatus = NOT_ATTEMPTED;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("com.syvitia.quickride.androidapp.notification.QuickRideGcmRegistrationIntentService",
                "onStartCommand() is invoked");

        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                runRegistration(intent);
            }
        });


        // The service is not restarted after being killed; the registration itself runs on the
        // pool thread, not here.
        return START_NOT_STICKY;
    }

    public final void runRegistration(Intent intent) {
        // Locking on the class object serialises runs from every instance and trigger, because
        // they share the status and timer.
        synchronized (QuickRideGcmRegistrationIntentService.class){

            if(registrationStatus == SUCCESSFUL){
                if(retryTimer != null){
                    retryTimer.cancel();
                    retryTimer = null;
                }
                NetworkStateReceiver.getInstance(getApplicationContext())
                        .removeNetworkStateChangeListener(QuickRideGcmRegistrationIntentService.this);
                return;
            }

            resolveUserId(intent);
            // IN_PROGRESS is handled like NOT_ATTEMPTED, so a token is requested again. Only
            // FAILED reuses this instance's token field; if that field is still null,
            // registerToken does nothing.
            if(registrationStatus == NOT_ATTEMPTED || registrationStatus == IN_PROGRESS){
                FCMNotificationUtils.getClientDeviceID(new FCMNotificationUtils.FCMListener() {
                    @Override
                    public void receiveFCMToken(String fcmToken) {
                        token = fcmToken;
                        // The token arrives through a listener, possibly after the lock above has
                        // been released.
                        registerToken(token);
                    }
                });
            }else if (registrationStatus == FAILED){
                registerToken(token);
            }
        }

    }

    @Override
    public void onHandleIntent(Intent intent) {
        Log.d("com.syvitia.quickride.androidapp.notification.QuickRideGcmRegistrationIntentService",
                "onHandleIntent() is invoked");

        QuickRideThreadPoolExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                runRegistration(intent);
            }
        });

    }


    public final void scheduleRegistrationRetry(){

        // With data available, a timer runs ServiceRegistrationTask first after 30000 ms and then
        // every 30000 ms. Without data, no timer runs and this service waits for
        // onNetworkAvailable instead.
        if(ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(getApplicationContext())){
            if(retryTimer != null){
                retryTimer.cancel();
                retryTimer=null;
            }
            retryTimer = new Timer();
            retryTimer.schedule(new ServiceRegistrationTask(QuickRideGcmRegistrationIntentService.this),
                    30 * 1000,30 * 1000);
        }else{
            if(retryTimer != null){
                retryTimer.cancel();
                retryTimer=null;
            }
            NetworkStateReceiver.getInstance(getApplicationContext())
                    .addNetworkStateChangeListener(QuickRideGcmRegistrationIntentService.this);
        }

    }

    public final void resolveUserId(Intent intent){
        // The intent's "phone" extra takes priority. The session's user id is used only when that
        // extra is missing or the intent is null.
        userId = null;
        if (intent != null) {
            userId = intent.getStringExtra("phone");
        }
        if(userId == null) {
            SessionManager sessionManager = SessionManager.getInstance();
            if (sessionManager != null) {
                userId = sessionManager.getUserId();
            }
        }
    }

    public final void registerToken(String token){
        if(token != null ) {
            // A token that FCMTokenRegistrationHelper reports as unchanged is not sent again, and
            // the status is left as it was.
            if(!FCMTokenRegistrationHelper.isTokenChanged(token,getApplicationContext())){
                return;
            }
            if(userId== null) {
                resolveUserId(null);
            }
            try {
                // With no user id the method returns without changing the status or scheduling a
                // retry.
                if(userId == null || userId.isEmpty()){
                    return;
                }
                UserRestServiceClient.updateClientDeviceId(userId,token);
                // Success is recorded only after the server call returns without throwing. The
                // token is then stored locally, and both the retries and the network listener are
                // stopped.
                registrationStatus = SUCCESSFUL;
                SharedPreferencesHelper.storeFCMToken(getApplicationContext(),token);
                if(retryTimer != null){
                    retryTimer.cancel();
                    retryTimer = null;
                }
                NetworkStateReceiver.getInstance(getApplicationContext())
                        .removeNetworkStateChangeListener(QuickRideGcmRegistrationIntentService.this);
            } catch (Throwable e) {
                // Any exception marks FAILED, so the next run reuses this token, and a retry is
                // scheduled.
                registrationStatus = FAILED;
                scheduleRegistrationRetry();
                String exceptionMessage = "Error while updating Gcm registration token to server; User may not get GCM notifications";
                Log.e("com.syvitia.quickride.androidapp.notification.QuickRideGcmRegistrationIntentService", exceptionMessage, e);

            }

        }
    }

    @Override
    public void onNetworkUnavailable() {
        if(retryTimer != null){
            retryTimer.cancel();
            retryTimer=null;
        }
    }

    @Override
    public void onNetworkAvailable() {
        // A null intent makes resolveUserId fall back to the session's user id.
        runRegistration(null);
    }
}
