/*
 * Receives inactive matching riders for a passenger ride and merges them into the rider result
 * cached under cacheKey in MatchedUsersCache. The fetched riders are appended to the cached list,
 * and the holder is stored again through cacheRiders. Both the notify path and the failure path
 * first remove the inactive-rider relay request for the key. On failure, pending rider receivers
 * are dropped only when no other relay request for the key is still pending.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingInactiveRidersRetrofit;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;

public final class InactiveRidersReceiver implements FindMatchingInactiveRidersRetrofit.InactiveMatchingRidersDataReceiver {

    public final MatchedUsersCache cache;
    public final String cacheKey;
    public final Ride ride;
    public final int matchType;
    public InactiveRidersReceiver(int matchType, MatchedUsersCache cache, Ride ride, String cacheKey){
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.ride = ride;
        this.matchType = matchType;
    }

    @Override
    public void receiveInactiveMatchingRidersList(long passengerRideId, List<MatchedRider> resultHolder) {

        LRUCache<String, MatchedUsersCache.CachedRiders> riderResultCache = cache.riderResultCache;
        MatchedUsersCache.CachedRiders cachedDataReceiver = riderResultCache.get(cacheKey);

        MatchedRidersResultHolder matchedRidersResultHolder = null;
        List<MatchedRider> matchedRiderList = new ArrayList<>();
        if(cachedDataReceiver != null){
            matchedRidersResultHolder = cachedDataReceiver.result;
            // The cached holder's own rider list is taken and extended in place.
            matchedRiderList = matchedRidersResultHolder.getMatchedRiders();
        }
        matchedRiderList.addAll(resultHolder);
        // With no cached entry, the appended riders are discarded and nothing is stored.
        if(matchedRidersResultHolder == null){
            return;
        }
        matchedRidersResultHolder.setMatchedRiders(matchedRiderList);
        MatchedUsersCache.cacheRiders(cache, ride, cacheKey, matchedRidersResultHolder);
    }

    @Override
    public void inactiveMatchedRidersRetrievalFailed(long passengerRideId, Throwable error) {
        // The relay request is removed before the pending check below, so hasPendingRelayRequest
        // does not count this finished request.
        MatchedUsersCache.removeRelayRequest(cache, cacheKey, MatchedUsersCache.INACTIVE_RIDER_OPTIONS_KEY);
        synchronized (cache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache",
                    "Error while retrieving inactive matched riders from server for " + passengerRideId, error);
            // Receivers stay registered while another relay request for the key is pending, so
            // they can still be notified when it completes.
            if (cache.pendingRiderReceivers.get(cacheKey) != null && !cache.hasPendingRelayRequest(cacheKey)) {
                cache.pendingRiderReceivers.remove(cacheKey);
            }
        }
    }


    @Override
    public void notifyReceivers() {
        // Removing this relay request before notifying means the cache no longer sees it as
        // pending at notification time.
        MatchedUsersCache.removeRelayRequest(cache, cacheKey, MatchedUsersCache.INACTIVE_RIDER_OPTIONS_KEY);
        MatchedUsersCache.notifyRiderReceivers(cache, cacheKey, matchType, ride.getId());
    }
}
