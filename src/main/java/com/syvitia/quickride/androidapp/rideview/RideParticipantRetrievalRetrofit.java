/*
 * Creating an instance sends an asynchronous GET for one participant of a ride. The request runs
 * on the io scheduler, and the result is delivered on the main thread to a RideParticipantCallback
 * that holds this instance. For passenger rides, the pickup and drop coordinates are sent along
 * with the ids. The receiver interface declares both a success path and a failure path.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.util.HashMap;

import unnamed.ViewUtils;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import io.reactivex.Observable;
import unnamed.RideParticipantCallback;

public class RideParticipantRetrievalRetrofit {
    public final RideParticipantDataReceiver receiver;
    public Throwable failure;

    public RideParticipantRetrievalRetrofit(long rideId, long rideParticipantUserId, Ride ride, RideParticipantDataReceiver dataReceiver) {
        this.receiver = dataReceiver;
        // The capacity of 2 only sets the starting size, and the map grows to hold up to seven
        // entries.
        final HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(rideId));
        params.put("userId", String.valueOf(rideParticipantUserId));
        // The logged-in user's id is sent as the caller.
        params.put("callerUserId", SessionManager.getInstance().getUserId());
        // The cast assumes that any ride typed "Passenger", in any case, is a PassengerRide, and a
        // mismatch throws ClassCastException. Rider rides send only the three ids.
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            PassengerRide passengerRide = (PassengerRide) ride;
            params.put("pickupLatitude",String.valueOf(passengerRide.getPickupLatitude()));
            params.put("pickupLongitude",String.valueOf(passengerRide.getPickupLongitude()));
            params.put("dropLatitude",String.valueOf(passengerRide.getDropLatitude()));
            params.put("dropLongitude",String.valueOf(passengerRide.getDropLongitude()));
        }
        // The URL is built from the parameter values, and the same map is also passed as query
        // parameters.
        String searchUrl = ViewUtils.buildUrl(null, params.values(), "/QRRide/participant");
        ApiEndPointsService retrofitService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable rideParticipantObservable = retrofitService.makeGetRequestObs(searchUrl,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                ;
        rideParticipantObservable.subscribe(new RideParticipantCallback(this));
    }

    /**
     * The caller implements this interface to get either the participant or the failure cause.
     */
    public interface RideParticipantDataReceiver {
        void receiveRideParticipantInfo(RideParticipant rideParticipant);

        void rideParticipantInfoRetrievalFailed(Throwable failure);
    }

}
