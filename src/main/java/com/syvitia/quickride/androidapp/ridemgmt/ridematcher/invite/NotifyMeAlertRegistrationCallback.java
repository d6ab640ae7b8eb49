/*
 * Handles the result of creating a ride-match alert registration, reading the progress dialog, log
 * tag and receiver from the CreateNotifyMeAlertRegistrationRetrofit it wraps. Both outcomes first
 * dismiss the progress dialog. On success, the result is converted to a RideMatchAlertRegistration
 * and stored in UserDataCache. The logged-in user's ride-match notification flag is then switched
 * on, and only after that does the receiver hear of success.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.result.QRServiceResult;

public final class NotifyMeAlertRegistrationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CreateNotifyMeAlertRegistrationRetrofit retrofit;
    
    @Override
    public void onErrorRes(Throwable e) {
        // The progress dialog and the receiver are both optional, so each is null-checked before
        // use. A null receiver means the failure is only logged.
        if(retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        Log.e(retrofit.logTag, "onErrorRes", e);
        if (retrofit.receiver != null ){
            retrofit.receiver.createNotifyMeAlertFailed();
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            RideMatchAlertRegistration registration = RetrofitUtils.convertJsonToPOJO(qrServiceResult,
                    RideMatchAlertRegistration.class);
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            // If no registration is parsed or there is no cache, nothing is stored. The receiver
            // is still told of success below.
            if (registration != null && cacheInstance != null) {
                UserDataCache.getCacheInstance().saveOrUpdateRideMatchAlertRegistration(registration, false);
                UserNotificationSetting loggedInUserNotificationSettings = cacheInstance.getLoggedInUserNotificationSettings();
                if (loggedInUserNotificationSettings != null) {
                    // The flag is set on the cached settings object, which is then written back
                    // through the cache. This step is skipped when no settings are cached.
                    loggedInUserNotificationSettings.setRideMatch(true);
                    cacheInstance.storeUserUserNotificationSetting(loggedInUserNotificationSettings);
                }
            }
            if (retrofit.receiver != null) {
                retrofit.receiver.createNotifyMeAlertSuccessful();
            }
        } catch (Exception e) {
            // If parsing or saving throws, the failure is logged and the receiver is told of
            // the failure.
            Log.e(retrofit.logTag, "CreateNotifyMeAlertRegistrationRetrofit failed", e);
            if (retrofit.receiver != null) {
                retrofit.receiver.createNotifyMeAlertFailed();
            }
        }
    }

    public NotifyMeAlertRegistrationCallback(CreateNotifyMeAlertRegistrationRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
