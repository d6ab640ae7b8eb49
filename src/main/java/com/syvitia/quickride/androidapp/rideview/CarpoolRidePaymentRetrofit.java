/*
 * Sends a PUT request that pays for one passenger ride and gives the server's fare breakup to a
 * listener. The caller builds the object with the ride id, payment type and listener, then calls
 * execute. The request runs on the I/O scheduler and its result comes back on the main thread.
 * There a successful response is turned into a PassengerRideFareBreakUp and passed to
 * listener.success; a request error goes to listener.failed.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class CarpoolRidePaymentRetrofit {
    private static final String LOG_TAG = CarpoolRidePaymentRetrofit.class.getName();

    public final long passengerRideId;
    public final String paymentType;
    public final RetrofitResponseListener<PassengerRideFareBreakUp> listener;

    public CarpoolRidePaymentRetrofit(long passengerRideId, String paymentType, RetrofitResponseListener<PassengerRideFareBreakUp> listener) {
        this.passengerRideId = passengerRideId;
        this.paymentType = paymentType;
        this.listener = listener;
    }

    /**
     * Each call sends a new request with the same final fields. The logged-in user id is read from
     * UserDataCache at call time, not when the object is built.
     */
    public void execute() {

        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("passengerRideId", String.valueOf(passengerRideId));
        urlParams.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        urlParams.put("paymentType", paymentType);
        String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/pay");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removing null from the values view drops every entry whose value is null, such as a null
        // paymentType, so only parameters that are set are sent.
        urlParams.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makePutRequestObs(url, urlParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult response) {
                // An exception from the JSON conversion, or from listener.success itself, is
                // logged and reported through listener.failed instead of leaving the subscriber.
                try {
                    PassengerRideFareBreakUp fareBreakUp = RetrofitUtils.convertJsonToPOJO(response, PassengerRideFareBreakUp.class);
                    listener.success(fareBreakUp);
                } catch (Throwable throwable) {
                    Log.e(LOG_TAG, "CarpoolRidePaymentRetrofit failed", throwable);
                    listener.failed(throwable);
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                Log.e(LOG_TAG, "CarpoolRidePaymentRetrofit failed", e);
                listener.failed(e);
            }
        });
    }
}
