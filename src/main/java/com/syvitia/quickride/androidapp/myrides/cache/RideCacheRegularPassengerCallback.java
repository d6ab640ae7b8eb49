/*
 * Finishes a regular passenger ride fetch for one ride id on behalf of MyActiveRidesCache. On
 * success the fetched ride is first stored in the cache. On both success and failure, any ride
 * status that the cache deferred for this id is then released to the cache's status listeners and
 * dropped from the deferred map. The id is also removed from the cache's scheduledRideIds set.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RideStatus;

import java.util.concurrent.ConcurrentHashMap;

public final class RideCacheRegularPassengerCallback implements GetRegularPassengerRideRetrofit.OnRegularPassengerRideCallBack {

    public final MyActiveRidesCache cache;
    public final long rideId;

    public RideCacheRegularPassengerCallback(MyActiveRidesCache cache, long rideId) {
        this.cache = cache;
        this.rideId = rideId;
    }

    @Override
    public void passengerRideRetrievalFailed(Throwable registrationId) {
        MyActiveRidesCache myActiveRidesCache = cache;
        Log.d(myActiveRidesCache.logTag, "passengerRideRetrievalFailed" + registrationId);
        ConcurrentHashMap<Long, RideStatus> deferredRegularRideCall = myActiveRidesCache.deferredRegularRideStatuses;
        RideStatus rideStatus = deferredRegularRideCall.get(this.rideId);
        // Listeners are notified only when a status was actually deferred for this id. The entry
        // is removed right after, so this callback delivers it at most once.
        if (rideStatus != null) {
            myActiveRidesCache.notifyRideStatusListeners(rideStatus);
            deferredRegularRideCall.remove(rideId);
        }
        // This runs whether or not a status was deferred, so the id is cleared from
        // scheduledRideIds even after a failed fetch.
        myActiveRidesCache.scheduledRideIds.remove(rideId);
    }

    @Override
    public void receivePassengerRideInformation(RegularPassengerRide ride) {
        MyActiveRidesCache myActiveRidesCache = cache;
        // The ride is stored before the deferred status is released, so listeners reacting to that
        // status can already find the fetched ride in the cache.
        myActiveRidesCache.updateRegularPassengerRide(ride);

        ConcurrentHashMap<Long, RideStatus> deferredRegularRideCall = myActiveRidesCache.deferredRegularRideStatuses;
        RideStatus rideStatus = deferredRegularRideCall.get(rideId);
        if (rideStatus != null) {
            myActiveRidesCache.notifyRideStatusListeners(rideStatus);
            deferredRegularRideCall.remove(rideId);
        }
        myActiveRidesCache.scheduledRideIds.remove(rideId);
    }
}
