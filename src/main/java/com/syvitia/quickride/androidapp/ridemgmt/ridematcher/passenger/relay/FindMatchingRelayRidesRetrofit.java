/*
 * Asks the route-matching server for relay-ride matches for one passenger ride, as soon as an
 * instance is constructed. The constructor builds a GET request with the passenger ride id and
 * user id. It runs the request on the io scheduler and observes it on the main thread through a
 * MatchingRelayRidesCallback. That callback is handed this instance, so it can reach the stored
 * ride and MatchingRelayRidesDataReceiver.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindMatchingRelayRidesRetrofit {

    public final String tag = FindMatchingRelayRidesRetrofit.class.getName();

    public final PassengerRide passengerRide;
    public final MatchingRelayRidesDataReceiver dataReceiver;
    public final ArrayList matchingRelayRides = new ArrayList();

    public FindMatchingRelayRidesRetrofit(PassengerRide passengerRide, MatchingRelayRidesDataReceiver dataReceiver) {
        this.passengerRide = passengerRide;
        this.dataReceiver = dataReceiver;

        try {
            Log.i(tag, "getting of matching relay rides");

            // The service proxy is created for each lookup from the shared Retrofit instance.
            ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            long passengerRideId = passengerRide.getId();
            long passengerId = passengerRide.getUserId();

            HashMap<String, String> queryParams = new HashMap<>(2);
            queryParams.put("passengerRideId", String.valueOf(passengerRideId));
            queryParams.put("userId", String.valueOf(passengerId));

            // The query map supplies the parameters; the path is resolved against the
            // route-matcher server's base address.
            String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/relayRide/passenger");

            // remove the url params which have null values
            queryParams.values().removeAll(Collections.singleton(null));

            // The subscription is asynchronous, so the constructor returns before any result
            // exists, and the result is delivered on the main thread.
            apiEndPointsService.makeGetRequestObs(url, queryParams)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new MatchingRelayRidesCallback(FindMatchingRelayRidesRetrofit.this));
        } catch (Throwable t) {
            // A failure thrown while building or subscribing is only logged here; this path makes
            // no call on the data receiver.
            Log.e(tag, t.toString());
        }
    }

    /**
     * Each callback carries a ride id so a list or a failure can be tied to the passenger ride it
     * was requested for.
     */
    public interface MatchingRelayRidesDataReceiver {
        void receiveMatchingRelayRidesList(long rideId, List<RelayRideMatch> riderMatches);

        void matchedRelayRidesRetrievalFailed(long rideId, Throwable throwable);

        void notifyReceivers();
    }
}
