/*
 * Receives the outcome of a matching-riders request for one ride and feeds it into the
 * MatchedUsersCache entry under cacheKey. On success it caches the riders and may start
 * inactive-rider and relay-ride follow-up requests, each registered as pending in the cache before
 * it is created. On failure it clears the single-rider request and tells every waiting receiver.
 * Waiting receivers for the key are removed only once no relay request remains, so follow-up
 * results can still reach them.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.InactiveRidersReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingInactiveRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.FindMatchingRelayRidesRetrofit;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;

import java.util.List;

public final class MatchedRidersReceiver implements FindMatchingRidersRetrofit.MatchingRidersDataReceiver {
    public final MatchedUsersCache matchedUsersCache;
    public final Ride ride;
    public final String cacheKey;
    public final RideRoute rideRoute;
    public final AppCompatActivity activity;
    /**
     * seatCount and matchType are handed to the follow-up requests and their receivers. matchType
     * also tags the failure callbacks sent to waiting receivers.
     */
    public final int seatCount;
    public final int matchType;

    public MatchedRidersReceiver(int seatCount, int matchType, AppCompatActivity activity, MatchedUsersCache matchedUsersCache, Ride ride, RideRoute rideRoute, String cacheKey) {
        this.matchedUsersCache = matchedUsersCache;
        this.ride = ride;
        this.cacheKey = cacheKey;
        this.rideRoute = rideRoute;
        this.activity = activity;
        this.seatCount = seatCount;
        this.matchType = matchType;
    }


    @Override
    public void matchedRidersRetrievalFailed(long matchedRideId, Throwable error) {
        // The single-rider request is cleared first, so hasPendingRelayRequest below only sees
        // follow-up requests still running.
        MatchedUsersCache.removeRelayRequest(matchedUsersCache, this.cacheKey, MatchedUsersCache.SINGLE_RIDER_OPTIONS_KEY);
        // Locking on the cache guards pendingRiderReceivers while receivers are notified and
        // possibly removed.
        synchronized (this.matchedUsersCache) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache", "Error while retrieving matched riders from server for " + matchedRideId, error);
            List receivers = (List) this.matchedUsersCache.pendingRiderReceivers.get(this.cacheKey);
            if (receivers != null) {
                for (MatchedUsersDataReceiver receiver : (List<MatchedUsersDataReceiver>) receivers) {
                    receiver.matchingRidersRetrievalFailed(this.matchType, error);
                }
                // If an inactive or relay request is still pending, the receivers stay registered
                // so that request's result can still reach them.
                if (!this.matchedUsersCache.hasPendingRelayRequest(this.cacheKey)) {
                    this.matchedUsersCache.pendingRiderReceivers.remove(this.cacheKey);
                }
            }
        }
    }

    @Override
    public void notifyReceivers() {
        // The single-rider request is cleared before notifying, as on the failure path, so the
        // cache sees only follow-ups as pending.
        MatchedUsersCache.removeRelayRequest(matchedUsersCache, this.cacheKey, MatchedUsersCache.SINGLE_RIDER_OPTIONS_KEY);
        MatchedUsersCache.notifyRiderReceivers(matchedUsersCache, this.cacheKey, this.matchType, ride.getId());
        // After the receivers are notified, the service notification for this ride is refreshed
        // using its id and ride type.
        ServiceNotificationDataHelper.getInstance().updateNotification(this.ride.getId(), this.ride.getRideType());
    }

    @Override
    public void receiveMatchingRidersList(long rideId, MatchedRidersResultHolder matchedRidersResultHolder) {
        // The riders are stored under the ride and cacheKey before any follow-up decision. The
        // decisions below only read the holder.
        MatchedUsersCache.cacheRiders(this.matchedUsersCache, this.ride,cacheKey, matchedRidersResultHolder);

        ClientConfiguration clientConfiguration = QuickRideModalDialog.getClientConfigurationFromCache();
        // Rides whose type is "Taxi", ignoring case, skip all three follow-up steps below.
        boolean isCluster = "Taxi".equalsIgnoreCase(this.ride.getRideType());

        // Inactive riders are fetched only for match bucket 1, only when the configuration enables
        // it, and only when there are no riders or at most the configured threshold. With a
        // threshold of 3, two riders trigger the fetch and four do not.
        if (!isCluster && 1 == matchedRidersResultHolder.getCurrentMatchBucket() && clientConfiguration.getEnableToGetInactiveMatches() && (matchedRidersResultHolder.getMatchedRiders() == null || matchedRidersResultHolder.getMatchedRiders().size() <= clientConfiguration.getThresoldMatchesToGetInactiveMatches())) {
            // The request is registered before the request object is created, so the failure path
            // keeps the waiting receivers even if the single-rider result finishes first.
            matchedUsersCache.addRelayRequest(cacheKey, MatchedUsersCache.INACTIVE_RIDER_OPTIONS_KEY);
            new FindMatchingInactiveRidersRetrofit(this.ride, this.rideRoute, false, this.activity, this.seatCount, new InactiveRidersReceiver(this.matchType, this.matchedUsersCache, this.ride, this.cacheKey), false);
        }

        if (!isCluster && MatchedUsersCache.shouldFetchRelayRides(matchedRidersResultHolder, clientConfiguration)) {
            matchedUsersCache.addRelayRequest(cacheKey, MatchedUsersCache.RELAY_RIDER_OPTIONS_KEY);
            // The ride is cast to PassengerRide here and on the filtering step below, so a
            // non-taxi ride reaching these lines must be a passenger ride.
            new FindMatchingRelayRidesRetrofit((PassengerRide) ride, new MatchedRelayRidesReceiver(matchType, matchedUsersCache, ride, cacheKey));
        }
        if (!isCluster && matchedRidersResultHolder.getMatchedRiders() != null && !matchedRidersResultHolder.getMatchedRiders().isEmpty()) {
            // Riders this passenger already rejected are filtered out of the holder's list. A null
            // or empty list is left as it is.
            matchedRidersResultHolder.setMatchedRiders(RideManagementUtils.getAvailableRidersAfterRemovingRejectedUsers(matchedRidersResultHolder.getMatchedRiders(), (PassengerRide) this.ride));
            matchedRidersResultHolder.getMatchedRiders().size();
        }


    }
}
