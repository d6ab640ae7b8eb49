/*
 * Sends the result of a matched-rider lookup for a carpool ride to the fragment's upcoming-rides
 * adapter, which updates its second row. Only the two rider callbacks do anything, since the
 * passenger callbacks are empty. The requester id and the relay matches are not used.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

public final class CarPoolRiderMatchReceiver implements MatchedUsersDataReceiver {
    public final MyCarPoolRidesFragment fragment;

    public CarPoolRiderMatchReceiver(MyCarPoolRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void receiveMatchedRidersList(int requesterId, MatchedRidersResultHolder matchedRiders, List<RelayRideMatch> relayRideMatches) {
        // Riders go in the second argument and the passenger slot is null. The relay ride matches
        // are dropped.
        fragment.myRideUpComingRVAdapter.updateMatchedUserForSecondRow(null, matchedRiders);
    }

    @Override
    public void matchingRidersRetrievalFailed(int requesterId, Throwable exception) {
        // On failure both holders are null, so the adapter is still told that the lookup has
        // ended, with no results.
        fragment.myRideUpComingRVAdapter.updateMatchedUserForSecondRow(null, null);
    }

    @Override
    public void receiveMatchedPassengersList(int requesterId, MatchedPassengersResultHolder passengersResultHolder) {
    }

    @Override
    public void matchingPassengersRetrievalFailed(int requesterId, Throwable exception) {
    }


}
