/*
 * Receives the outcome of a relay ride search for one match key and updates the shared
 * MatchedUsersCache. Results replace or clear the key's entry in relayRideMatchesCache. A failure
 * or a notification first removes the key's pending relay request, and a notification then tells
 * the rider receivers, using the stored source index and ride id.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.FindMatchingRelayRidesRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.Ride;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class MatchedRelayRidesReceiver implements FindMatchingRelayRidesRetrofit.MatchingRelayRidesDataReceiver {
    public final MatchedUsersCache cache;
    public final String matchKey;
    public final Ride ride;
    public final int sourceIndex;

    public MatchedRelayRidesReceiver(int sourceIndex, MatchedUsersCache cache, Ride ride, String matchKey) {
        this.cache = cache;
        this.matchKey = matchKey;
        this.sourceIndex = sourceIndex;
        this.ride = ride;
    }

    @Override
    public final void receiveMatchingRelayRidesList(long rideId, List<RelayRideMatch> list) {
        // CollectionUtils.isEmpty treats null like an empty list, so either case removes the key's
        // old matches instead of leaving them cached.
        if (!CollectionUtils.isEmpty(list)) {
            this.cache.relayRideMatchesCache.put(this.matchKey, list);
        } else {
            this.cache.relayRideMatchesCache.remove(this.matchKey);
        }
    }

    @Override
    public final void matchedRelayRidesRetrievalFailed(long rideId, Throwable th) {
        MatchedUsersCache.removeRelayRequest(this.cache, this.matchKey, MatchedUsersCache.RELAY_RIDER_OPTIONS_KEY);
        MatchedUsersCache matchedUsersCache = this.cache;
        long id = this.ride.getId();
        String key = this.matchKey;
        // The check and the removal of pending receivers run under the cache lock, so code locking
        // the same cache cannot change them in between. Receivers are dropped only when no other
        // relay request for the key is still pending.
        synchronized (matchedUsersCache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache", "Error while retrieving relay matched rides from server for " + id, th);
            if (matchedUsersCache.pendingRiderReceivers.get(key) != null) {
                if (!matchedUsersCache.hasPendingRelayRequest(key)) {
                    matchedUsersCache.pendingRiderReceivers.remove(key);
                }
            }
        }
    }

    @Override
    public final void notifyReceivers() {
        MatchedUsersCache.removeRelayRequest(this.cache, this.matchKey, MatchedUsersCache.RELAY_RIDER_OPTIONS_KEY);
        MatchedUsersCache.notifyRiderReceivers(this.cache, this.matchKey, this.sourceIndex, this.ride.getId());
    }
}
