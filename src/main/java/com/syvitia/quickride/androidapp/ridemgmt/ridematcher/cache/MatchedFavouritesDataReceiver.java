/*
 * Callback for matched favourite riders and passengers. Each kind has a success method that gets
 * the result holder and a failure method that gets the error, and both carry the request's match
 * type.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

public interface MatchedFavouritesDataReceiver {

    void receiveMatchedFavRidersList(int matchType, MatchedRidersResultHolder matchedRidersListHolder);

    void matchingFavRidersRetrievalFailed(int matchType, Throwable error);

    void receiveMatchedFavPassengersList(int matchType, MatchedPassengersResultHolder matchedPassengersListHolder);

    void matchingFavPassengersRetrievalFailed(int matchType, Throwable error);
}
