/*
 * Receives the outcome of one matching-passengers request and routes it into MatchedUsersCache
 * under a single key and request id. On success it caches the result. If the first bucket is
 * sparse and the client configuration allows it, it also starts a lookup for inactive passengers
 * and records that in a shared flag. notifyReceivers passes that flag to the cache and refreshes
 * the ride's service notification. On failure, each receiver waiting on the key is told, and the
 * key's pending list is removed.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.InactivePassengersReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindInActiveMatchingPassengerRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingPassengersRetrofit;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;

import java.util.Iterator;
import java.util.List;

public final class MatchingPassengersCacheReceiver implements FindMatchingPassengersRetrofit.MatchingPassengersDataReceiver {
    public final MatchedUsersCache cache;
    public final String matchKey;
    public final int requestId;
    /**
     * A one-element array shared with the creator, so a flag set in receiveMatchingPassengersList
     * is still seen later in notifyReceivers.
     */
    public final boolean[] receivedFlags;
    public final Ride ride;
    public final RideRoute route;
    public final AppCompatActivity activity;
    public final int searchLimit;
    public final float searchRadius;
    public final String matchFilter;

    @Override
    public final void matchedPassengersRetrievalFailed(long tripId, Throwable th) {
        MatchedUsersCache matchedUsersCache = this.cache;
        String key = this.matchKey;
        int failedRequestId = this.requestId;
        // Synchronizing on the cache keeps other code that locks the same cache from interleaving
        // with the notify-and-remove.
        synchronized (matchedUsersCache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache", "Error while retrieving matched passengers from server for " + tripId, th);
            List list = matchedUsersCache.pendingPassengerReceivers.get(key);
            if (list != null) {
                Iterator<MatchedUsersDataReceiver> it = list.iterator();
                while (it.hasNext()) {
                    it.next().matchingPassengersRetrievalFailed(failedRequestId, th);
                }
                // The list is removed after notifying, so a second failure for the same key finds
                // no list and does nothing.
                matchedUsersCache.pendingPassengerReceivers.remove(key);
            }
        }
    }
    
    @Override
    public final void notifyReceivers() {
        // The flag tells the cache whether an inactive-passenger search was started for this
        // request.
        MatchedUsersCache.notifyPassengerReceivers(this.cache, this.matchKey, this.requestId, this.receivedFlags[0]);
        ServiceNotificationDataHelper.getInstance().updateNotification(this.ride.getId(), this.ride.getRideType());
    }
    
    @Override
    public final void receiveMatchingPassengersList(long requestId, MatchedPassengersResultHolder matchedPassengersResultHolder) {
        // The result is cached first, whatever its bucket or size.
        MatchedUsersCache.cachePassengers(this.cache, requestId, this.matchKey, matchedPassengersResultHolder);
        ClientConfiguration clientConfigurationFromCache = QuickRideModalDialog.getClientConfigurationFromCache();
        // The check uses <=. With bucket 1, the feature on and a threshold of 3, a result of 2 or
        // 3 matches starts the search and 4 does not. A null list also starts it.
        if (1 == matchedPassengersResultHolder.getCurrentMatchBucket() && clientConfigurationFromCache != null && clientConfigurationFromCache.getEnableToGetInactiveMatches() && (matchedPassengersResultHolder.getMatchedPassengers() == null || matchedPassengersResultHolder.getMatchedPassengers().size() <= clientConfigurationFromCache.getThresoldMatchesToGetInactiveMatches())) {
            this.receivedFlags[0] = true;
            // Its results go to an InactivePassengersReceiver bound to the same cache, key and
            // request id.
            new FindInActiveMatchingPassengerRetrofit(this.ride, this.route, false, this.activity, this.searchLimit, this.searchRadius, new InactivePassengersReceiver(this.cache, this.matchKey, this.requestId), this.matchFilter, false);
        }
        if (matchedPassengersResultHolder.getMatchedPassengers() == null || matchedPassengersResultHolder.getMatchedPassengers().isEmpty()) {
            return;
        }
        matchedPassengersResultHolder.getMatchedPassengers().size();
    }

    public MatchingPassengersCacheReceiver(MatchedUsersCache cache, String matchKey, int requestId, boolean[] receivedFlags, Ride ride, RideRoute route, AppCompatActivity activity, int searchLimit, float searchRadius, String matchFilter) {
        this.cache = cache;
        this.matchKey = matchKey;
        this.requestId = requestId;
        this.receivedFlags = receivedFlags;
        this.ride = ride;
        this.route = route;
        this.activity = activity;
        this.searchLimit = searchLimit;
        this.searchRadius = searchRadius;
        this.matchFilter = matchFilter;
    }
}
