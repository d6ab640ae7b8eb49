/*
 * Callback for the favourite-passengers request that stores results in a MatchedUsersCache and
 * later forwards them to a MatchedFavouritesDataReceiver tagged with requestId.
 * receiveMatchingFavPassengersList writes under key and notifyReceivers reads under the same key,
 * so notifying delivers nothing until a result has been stored. Failures are logged and forwarded
 * directly.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedFavouritesDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingFavPassengersRetrofit;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MatchingFavPassengersReceiver implements FindMatchingFavPassengersRetrofit.MatchingFavPassengersDataReceiver {
    public final MatchedUsersCache cache;
    public final String key;
    public final int requestId;
    public final MatchedFavouritesDataReceiver receiver;

    public MatchingFavPassengersReceiver(MatchedUsersCache cache, String key, int requestId, MatchedFavouritesDataReceiver receiver) {
        this.cache = cache;
        this.key = key;
        this.requestId = requestId;
        this.receiver = receiver;
    }

    @Override
    public final void receiveMatchingFavPassengersList(long rideId,List<MatchedPassenger> matchedPassengers) {
        // The receipt time is stored with the list in the CachedPassengers entry, replacing any
        // earlier entry for the same key.
        Date currentDate = Calendar.getInstance().getTime();
        MatchedPassengersResultHolder resultHolder = new MatchedPassengersResultHolder();
        resultHolder.setMatchedPassengers(matchedPassengers);
        MatchedUsersCache.CachedPassengers catchedPassengers = new MatchedUsersCache.CachedPassengers(currentDate, resultHolder);

        cache.favouritePassengersCache.put(key, catchedPassengers);
        // Per-ride details are cached only for a positive rideId; zero or negative ids still
        // update the favourites entry.
        if (rideId > 0) {
            cache.cachePassengerDetails(rideId, resultHolder);
        }
    }

    @Override
    public final void matchedFavPassengersRetrievalFailed(long rideId, Throwable t) {
        synchronized (cache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache", "Error while retrieving matched passengers from server for " + rideId, t);
            // With a null receiver the failure is only logged.
            if (receiver != null) {
                receiver.matchingFavPassengersRetrievalFailed(requestId, t);
            }
        }
    }

    @Override
    public final void notifyReceivers() {
        synchronized (cache) {
            if (receiver != null) {
                MatchedUsersCache.CachedPassengers cachedPassengers = cache.favouritePassengersCache.get(key);
                // No entry for key, for example before any list has been received, means no
                // callback is made.
                if (cachedPassengers != null) {
                    receiver.receiveMatchedFavPassengersList(requestId, cachedPassengers.result);
                }
            }
        }
    }
}
