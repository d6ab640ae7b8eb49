/*
 * Adapts MatchedUsersCache callbacks to a RetrofitResponseListener for passenger matches: a result
 * holder goes to success and a failure goes to failed, with the screen number dropped. The rider
 * callbacks do nothing, so rider results never reach the listener.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

public final class MatchedPassengersListener implements MatchedUsersDataReceiver {
    /**
     * The listener is raw, so success receives the holder without a type check;
     * getMatchingPassengers supplies one typed for MatchedPassengersResultHolder.
     */
    private final RetrofitResponseListener listener;

    public MatchedPassengersListener(RetrofitResponseListener listener) {
        this.listener=listener;
    }
    @Override
    public void receiveMatchedPassengersList(int currentScreen, MatchedPassengersResultHolder resultHolder) {
        listener.success(resultHolder);
    }

    @Override
    public void matchingPassengersRetrievalFailed(int currentScreen, Throwable exception) {
        listener.failed(exception);
    }

    @Override
    public void receiveMatchedRidersList(int currentScreen, MatchedRidersResultHolder riderRides, List<RelayRideMatch> relayRidesList) {

    }

    @Override
    public void matchingRidersRetrievalFailed(int currentScreen, Throwable exception) {

    }
}
