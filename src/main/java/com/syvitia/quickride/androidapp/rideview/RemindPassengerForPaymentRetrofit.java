/*
 * Asks the ride connectivity server to remind a passenger to pay, sending the request as soon as
 * the object is constructed. The ride id and the logged-in user's id go as parameters of a PUT
 * subscribed on the io scheduler. The outcome is observed on the main thread by a
 * RemindPaymentCallback built with this object, through whose listener the caller is told.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.result.QRServiceResult;
import io.reactivex.Observable;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.RemindPaymentCallback;
import unnamed.SchedulersHolder;

public class RemindPassengerForPaymentRetrofit {
    public static final String LOG_TAG = RemindPassengerForPaymentRetrofit.class.getName();
    public final RetrofitResponseListener<Void> listener;

    public RemindPassengerForPaymentRetrofit(long rideId, RetrofitResponseListener<Void> listener) {
        this.listener = listener;
        final HashMap<String, String> params = new HashMap<>(3);
        params.put("id", String.valueOf(rideId));
        params.put("userId",String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.values().removeAll(Collections.singleton(null));
        final String remindPaymentUrl = RideConnectivityServerRestClient.getUrl("/QRRideconn/remind/passenger/pay");

        // Unlike the fare and location requests, this one is a PUT; the listener is typed on Void,
        // so only completion or failure is passed on.
        Observable<QRServiceResult> observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(remindPaymentUrl, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread());
        // The call starts on subscription here and no handle is kept, so it cannot be cancelled
        // through this object.
        observable.subscribe(new RemindPaymentCallback(RemindPassengerForPaymentRetrofit.this));
    }
}
