/*
 * Callback for matched riders and passengers. Each kind has a success method and a failure method,
 * all tagged with the match type. Rider success also receives a list of relay ride matches along
 * with the result holder.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.List;

public interface MatchedUsersDataReceiver {

    /**
     * Relay matches come as their own list beside the rider result holder rather than inside it.
     */
    void receiveMatchedRidersList(int type, MatchedRidersResultHolder matchedRideResultHolder, List<RelayRideMatch> matchedRelayRidersList);

    void matchingRidersRetrievalFailed(int matchType, Throwable error);

    void receiveMatchedPassengersList(int type, MatchedPassengersResultHolder matchedPassengersResultHolder);

    void matchingPassengersRetrievalFailed(int matchType, Throwable error);

}
