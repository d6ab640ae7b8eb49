/*
 * Sends the result of a matched-passenger lookup for a carpool ride to the fragment's
 * upcoming-rides adapter, which updates its second row. Only the two passenger callbacks do
 * anything, since the rider callbacks are empty. The requester id is not used.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

public final class CarPoolPassengerMatchReceiver implements MatchedUsersDataReceiver {
    public final MyCarPoolRidesFragment fragment;

    public CarPoolPassengerMatchReceiver(MyCarPoolRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveMatchedRidersList(int requesterId, MatchedRidersResultHolder matchedRiders, List<RelayRideMatch> relayRideMatches) {
    }

    @Override
    public void matchingRidersRetrievalFailed(int requesterId, Throwable exception) {
    }

    @Override
    public void receiveMatchedPassengersList(int requesterId, MatchedPassengersResultHolder passengersResultHolder) {
        // Passengers go in the first argument and the rider slot is null, so the adapter gets no
        // rider results from this receiver.
        fragment.myRideUpComingRVAdapter.updateMatchedUserForSecondRow(passengersResultHolder, null);
    }

    @Override
    public void matchingPassengersRetrievalFailed(int requesterId, Throwable exception) {
        // On failure both holders are null, so the adapter is still told that the lookup has
        // ended, with no results.
        fragment.myRideUpComingRVAdapter.updateMatchedUserForSecondRow(null, null);
    }

}
