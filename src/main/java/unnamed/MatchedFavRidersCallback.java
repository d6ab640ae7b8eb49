/*
 * Callback for one favourite-riders lookup. It stores results in a MatchedUsersCache and forwards
 * them, tagged with the request id, to an optional receiver. On success the rider list is wrapped
 * with the current time into a CachedRiders entry under the cache key. notifyReceivers later reads
 * that entry back and passes its result on. On failure the error is logged and the receiver is
 * told. The failure path and notifyReceivers both hold the cache's monitor while they run.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedFavouritesDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingFavouriteRidersRetrofit;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MatchedFavRidersCallback implements FindMatchingFavouriteRidersRetrofit.MatchingFavRidersDataReceiver {
    public final MatchedUsersCache cache;
    public final String cacheKey;
    public final int requestId;
    public final MatchedFavouritesDataReceiver receiver;

    @Override
    public final void matchedFavRidersRetrievalFailed(long rideId, Throwable th) {
        MatchedUsersCache cache = this.cache;
        int requestId = this.requestId;
        MatchedFavouritesDataReceiver receiver = this.receiver;
        synchronized (cache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache",
                    "Error while retrieving matched riders from server for " + rideId, th);
            // With a null receiver, the failure is only logged.
            if (receiver != null) {
                receiver.matchingFavRidersRetrievalFailed(requestId, th);
            }
        }
    }

    @Override
    public final void notifyReceivers() {
        MatchedUsersCache cache = this.cache;
        String cacheKey = this.cacheKey;
        int requestId = this.requestId;
        MatchedFavouritesDataReceiver receiver = this.receiver;
        synchronized (cache) {
            if (receiver != null) {
                // Nothing is delivered until receiveMatchingFavRidersList has stored an entry
                // under this key. A null receiver skips the lookup entirely.
                MatchedUsersCache.CachedRiders cachedResult = cache.favouriteRidersCache.get(cacheKey);
                if (cachedResult != null) {
                    receiver.receiveMatchedFavRidersList(requestId, cachedResult.result);
                }
            }
        }
    }

    @Override
    public final void receiveMatchingFavRidersList(long rideId, List<MatchedRider> list) {
        MatchedUsersCache cache = this.cache;
        // The arrival time is saved in the entry alongside the list it came with.
        Date time = Calendar.getInstance().getTime();
        MatchedRidersResultHolder holder = new MatchedRidersResultHolder();
        holder.setMatchedRiders(list);
        MatchedUsersCache.CachedRiders cachedResult = new MatchedUsersCache.CachedRiders(time, holder);
        // Replaces any earlier entry for the same key. Receivers hear of it only through a later
        // notifyReceivers call.
        cache.favouriteRidersCache.put(cacheKey, cachedResult);
    }

    public MatchedFavRidersCallback(MatchedUsersCache cache, String cacheKey, int requestId, MatchedFavouritesDataReceiver receiver) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.requestId = requestId;
        this.receiver = receiver;
    }
}
