/*
 * Fetches the signed-in user's ride match alert registrations from the QuickRide server as soon as
 * an instance is constructed. The user id comes from the session, and the request goes out through
 * the shared Retrofit service. The response is handed to a RideMatchAlertRegistrationCallback that
 * is given this instance.
 */
package com.syvitia.quickride.androidapp;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.RideMatchAlertRegistrationCallback;
import unnamed.SchedulersHolder;

public class GetAllRideMatchAlertRegistrationRetrofit {

    public final String logTag = GetAllRideMatchAlertRegistrationRetrofit.class.getName();

    public GetAllRideMatchAlertRegistrationRetrofit() {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", String.valueOf(SessionManager.getInstance().getUserId()));
            String url = QuickRideServerRestClient.getUrl("/QRRideMatchAlertRegistration");
            ApiEndPointsService apiService =
                    RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            // String.valueOf never yields null, so this step always leaves the userId entry in
            // place.
            map.values().removeAll(Collections.singleton(null));
            // The request is subscribed on SchedulersHolder.io and observed on
            // MainThreadSchedulers.mainThread(), so the callback receives its result on the
            // latter.
            apiService.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(new RideMatchAlertRegistrationCallback(this));
        } catch (Throwable e) {
            Log.e(logTag, "GetAllRideMatchAlertRegistrationRetrofit failed",e);
        }
    }
}
