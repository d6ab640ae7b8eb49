/*
 * Changes the status of a regular rider ride on the server from within the constructor. The id and
 * status go to the regular-rider status endpoint on the I/O scheduler. The response is mapped by
 * RegularRiderRideStatusUpdater and delivered on the main thread to RideStatusUpdateCallback; both
 * are given this object, so they can read its ride, status, activity, receiver and exception.
 * Errors raised while setting up the request go to ErrorProcessUtil instead of the receiver.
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
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RegularRiderRideStatusUpdater;
import unnamed.SchedulersHolder;

/**
 * @noinspection unused
 */
public class UpdateRegularRiderRideStatusRetrofit {

    public final Ride ride;
    public final String status;
    public final AppCompatActivity activity;
    public final UpdateRegularRiderRideStatusReceiver receiver;
    /**
     * Not assigned by this class; it is public and mutable on the object that both the mapper and
     * the callback receive.
     */
    public Exception exception;

    public UpdateRegularRiderRideStatusRetrofit(Ride ride, AppCompatActivity activity, String status, UpdateRegularRiderRideStatusReceiver receiver) {
        this.activity = activity;
        this.ride = ride;
        this.status = status;
        this.receiver = receiver;
        try {
            Map<String,String> params = new HashMap<String, String>(2);
            params.put("id", String.valueOf(ride.getId()));
            params.put("status", status);
            // Null values are removed as whole entries, so a null status is simply omitted and
            // only id is sent.
            params.values().removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRRegularRiderRide/status");
            Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makePutRequestObs(url,params)
                    .subscribeOn(SchedulersHolder.ioScheduler);
            new ObservableTask<>(observable, new RegularRiderRideStatusUpdater(this))
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new RideStatusUpdateCallback(this));
        } catch (Throwable ex) {
            ErrorProcessUtil.processException(activity, ex, false, null);
        }
    }

    public interface UpdateRegularRiderRideStatusReceiver {
        void statusUpdated();
    }
}
