/*
 * Requests the fare breakup of a rider ride with a GET request made in the constructor. The
 * request runs on the I/O scheduler, and its response goes to TotalAmountCallback on the main
 * thread. That callback is given this object and, through it, the Double listener.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.TotalAmountCallback;
import unnamed.ViewUtils;

public class GetTotalAmountForTheRideRetrofit{
    public static final String LOG_TAG = GetTotalAmountForTheRideRetrofit.class.getName();

    /**
     * Assigned before the request starts, so the callback can read it from the object it was
     * given.
     */
    public final RetrofitResponseListener<Double> listener;

    public GetTotalAmountForTheRideRetrofit(long rideId, RetrofitResponseListener<Double> listener) {
        this.listener = listener;
        HashMap<String, String> urlParams = new HashMap<>(3);
        // puts the ride id into the params and passes their values on
        String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(rideId, urlParams, "id"), "/QRRiderRide/fareBreakup");
        ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The urlParams map passed to buildUrl is also sent as the request parameters.
        endPointsService.makeGetRequestObs(url, urlParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new TotalAmountCallback(this));
    }
}
