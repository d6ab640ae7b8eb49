/*
 * Sends a GET request that syncs a passenger's ride as soon as an instance is constructed, with
 * query parameters built from the ride id, the passenger id and the status. The request runs on
 * the I/O scheduler and its result is observed on the main thread by a SyncPassengerRideObserver,
 * which is handed this instance and so can reach the receiver.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.SyncPassengerRideObserver;
import unnamed.ViewUtils;

public class SyncPassengerActiveRideRetrofit {
    /**
     * Assigned before the request is subscribed, so it is already set whenever the observer gets
     * this instance.
     */
    public final SyncPassengerActiveRideReceiver receiver;

    public final String className = SyncPassengerActiveRideRetrofit.class.getName();

    public SyncPassengerActiveRideRetrofit(long passengerId, long rideId, String status, SyncPassengerActiveRideReceiver receiver) {
        this.receiver = receiver;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(rideId));
        // The passenger id is sent under the key phone.
        map.put("phone",String.valueOf(passengerId));
        map.put("status",status);

        String url = ViewUtils.buildUrl(null, map.values(),
                "/QRRide" + "/syncPassengerRide");

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(url,map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SyncPassengerRideObserver(this));
    }

    /**
     * Implemented by callers to get the synced PassengerRide back.
     */
    public interface SyncPassengerActiveRideReceiver {
        void receivePassengerRide(PassengerRide passengerRide);
    }
}
