/*
 * Sets a user's ride-match alert registration to Active or InActive with a PUT request, which
 * starts as soon as the object is constructed. The request runs on the io scheduler, and its
 * result is handled on the Android main thread, where the optional progress dialog is dismissed.
 * On success the returned registration is saved in UserDataCache and the logged-in user's
 * ride-match notification setting is updated to match. Then the receiver is told. On failure the
 * error is logged and the receiver is told.
 */
package com.syvitia.quickride;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateNotifyMeAlertRetrofit {

    public final String tag = UpdateNotifyMeAlertRetrofit.class.getName();

    public final AppCompatActivity activity;

    public final Ride ride;

    public final boolean showProgress;

    /**
     * Set only when showProgress is true and the activity is alive. The callbacks check it for
     * null before dismissing.
     */
    public ProgressDialog progressDialog;

    public final UpdateNotifyMeAlertReceiver receiver;

    public UpdateNotifyMeAlertRetrofit(Ride ride,Long rideMatchAlertId, AppCompatActivity activity,
                                        boolean showProgress,boolean unSubscribe,UpdateNotifyMeAlertReceiver receiver) {
        this.activity = activity;
        this.ride = ride;
        this.showProgress = showProgress;
        this.receiver = receiver;
        // The request starts from the constructor, so all fields above must already be assigned.
        // The receiver is called later, after the constructor has returned.
        updateNotifyMeAlertStatus(rideMatchAlertId,unSubscribe);
    }

    public void updateNotifyMeAlertStatus(Long rideMatchAlertId,boolean unSubscribe) {

        try {

            if (showProgress && activity != null && !activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }

            Ride ride = UpdateNotifyMeAlertRetrofit.this.ride;
            Map<String, String> data = new HashMap<>();
            data.put("id", String.valueOf(rideMatchAlertId));
            data.put("userId", String.valueOf(ride.getUserId()));
            // The id and userId are sent as strings. status is InActive when unsubscribing and
            // Active otherwise.
            if (unSubscribe)
                data.put("status", "InActive");
            else
                data.put("status", "Active");

            String url = QuickRideServerRestClient.getUrl("/QRRideMatchAlertRegistration/update/status");
            ApiEndPointsService webServiceClient = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            data.values().removeAll(Collections.singleton(null));
            // subscribeOn(io) moves the network call off the main thread, and
            // observeOn(mainThread) brings the callbacks back, so dialog and cache work runs on
            // the UI thread.
            webServiceClient.makePutRequestObs(url, data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                @Override
                public void onErrorRes(Throwable th) {
                    // Dismisses only while the activity is still running, so the dialog is not
                    // closed on a finishing activity.
                    if (progressDialog != null && activity != null && !activity.isFinishing())
                        progressDialog.dismiss();
                    Log.e(tag, "onErrorRes", th);
                    if(receiver != null)
                        receiver.updatingNotifyMeAlertStatusFailed();
                }

                @Override
                public void onSuccess(QRServiceResult qrServiceResult) {
                    if (progressDialog != null && activity != null && !activity.isFinishing())
                        progressDialog.dismiss();
                    try {
                        // Converts the result payload into a registration. If the registration or
                        // the cache is null, the cache update is skipped but the receiver still
                        // hears of success.
                        RideMatchAlertRegistration registration = RetrofitUtils.convertJsonToPOJO(qrServiceResult, RideMatchAlertRegistration.class);
                        UserDataCache cache = UserDataCache.getCacheInstance();
                        if (registration != null && cache != null) {
                            UserDataCache.getCacheInstance().saveOrUpdateRideMatchAlertRegistration(registration, true);
                            UserNotificationSetting notificationSettings = cache.getLoggedInUserNotificationSettings();
                            if(notificationSettings != null){
                                // Copies the alert status into the local setting: unsubscribing
                                // turns ride-match notifications off, and subscribing turns them
                                // on. The setting is then stored back in the cache.
                                if(unSubscribe)
                                    notificationSettings.setRideMatch(false);
                                else
                                    notificationSettings.setRideMatch(true);
                                cache.storeUserUserNotificationSetting(notificationSettings);
                            }
                        }
                        if(receiver != null)
                            receiver.updatingNotifyMeAlertStatusSuccessful();
                    }catch (Exception e){
                        // An exception during conversion or caching is only logged. If it happens
                        // before the receiver call, neither receiver method runs.
                        Log.e(tag, "UnsubscribeNotifyMeAlertRegistrationRetrofit failed",e);
                    }
                }
            });
        } catch (Throwable th) {
            // Catches failures while building the request, such as a null ride failing at
            // getUserId. These are logged, and the receiver is not called.
            Log.e(tag, "UnsubscribeNotifyMeAlertRegistrationRetrofit failed",th);
        }
    }

    public interface UpdateNotifyMeAlertReceiver{
        void updatingNotifyMeAlertStatusSuccessful();

        void updatingNotifyMeAlertStatusFailed();
    }
}
