/*
 * Fetches one rider ride by id with a GET to "/QRRiderRide"; the constructor does the whole job.
 * The RiderRideMapper and the RiderRideResultCallback both receive this instance, which gives them
 * access to the callBack and riderRide fields. Results arrive on the main thread.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RiderRideMapper;
import unnamed.RiderRideResultCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Fetch rider ride information
 */
public class GetRiderRideRetrofit {


    public final onPassengerRideCallBack callBack;

    public RiderRide riderRide;

    public GetRiderRideRetrofit(long rideId, onPassengerRideCallBack callBack) {
        this.callBack = callBack;
        HashMap<String, String> queryMap = new HashMap<>(1);
        // putLongValue receives queryMap, and its result feeds buildUrl; queryMap itself is then
        // sent as the GET query.
        String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(rideId, queryMap, "id"), "/QRRiderRide");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable makeGet = apiService.makeGetRequestObs(url, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler);
        RiderRideMapper rideStatusResult =  new RiderRideMapper(this);

        new ObservableTask<>(makeGet, rideStatusResult).
                observeOn(MainThreadSchedulers.mainThread()).
                subscribe(new RiderRideResultCallback(this));
        }


    /**
     * The methods a caller implements to receive either the rider ride or the error.
     */
    public interface onPassengerRideCallBack {
        void receiveRiderInformation(RiderRide ride);

        void riderRideRetrievalFailed(Throwable e);
    }

}
