/*
 * Creating an instance fires an asynchronous GET for the locations of a ride's participants. The
 * request runs on the io scheduler. A CallbackDispatcher3 bound to this instance maps the
 * response, and the result reaches a RideParticipantLocationsCallback on the main thread. The
 * public failure and participantLocations fields are not assigned anywhere in this class.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RideParticipantLocation;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import io.reactivex.Observable;
import unnamed.CallbackDispatcher3;
import unnamed.RideParticipantLocationsCallback;

public class RideParticipantLocationRetrievalRetrofit {
    public final RideParticipantLocationsListener listener;
    public Throwable failure;
    public final long rideId;
    public List<RideParticipantLocation> participantLocations;

    public RideParticipantLocationRetrievalRetrofit(long rideId, RideParticipantLocationsListener dataReceiver) {
        this.rideId = rideId;
        this.listener = dataReceiver;
        // request the participant locations
        Log.d(RideParticipantLocationRetrievalRetrofit.class.getName(), "ParticipantMarkerUpdateRetrofit triggered: "
                + new Date() + " : " + rideId);
        final HashMap<String, String> params = new HashMap<>();
        // Puts the ride id under "riderRideId", then removes null elements from the collection
        // that putLongValue returns.
        CommonUtils2.putLongValue(rideId, params, "riderRideId").removeAll(Collections.singleton(null));

        ApiEndPointsService retrofitService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable observable = retrofitService.makeGetRequestObs(
                        LocationServiceRestClient.getUrl("/QRRideLocation/location"), params)
                .subscribeOn(SchedulersHolder.ioScheduler);
        // The dispatcher is built with this instance and the constant 23, and its apply method
        // becomes the response mapping step.
        CallbackDispatcher3 callbackDispatcher3 = new CallbackDispatcher3(this, 23);
        Observable task = observable.map(callbackDispatcher3::apply);
        // Switching to the main thread here means the callback runs on the main thread while the
        // request and mapping stay on io.
        task.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RideParticipantLocationsCallback(this));
    }

    /**
     * This is the receiver that the caller passes in for the fetched list of participant
     * locations.
     */
    public interface RideParticipantLocationsListener {
        void receiveRideParticipantLocations(List<RideParticipantLocation> participantLocations);
    }
}
