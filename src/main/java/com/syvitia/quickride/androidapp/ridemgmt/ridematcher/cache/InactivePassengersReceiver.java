/*
 * Receives inactive matching passengers fetched for one ride and merges them into the passenger
 * result cached under cacheKey in MatchedUsersCache. The fetched passengers are appended to the
 * cached list, and the holder is stored again through cachePassengers. Waiting receivers are
 * notified separately through notifyReceivers, which passes the stored match type. On failure, the
 * pending receivers for the key are dropped while holding the cache's lock.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindInActiveMatchingPassengerRetrofit;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;

import java.util.ArrayList;
import java.util.List;

public final class InactivePassengersReceiver implements FindInActiveMatchingPassengerRetrofit.InActiveMatchingPassengersDataReceiver {

    public final MatchedUsersCache cache;
    public final String cacheKey;
    public final int matchType;
    public InactivePassengersReceiver(MatchedUsersCache cache, String cacheKey, int matchType){
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.matchType = matchType;
    }

    @Override
    public void receiveInActiveMatchingPassengersList(long rideId, List<MatchedPassenger> resultHolder) {
        LRUCache<String, MatchedUsersCache.CachedPassengers> passengerResultCache = cache.passengerResultCache;
        MatchedUsersCache.CachedPassengers cachedDataReceiver = passengerResultCache.get(cacheKey);

        MatchedPassengersResultHolder matchedPassengersResultHolder = null;
        List<MatchedPassenger> matchedPassengerList = new ArrayList<>();
        if(cachedDataReceiver != null){
            matchedPassengersResultHolder = cachedDataReceiver.result;
            // A cached holder with a null list gets a new list here, which is attached to it
            // further down.
            if (matchedPassengersResultHolder.getMatchedPassengers() != null) {
                matchedPassengerList = matchedPassengersResultHolder.getMatchedPassengers();
            }
        }
        // When nothing is cached under the key, the fetched passengers go into a local list that
        // is then dropped. Inactive results only extend an existing entry.
        matchedPassengerList.addAll(resultHolder);
        if(matchedPassengersResultHolder == null){
            return;
        }
        // Setting the list back matters when a new list replaced a null one. Otherwise the cached
        // list was already extended in place.
        matchedPassengersResultHolder.setMatchedPassengers(matchedPassengerList);
        MatchedUsersCache.cachePassengers(cache, rideId, cacheKey, matchedPassengersResultHolder);
    }

    @Override
    public void matchedInActivePassengersRetrievalFailed(long rideId, Throwable error) {
        // The check and removal run under the cache object's lock so they act as one step.
        synchronized (cache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache",
                    "Error while retrieving inactive matched passengers from server for " + rideId, error);
            if (cache.pendingPassengerReceivers.get(cacheKey) != null) {
                cache.pendingPassengerReceivers.remove(cacheKey);
            }
        }
    }

    @Override
    public void notifyReceivers() {
        // Passes the match type given at construction and false to the cache's passenger
        // notification.
        MatchedUsersCache.notifyPassengerReceivers(cache, cacheKey, matchType, false);
    }
}
