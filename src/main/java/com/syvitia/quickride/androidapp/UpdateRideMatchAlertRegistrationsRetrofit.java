/*
 * Sends the user's ride-match alert statuses and the ride-match flag to the server as soon as it
 * is constructed, and shows a progress dialog while the call runs. Parameters are packed into a
 * form map, the statuses as JSON, and then posted through Retrofit. The request runs on the IO
 * scheduler and results come back on the main thread. On success the response is converted into
 * alert registrations, which update the user's cached notification settings and registrations
 * before the listener is told. Each path, success, server error or local exception, dismisses the
 * dialog and reports to the listener if one was given.
 */
package com.syvitia.quickride.androidapp;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.RideMatchAlertStatus;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UpdateRideMatchAlertRegistrationsRetrofit {

    public final String tag = UpdateRideMatchAlertRegistrationsRetrofit.class.getName();
    public final RetrofitResponseListener<List<RideMatchAlertRegistration>> listener;
    public final List<RideMatchAlertStatus> rideMatchAlertStatuses;
    public final String rideMatch;

    /**
     * The constructor starts the request itself, so creating an instance is enough to send the
     * update; the listener may be null.
     */
    public UpdateRideMatchAlertRegistrationsRetrofit(List<RideMatchAlertStatus> rideMatchAlertStatuses, String rideMatch,RetrofitResponseListener<List<RideMatchAlertRegistration>> retrofitResponseListener) {
        this.rideMatchAlertStatuses = rideMatchAlertStatuses;
        this.rideMatch = rideMatch;
        this.listener = retrofitResponseListener;
        updateMatchAlertRegistrations();
    }

    public void updateMatchAlertRegistrations(){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The dialog is tied to whichever activity is current when the request starts.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        try {
            Map<String, String> vale = new HashMap<>();
            vale.put("rideMatch",rideMatch);
            vale.put("userId",String.valueOf(SessionManager.getInstance().getUserId()));
            vale.put("rideMatchAlertStatus", GsonUtils.getJSONTextFromObject(rideMatchAlertStatuses));
            String apiUrl = QuickRideServerRestClient.getUrl("/QRRideMatchAlertRegistration/update/rideMatchAlert");
            ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            // Drops entries with null values, for example when rideMatch is null, so those
            // parameters are left out of the post instead of being sent as null.
            vale.values().removeAll(Collections.singleton(null));
            // The network call runs off the main thread, and the callbacks come back on the main
            // thread so they can touch the dialog and the UI.
            apiEndPointsService.makePostRequestObs(apiUrl, vale).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                        @Override
                        public void onErrorRes(Throwable throwable) {
                            Log.e(tag,"onErrorRes",throwable);
                            progressDialog.dismiss();
                            if(listener!=null){
                                listener.failed(throwable);
                            }
                        }

                        @Override
                        public void onSuccess(QRServiceResult qrServiceResult) {
                            try {
                                // rideMatch is a string flag: Boolean.parseBoolean turns "true"
                                // (in any case) into true and any other non-blank text into false,
                                // while a blank value leaves the stored setting as it is.
                                String userRideMatch =rideMatch;
                                List<RideMatchAlertRegistration> rideMatchAlertRegistrationList = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, RideMatchAlertRegistration.class);
                                UserDataCache cacheInstance = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity());
                                if(cacheInstance != null){
                                    UserNotificationSetting userNotificationSetting = cacheInstance.getLoggedInUserNotificationSettings();
                                    if(userNotificationSetting != null && StringUtils.isNotBlank(userRideMatch)){
                                        userNotificationSetting.setRideMatch(Boolean.parseBoolean(userRideMatch));
                                        cacheInstance.storeUserUserNotificationSetting(userNotificationSetting);
                                    }
                                    // An empty or null response list leaves the cached
                                    // registrations as they are, but it is still passed to the
                                    // listener as the result.
                                    if(CollectionUtils.isNotEmpty(rideMatchAlertRegistrationList)){
                                        cacheInstance.updateRideMatchAlertRegistrationInBulk(rideMatchAlertRegistrationList);
                                    }
                                }
                                if(listener!=null){
                                    listener.success(rideMatchAlertRegistrationList);
                                }
                            } catch (Exception e) {
                                Log.e(tag,"updateMatchAlertRegistrations failed",e);
                                if(listener!=null){
                                    listener.failed(e);
                                }
                            }
                            progressDialog.dismiss();
                        }
                    });
        } catch (Throwable ex) {
            Log.e(tag,"updateMatchAlertRegistrations failed",ex);
            progressDialog.dismiss();
            if(listener!=null){
                listener.failed(ex);
            }
        }
    }
}
