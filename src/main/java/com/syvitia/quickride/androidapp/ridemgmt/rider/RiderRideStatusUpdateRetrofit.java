/*
 * Sends a PUT to the rider ride status path as soon as it is constructed, carrying the ride id and
 * the new status. The request runs on the IO scheduler, and its response passes through
 * RideStatusResponseMapper and then RideStatusCallbackPlaceholder on the main thread. Both receive
 * this instance. userId and statusNote are stored but not placed in the request parameters. Errors
 * thrown while building or subscribing are only logged; this catch does not call the listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RideStatusCallbackPlaceholder;
import unnamed.RideStatusResponseMapper;
import unnamed.SchedulersHolder;

public class RiderRideStatusUpdateRetrofit {

    public final Context context;
    public final ParticipantActionCompleteListener listener;
    public final long rideId;
    public final String status;
    public final long userId;
    public final String statusNote;

    public RiderRideStatusUpdateRetrofit(long rideId, long userId, String statusNote, String status, Context context, ParticipantActionCompleteListener listener) {
        this.context= context;
        this.listener= listener;
        this.rideId= rideId;
        this.status= status;
        this.userId= userId;
        this.statusNote = statusNote;

        try {
            // The map is sized for the two parameters, "id" and "status".
            HashMap<String, String> params = new HashMap<>(2);
            params.put("id", String.valueOf(rideId));
            params.put("status", status);
            // Entries with null values are dropped; for example, a null status leaves only the
            // "id" entry in the PUT body.
            params.values().removeAll(Collections.singleton(null));

            String url = QuickRideServerRestClient.getUrl(RiderRideServicesClient.RIDER_RIDE_STATUS_SERVICE_PATH);
            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            
            // subscribeOn keeps the network call off the main thread, and observeOn below brings
            // the callback back to it.
            Observable observable = apiService.makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler);
            
            // The mapper and the callback both receive this instance.
            RideStatusResponseMapper mapper = new RideStatusResponseMapper(this);
            new ObservableTask<>(observable, mapper).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RideStatusCallbackPlaceholder(this));
            
        } catch(Throwable e) {
            // A failure here is logged only, so the caller gets no callback for it.
            Log.e(RiderRideStatusUpdateRetrofit.class.getName(), "Error while updating ride status : ", e);
        }
    }

}
