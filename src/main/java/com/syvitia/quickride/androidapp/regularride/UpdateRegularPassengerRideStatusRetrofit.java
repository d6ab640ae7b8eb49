/*
 * Changes the status of a regular passenger ride on the server, starting the PUT from the
 * constructor. The id and status go to the regular-passenger status endpoint on the I/O scheduler.
 * The result is observed on the main thread by RegularPassengerStatusCallback, which reads ride,
 * status, activity and receiver back from this object, so the receiver's statusUpdated runs only
 * after a successful response.
 */
package com.syvitia.quickride.androidapp.regularride;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UpdateRegularPassengerRideStatusRetrofit {

    public final Ride ride;
    public final String status;
    public final AppCompatActivity activity;
    public final UpdateRegularPassengerRideStatusReceiver receiver;

    public UpdateRegularPassengerRideStatusRetrofit(Ride ride, AppCompatActivity activity, String status, UpdateRegularPassengerRideStatusReceiver receiver) {
        this.activity = activity;
        this.ride = ride;
        this.status = status;
        this.receiver = receiver;
        try {
            Map<String,String> params = new HashMap<String, String>(2);
            params.put("id", String.valueOf(ride.getId()));
            params.put("status", status);
            // Removing null from the values view deletes those whole entries, so a null status is
            // left out and only id is sent.
            params.values().removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRRegularPassengerRide/status");
            RetrofitClientInstance.getRetrofitInstance()
                    .create(ApiEndPointsService.class).makePutRequestObs(url,params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RegularPassengerStatusCallback(this));
        } catch (Throwable ex) {
            // A failure while building or subscribing is shown through ErrorProcessUtil, the same
            // way as a request error, and the receiver is not told.
            ErrorProcessUtil.processException(activity, ex, false, null);
        }
    }

    public interface UpdateRegularPassengerRideStatusReceiver {
        void statusUpdated();
    }
}
