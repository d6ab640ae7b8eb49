/*
 * Adapts MatchedUsersCache callbacks to a RetrofitResponseListener for rider matches: a result
 * holder goes to success and a failure goes to failed. The screen number and the relay ride
 * matches are dropped, and the passenger callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

public final class MatchedRidersListener implements MatchedUsersDataReceiver {
    /**
     * The listener is raw, so success receives the holder without a type check; getMatchingRiders
     * supplies one typed for MatchedRidersResultHolder.
     */
    private final RetrofitResponseListener listener;

    public MatchedRidersListener(RetrofitResponseListener listener) {
        this.listener=listener;
    }
    @Override
    public void receiveMatchedPassengersList(int currentScreen, MatchedPassengersResultHolder resultHolder) {

    }

    @Override
    public void matchingPassengersRetrievalFailed(int currentScreen, Throwable exception) {

    }

    @Override
    public void receiveMatchedRidersList(int currentScreen, MatchedRidersResultHolder riderRides, List<RelayRideMatch> relayRidesList) {
        listener.success(riderRides);
    }

    @Override
    public void matchingRidersRetrievalFailed(int currentScreen, Throwable exception) {

        listener.failed(exception);

    }
}
