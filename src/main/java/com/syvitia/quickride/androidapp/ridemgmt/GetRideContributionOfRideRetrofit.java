package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RideContribution;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.RideContributionOfRideCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Building this object sends the request. The outcome is delivered through
 * RideContributionOfRideCallback, which is given this instance and so reaches the receiver.
 */
public class GetRideContributionOfRideRetrofit {
    public final OnRideContributionReceived receiver;

    public GetRideContributionOfRideRetrofit(long rideId, OnRideContributionReceived receiver) {
        this.receiver = receiver;

        // This map starts empty. Its only entry comes from the helper call on the next line, under
        // the key "id".
        HashMap<String, String> paramMap = new HashMap<>();
        String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(rideId, paramMap, "id"), "/QRRide/rideContribution");

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url, paramMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new RideContributionOfRideCallback(this));
    }

    /**
     * Receives the result of the ride contribution request.
     */
    public interface OnRideContributionReceived {
        void receiveRideContributionInformation(RideContribution rideContribution);

        /**
         * The failure callback gets the throwable itself, so the receiver can tell what went
         * wrong.
         */
        void receiveFailed(Throwable jsonData);
    }

}
