/*
 * Keeps in-memory results of matched-rider and matched-passenger searches. Each result is keyed by
 * a string built from rounded trip coordinates, start time, search offsets, route polyline and a
 * type suffix, and is handed to receivers while it is at most 45 seconds old. A fetch method first
 * checks the result cache. Under the instance lock it then either queues its receiver behind a
 * running fetch for the same key, or registers a new pending list and builds a server request with
 * a cache-updating receiver. cacheRiders and cachePassengers store a timestamped result and build
 * per-ride invitation details, and the notify methods answer every queued receiver. Smaller maps
 * track outstanding relay request ids, relay matches, ride-match metrics, routes in traffic,
 * regular matches and matches the user removed per ride.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import android.os.AsyncTask;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserCachedDetails;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.FindMatchingRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.FindMatchingRelayRidesRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingFavPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingFavouriteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.FindMatchingPassengersRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideMatchMetrics;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.syvitia.quickride.util.DateUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommonUtils2;
import unnamed.MatchedFavRidersCallback;
import unnamed.MatchedRelayRidesReceiver;
import unnamed.MatchedRidersReceiver;
import unnamed.MatchingFavPassengersReceiver;
import unnamed.MatchingPassengersCacheReceiver;

/**
 * This class caches the matched riders/passengers query results.
 */
public class MatchedUsersCache {

    /**
     * Capacity passed to each LRUCache field that uses it and initial capacity of the two detail
     * maps; refreshMatchedUsersCache and relayRideMatchesCache use the literal 16 instead, so
     * changing this constant does not change those sizes.
     */
    public static final int MAX_CACHE_ENTRIES = 16;
    /**
     * Eagerly created shared instance; the synchronized blocks and synchronized getters below lock
     * on whichever instance they are called on, which is this one when callers go through
     * getInstance.
     */
    public static final MatchedUsersCache INSTANCE = new MatchedUsersCache();

    public static MatchedUsersCache getInstance() {
        return INSTANCE;
    }
    /**
     * Matched-rider results keyed by the string from buildRiderCacheKey; each value carries its
     * storage time, which returnRidersFromCache compares against the 45-second window.
     */
    public LRUCache<String, CachedRiders> riderResultCache = new LRUCache<>(MAX_CACHE_ENTRIES);
    /**
     * Matched-passenger results keyed by buildPassengerCacheKey, checked by
     * returnPassengersFromCache under the same 45-second rule.
     */
    public LRUCache<String, CachedPassengers> passengerResultCache = new LRUCache<>(MAX_CACHE_ENTRIES);
    /**
     * Keyed by the route id of the stored RoutePathData, as putMatchedUserRouteInTraffic shows,
     * not by a ride id.
     */
    public final LRUCache<Long, RoutePathData> routeInTrafficCache = new LRUCache<>(MAX_CACHE_ENTRIES);
    /**
     * Keyed by buildRideMatchMetricsKey, so metrics are shared only between lookups that agree on
     * both ride ids, all four coordinates after rounding to four decimals, and the seat count.
     */
    public final LRUCache<String, RideMatchMetrics> rideMatchMetricsCache = new LRUCache<>(MAX_CACHE_ENTRIES);
    /**
     * Outer key is the searched ride id; the inner LongSparseArray is keyed by each matched ride
     * id, or by the matched user id when that ride id is 0. The inner array is stored here first
     * and then may keep growing on a pool thread.
     */
    public final ConcurrentHashMap<Long, LongSparseArray<MatchedUserCachedDetails>> riderDetailsByRideId = new ConcurrentHashMap<>(MAX_CACHE_ENTRIES);
    /**
     * Same layout as riderDetailsByRideId, filled by cachePassengerDetails and
     * PassengerDetailsTask.
     */
    public final ConcurrentHashMap<Long, LongSparseArray<MatchedUserCachedDetails>> passengerDetailsByRideId = new ConcurrentHashMap<>(MAX_CACHE_ENTRIES);
    /**
     * Favourite-passenger results, read by returnFavouritePassengersIfCached with a 45-second
     * limit and no offline mode.
     */
    public LRUCache<String, CachedPassengers> favouritePassengersCache = new LRUCache<>(MAX_CACHE_ENTRIES);
    /**
     * Favourite-rider results, read by returnFavouriteRidersIfCached with the same 45-second
     * limit.
     */
    public LRUCache<String, CachedRiders> favouriteRidersCache = new LRUCache<>(MAX_CACHE_ENTRIES);
    /**
     * A key present here means a rider fetch for that key is in flight or relay results are still
     * awaited; its list holds every receiver that notifyRiderReceivers must answer. The fetch
     * paths read and write it inside synchronized(this).
     */
    public final HashMap<String, List<MatchedUsersDataReceiver>> pendingRiderReceivers = new HashMap<>();
    /**
     * A key present here means a passenger fetch for that key is in flight;
     * getAllMatchedPassengers queues later callers on the list instead of sending another request.
     */
    public final HashMap<String, List<MatchedUsersDataReceiver>> pendingPassengerReceivers = new HashMap<>();
    /**
     * Searched ride id mapped to the user ids removed from its match list; a list may hold the
     * same id more than once.
     */
    public HashMap<Long, List<Long>> deletedMatchedUsersByRide = new HashMap<>();
    /**
     * Replaced as a whole by addActiveFilteredMatchedUser rather than appended to.
     */
    public List<MatchedUser> activeFilteredMatchedUsers = new ArrayList<>();

    /**
     * Request ids kept in relayRequestsByKey: getAllMatchedRiders adds SINGLE_RIDER_OPTIONS_KEY
     * for a plain rider fetch, and returnRidersFromCache adds RELAY_RIDER_OPTIONS_KEY before it
     * starts a relay fetch.
     */
    public static final String SINGLE_RIDER_OPTIONS_KEY = "SINGLE_RIDER_OPTIONS";
    public static final String INACTIVE_RIDER_OPTIONS_KEY = "INACTIVE_RIDER_OPTIONS";
    public static final String RELAY_RIDER_OPTIONS_KEY = "RELAY_RIDER_OPTIONS";

    /**
     * For each rider cache key, the ids of requests still outstanding; notifyRiderReceivers keeps
     * that key's receivers queued while this set is non-empty.
     */
    public final HashMap<String, Set<String>> relayRequestsByKey = new HashMap<>();
    /**
     * Relay matches per rider cache key, read through getRelayRideMatches.
     */
    public final LRUCache<String, List<RelayRideMatch>> relayRideMatchesCache = new LRUCache<>(16);

    /**
     * Stores the reference passed in and replaces any earlier list, so later changes the caller
     * makes to its list also show through getActiveFilteredMatchedUser.
     */
    public void addActiveFilteredMatchedUser(List<MatchedUser> matchedUserList) {
        activeFilteredMatchedUsers = matchedUserList;
    }

    public List<MatchedUser> getActiveFilteredMatchedUser() {
        return activeFilteredMatchedUsers;
    }
    /**
     * Regular matches keyed by ride id, with no capacity limit and no timestamp, so an entry stays
     * until it is overwritten.
     */
    public final HashMap<Long, List<MatchedRegularPassenger>> matchedRegularPassengersCache = new HashMap<>();
    public final HashMap<Long, List<MatchedRegularRider>> matchedRegularRidersCache = new HashMap<>();

    /**
     * Returns the live map itself, so callers can change the cache through it.
     */
    public Map<Long, List<MatchedRegularPassenger>> getMatchedRegularPassengersCache(){
        return matchedRegularPassengersCache;
    }

    public Map<Long, List<MatchedRegularRider>> getMatchedRegularRiderCache(){
        return matchedRegularRidersCache;
    }

    /**
     * Caches the matched passengers for the given query key. It also caches details of the matched
     * passengers, part of them in a background thread. Since those details are cached in the background
     * thread, there may be scenarios where the details may not be available immediately after caching result.
     */
    public static void cachePassengers(MatchedUsersCache cache, long rideId, String matchedUserType,
                                       MatchedPassengersResultHolder matchResult) {

        // The time taken here is what the 45-second freshness checks later measure against.
        Calendar currentTimestamp = Calendar.getInstance();
        Date cacheTime = currentTimestamp.getTime();
        CachedPassengers cachedPassengersResult = new CachedPassengers(cacheTime,
                matchResult);
        // Stores under the query key even for an unsaved ride (rideId 0 or less); only the
        // per-ride details are skipped in that case.
        cache.passengerResultCache.put(matchedUserType, cachedPassengersResult);
        if (rideId > 0) {
            cache.cachePassengerDetails(rideId, matchResult);
        }
    }

    /**
     * Caches the details of the matched passengers for the given ride. The first 15 are processed
     * right away, the rest in a background task.
     */
    public final void cachePassengerDetails(long rideId, MatchedPassengersResultHolder matchResult) {
        // Both stores are read without being created; if either does not exist yet, no details are
        // built and the ride's earlier details entry is left as it was.
        RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
        NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
        if (rideInviteCache == null || notificationStore == null) {
            return;
        }
        // A null list from the server counts as no passengers.
        List<MatchedPassenger> passengers = matchResult.getMatchedPassengers() != null ? matchResult.getMatchedPassengers() : new ArrayList<>();
        LongSparseArray<MatchedUserCachedDetails> matchedPassengersDetails = new LongSparseArray<>(passengers.size());
        // Example: 40 passengers gives 15 entries built here and a task for indexes 15 to 39; 8
        // passengers gives 8 entries here and no task.
        int noOfPassengersToProcess = (passengers.size() > 15) ? 15 : passengers.size();
        for (int i = 0; i < noOfPassengersToProcess; i++) {
            MatchedPassenger passenger = passengers.get(i);
            // Searching passengers means the searched ride is a rider ride, hence the fixed type
            // passed to the invitation lookups.
            MatchedUserCachedDetails details = getMatchedUserCachedDetails(rideId, "Rider", passenger,
                    rideInviteCache, notificationStore);
            // Passengers without a ride id are keyed by user id so they still get an entry; unlike
            // the task, this loop overwrites any entry already under the same key.
            if (passenger.getRideid() == 0) {
                matchedPassengersDetails.put(passenger.getUserid(), details);
            } else {
                matchedPassengersDetails.put(passenger.getRideid(), details);
            }
        }
        // Stored before the background task runs, so readers may see only the first 15 entries
        // until the task finishes adding to this same array object.
        passengerDetailsByRideId.put(rideId, matchedPassengersDetails);
        if (passengers.size() > 15) {
            // subList is a view over the result's list, so the task works on the same passenger
            // objects the result cache holds, and getMatchedUserCachedDetails may move their
            // pickup and drop times.
            PassengerDetailsTask passengerDetailsTask = new PassengerDetailsTask(passengers.subList(15, passengers.size()),
                    matchedPassengersDetails, rideId, rideInviteCache, notificationStore);
            passengerDetailsTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    /**
     * Notify the pending receivers of the given key with the cached matched passengers.
     */
    public static void notifyPassengerReceivers(MatchedUsersCache cacheInstance, String matchedUserType, int requestCode, boolean removeReceiver) {
        Log.d(MatchedUsersCache.class.getName(), "Notifying receivers about matched passengers");
        // Locks the same monitor the fetch methods use, so no receiver is queued while the list is
        // being answered.
        synchronized (cacheInstance) {
            List<MatchedUsersDataReceiver> receivers = cacheInstance.pendingPassengerReceivers.get(matchedUserType);
            // No queued list means no caller is waiting on this key, so there is nothing to
            // deliver.
            if (receivers == null) {
                return;
            }

            CachedPassengers cachedPassengersResult = cacheInstance.passengerResultCache.get(matchedUserType);
            // With no cached result the receivers stay queued and the key still reads as in flight
            // to getAllMatchedPassengers.
            if (cachedPassengersResult == null) {
                return;
            }
            for (MatchedUsersDataReceiver receiver : receivers) {
                // Every queued receiver gets the same result object, not a copy.
                receiver.receiveMatchedPassengersList(requestCode, cachedPassengersResult.result);
            }
            // The key's receivers are dropped only when removeReceiver is false; with true they
            // stay queued, are answered again on the next call for this key, and later fetches for
            // the key join the queue instead of starting a request.
            if (!removeReceiver) {
                cacheInstance.pendingPassengerReceivers.remove(matchedUserType);
            }
        }
        Log.d(MatchedUsersCache.class.getName(), "Notified receivers about matched passengers");
    }

    /**
     * Notify the pending receivers of the given key with the cached matched riders and relay rides.
     * The receivers are kept while relay requests for the key are still pending.
     */
    public static void notifyRiderReceivers(MatchedUsersCache cacheInstance, String matchedUserType, int requestCode, long rideId) {
        Log.d(MatchedUsersCache.class.getName(), "Notifying receivers about matched riders");
        // Same lock as getAllMatchedRiders and getAllMatchedRidersIfExists, which add receivers to
        // this map.
        synchronized (cacheInstance) {
            List<MatchedUsersDataReceiver> receivers = cacheInstance.pendingRiderReceivers.get(matchedUserType);
            if (receivers == null) {
                return;
            }

            CachedRiders cachedRidersResult = cacheInstance.riderResultCache.get(matchedUserType);
            if (cachedRidersResult == null) {
                return;
            }
            for (MatchedUsersDataReceiver receiver : receivers) {
                // Each receiver also gets the relay matches cached for the key, or null when
                // rideId is not positive or none are cached yet.
                receiver.receiveMatchedRidersList(requestCode, cachedRidersResult.result,
                        cacheInstance.getRelayRideMatches(rideId, matchedUserType));
            }
            // While any request id remains for the key, the receivers stay queued, so a later call
            // after relay results arrive reaches them again; hasPendingRelayRequest also deletes
            // an empty id set.
            if (!cacheInstance.hasPendingRelayRequest(matchedUserType)) {
                cacheInstance.pendingRiderReceivers.remove(matchedUserType);
            }
        }
        Log.d(MatchedUsersCache.class.getName(), "Notified receivers about matched riders");
    }

    /**
     * Caches the matched riders for the given query. It also caches details of the matched riders, part of
     * them in a background thread. Since those details are cached in the background thread, there may be
     * scenarios where the details may not be available immediately after caching result.
     */
    public static void cacheRiders(MatchedUsersCache cache, Ride ride, String matchedUserType, MatchedRidersResultHolder matchResult) {

        // The time taken here is what returnRidersFromCache compares against its 45-second window.
        Calendar currentTimestamp = Calendar.getInstance();
        Date cacheTime = currentTimestamp.getTime();
        CachedRiders cachedRidersResult = new CachedRiders(cacheTime,
                matchResult);
        cache.riderResultCache.put(matchedUserType, cachedRidersResult);
        // Details are built only for a saved ride; the result above is cached either way, and the
        // early return below skips only the details.
        if (ride.getId() > 0) {
            RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
            NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
            if (rideInviteCache == null || notificationStore == null) {
                return;
            }
            List<MatchedRider> riders = matchResult.getMatchedRiders();
            // Unlike the passenger path, an existing details array for the ride is reused and its
            // entries kept, so invitation state computed earlier is not recomputed.
            // getAllMatchedRiders removes this entry before a new fetch, so reuse happens only
            // when cacheRiders is reached without that removal.
            LongSparseArray<MatchedUserCachedDetails> matchedRidersDetails = cache.riderDetailsByRideId.get(ride.getId());
            if (matchedRidersDetails == null) {
                matchedRidersDetails = new LongSparseArray<>(riders.size());
            }
            // The first 15 riders are processed right away, the rest in a background task
            int noOfRidersToProcess = (riders.size() > 15) ? 15 : riders.size();
            for (int i = 0; i < noOfRidersToProcess; i++) {
                MatchedRider rider = riders.get(i);
                // Key rule shared with RiderDetailsTask: the matched ride id, or the user id when
                // the ride id is 0.
                long matchedUserId = rider.getRideid();
                if (matchedUserId == 0) {
                    matchedUserId = rider.getUserid();
                }
                MatchedUserCachedDetails details = matchedRidersDetails.get(matchedUserId);
                if (details == null) {
                    // A ride with no type is treated as a passenger ride for the invitation
                    // lookups.
                    details = cache.getMatchedUserCachedDetails(ride.getId(), ride.getRideType() != null ? ride.getRideType() : "Passenger", rider, rideInviteCache, notificationStore);
                    matchedRidersDetails.put(matchedUserId, details);
                }
            }
            cache.riderDetailsByRideId.put(ride.getId(), matchedRidersDetails);
            if (riders.size() > 15) {
                // The cache.new form is required because RiderDetailsTask is an inner class bound
                // to a cache instance, whose riderDetailsByRideId it writes to.
                RiderDetailsTask riderDetailsTask = cache.new RiderDetailsTask(riders.subList(15, riders.size()),
                        matchedRidersDetails, ride, rideInviteCache, notificationStore);
                // Runs on the app's shared thread pool instead of AsyncTask's default serial
                // executor.
                riderDetailsTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        }

    }

    /**
     * This class caches the details of matched riders
     */
    public final class RiderDetailsTask extends AsyncTask<Void, Void, Void> {

        public final List<MatchedRider> riders;
        public final Ride ride;
        public final RideInviteCache rideInviteCache;
        public final NotificationStore notificationStore;
        /**
         * The same array the caller stored in riderDetailsByRideId; the task adds to it in place.
         */
        public final LongSparseArray<MatchedUserCachedDetails> matchedRidersDetails;

        public RiderDetailsTask(List<MatchedRider> riders,
                                LongSparseArray<MatchedUserCachedDetails> matchedRidersDetails, Ride ride,
                                RideInviteCache rideInviteCache, NotificationStore notificationStore) {
            super();
            this.ride = ride;
            this.rideInviteCache = rideInviteCache;
            this.notificationStore = notificationStore;
            this.matchedRidersDetails = matchedRidersDetails;
            this.riders = riders;
        }

        @Override
        public final Void doInBackground(Void... params) {
            // Runs on a pool thread; entries already present are skipped, so matches the caller
            // handled are not recomputed.
            for (MatchedRider rider : riders) {
                long matchedUserId = rider.getRideid();
                if (matchedUserId == 0) {
                    matchedUserId = rider.getUserid();
                }
                MatchedUserCachedDetails details = matchedRidersDetails.get(matchedUserId);
                if (details == null) {
                    details = getMatchedUserCachedDetails(ride.getId(), ride.getRideType() != null ? ride.getRideType() : "Passenger", rider, rideInviteCache, notificationStore);
                    matchedRidersDetails.put(matchedUserId, details);
                }
            }
            // Puts the same array object again under the ride id, which leaves the map pointing at
            // it even if the entry was removed while the task ran.
            riderDetailsByRideId.put(ride.getId(), matchedRidersDetails);
            return null;
        }

    }

    /**
     * This class caches the details of matched passengers
     */
    public final class PassengerDetailsTask extends AsyncTask<Void, Void, Void> {

        public final List<MatchedPassenger> passengers;
        public final long rideId;
        public final RideInviteCache rideInviteCache;
        public final NotificationStore notificationStore;
        /**
         * The same array the caller stored in passengerDetailsByRideId; entries are added to it in
         * place.
         */
        public final LongSparseArray<MatchedUserCachedDetails> matchedPassengersDetails;

        public PassengerDetailsTask(List<MatchedPassenger> passengers,
                                    LongSparseArray<MatchedUserCachedDetails> matchedPassengersDetails, long rideId,
                                    RideInviteCache rideInviteCache, NotificationStore notificationStore) {
            super();
            this.rideId = rideId;
            this.rideInviteCache = rideInviteCache;
            this.notificationStore = notificationStore;
            this.passengers = passengers;
            this.matchedPassengersDetails = matchedPassengersDetails;
        }

        @Override
        public final Void doInBackground(Void... params) {
            // Unlike the caller's loop over the first 15, this loop skips keys that already have
            // an entry.
            for (MatchedPassenger passenger : passengers) {
                long matchedUserId = passenger.getRideid();
                if (matchedUserId == 0) {
                    matchedUserId = passenger.getUserid();
                }
                MatchedUserCachedDetails details = matchedPassengersDetails.get(matchedUserId);
                if (details == null) {
                    // Passenger results always describe a rider ride, hence the fixed type.
                    details = getMatchedUserCachedDetails(rideId, "Rider", passenger, rideInviteCache, notificationStore);
                    matchedPassengersDetails.put(matchedUserId, details);
                }
            }
            // Puts the same array object again, so the map points at it even if the ride's entry
            // was removed while the task ran.
            passengerDetailsByRideId.put(rideId, matchedPassengersDetails);
            return null;
        }
    }

    /**
     * Finds matched passengers for a ride.
     */
    public void getAllMatchedPassengers(Ride passengerRide, RideRoute route, String serializedRoute,
                                        int searchRadius,
                                        float upDownOffset, AppCompatActivity activity, int requestCode,
                                        boolean reMatch, MatchedUsersDataReceiver receiver, String matchedDriverType,
                                        boolean bypassCache, int representationPolylinePoints) {

        // The start time is formatted for storage so that the same ride always produces the same
        // key text.
        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(passengerRide.getStartTime());
        // searchRadius fills the int slot and upDownOffset the float slot of the passenger key,
        // with matchedDriverType as the suffix.
        String matchedUserType = buildPassengerCacheKey(passengerRide.getStartLatitude(),
                passengerRide.getStartLongitude(), passengerRide.getEndLatitude(),
                passengerRide.getEndLongitude(), startTime, searchRadius, upDownOffset, serializedRoute, matchedDriverType);
        CommonUtils2.logDebug("getAllMatchedPassengers cache key : ", matchedUserType, MatchedUsersCache.class.getName());
        // The first check without the lock keeps cache hits cheap; the repeat inside the lock
        // catches a result stored by another thread in between.
        if (returnPassengersFromCache(requestCode, receiver, matchedUserType, bypassCache, false)) {
            return;
        }

        synchronized (this) {
            if (returnPassengersFromCache(requestCode, receiver, matchedUserType, bypassCache, false)) {
                return;
            }

            // A list that is already present means a request for the same key is running; this
            // receiver joins it and is answered by notifyPassengerReceivers.
            List<MatchedUsersDataReceiver> receivers = pendingPassengerReceivers.get(matchedUserType);
            if (receivers != null) {
                Log.d(MatchedUsersCache.class.getName(), "Matched passengers retrieval is already in progress!");
                receivers.add(receiver);
                return;
            }

            receivers = new ArrayList<>();
            receivers.add(receiver);
            // Registering the list before leaving the lock makes later callers with the same key
            // queue instead of sending a second request.
            pendingPassengerReceivers.put(matchedUserType, receivers);
            long rideId = passengerRide.getId();
            if (rideId > 0) {
                // Dropping the ride's old details means getMatchedPassengersCacheDetails returns
                // null for it until cachePassengerDetails runs again.
                passengerDetailsByRideId.remove(rideId);
            }
        }

        // A one-element array is a mutable flag that can be shared with the receiver built below.
        final boolean[] error = new boolean[]{false};

        Log.d(MatchedUsersCache.class.getName(),
                "Query result has either expired or is not available in cache, will fetch from server!!!");

        // Gets this cache, the key and the request code, which are the values cachePassengers and
        // notifyPassengerReceivers take to store and deliver a result.
        MatchingPassengersCacheReceiver receiverToUpdateCache = new MatchingPassengersCacheReceiver(this,
                matchedUserType, requestCode, error, passengerRide, route, activity, searchRadius,
                upDownOffset, matchedDriverType);

        // Built with the cache-updating receiver rather than the caller's receiver, which waits in
        // the pending list.
        FindMatchingPassengersRetrofit findMatchingPassengersRetrofit =
                new FindMatchingPassengersRetrofit(passengerRide, route, reMatch, activity, searchRadius,
                        upDownOffset, bypassCache, representationPolylinePoints,
                        receiverToUpdateCache, matchedDriverType);
    }

    public void getAllMatchedPassengersIfExists(Ride passengerRide, String routePolyline,
                                                int searchRadius,
                                                float upDownOffset, int requestCode,
                                                MatchedUsersDataReceiver receiver,
                                                String matchedUserType,
                                                boolean bypassCache) {
        // Answers only from cache: with offline data permitted, any stored result is returned
        // whatever its age and a missing one gives the receiver null; nothing is fetched and
        // nothing is queued.
        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(passengerRide.getStartTime());
        String matchedUsersCacheKey = MatchedUsersCache.buildPassengerCacheKey(passengerRide.getStartLatitude(),
                passengerRide.getStartLongitude(), passengerRide.getEndLatitude(), passengerRide.getEndLongitude(),
                startTime, searchRadius, upDownOffset, routePolyline, matchedUserType);
        CommonUtils2.logDebug("getAllMatchedPassengers cache key : ", matchedUsersCacheKey,
                MatchedUsersCache.class.getName());
        returnPassengersFromCache(requestCode, receiver, matchedUsersCacheKey, bypassCache, true);
    }

    /**
     * Returns the cached matched passengers to the receiver if they are still valid (45 seconds),
     * or regardless of their age when offline data is permitted.
     */
    public final boolean returnPassengersFromCache(int requestCode, MatchedUsersDataReceiver receiver,
                                              String searchQueryString, boolean bypassCache, boolean permitOfflineData) {
        // bypassCache sends every caller straight to a fetch, and the receiver is not called here.
        if (bypassCache)
            return false;
        CachedPassengers cachedPassengers = passengerResultCache.get(searchQueryString);
        boolean sendCache = false;
        if (cachedPassengers != null) {
            Date currentTime = Calendar.getInstance().getTime();
            // Example: a difference of 45 from the DateUtils helper still serves the copy and 46
            // does not; permitOfflineData skips the age test altogether.
            if (permitOfflineData || DateUtils.calculateTimeDifferenceBetweenDatesInSecs(currentTime, cachedPassengers.cachedAt) <= 45) {
                Log.d(MatchedUsersCache.class.getName(),
                        "Cache contains some query result that is still valid!!!");
                sendCache = true;
            }
        } else if(permitOfflineData){
            if(receiver != null){
                receiver.receiveMatchedPassengersList(requestCode, null);
            }
        }

        if (sendCache) {
            if (receiver != null) {
                receiver.receiveMatchedPassengersList(requestCode, cachedPassengers.result);
            }

            // true tells the fetch callers to stop; a stale entry falls through to false without
            // the receiver hearing anything.
            return true;
        }
        return false;
    }

    /**
     * Returns the cached matched riders to the receiver if they are still valid (45 seconds),
     * or regardless of their age when offline data is permitted. When relays are requested and there
     * are not enough best matches, relay rides are fetched as well.
     */
    public final boolean returnRidersFromCache(int requestCode, MatchedUsersDataReceiver receiver,
                                               String searchQueryString, boolean bypassCache, boolean forRelays,
                                               long rideId, Ride ride, boolean permitOfflineData) {
        // bypassCache returns false before any receiver is queued or called.
        if (bypassCache)
            return false;
        CachedRiders cachedRiders = riderResultCache.get(searchQueryString);
        if (cachedRiders != null) {
            Date currentTime = Calendar.getInstance().getTime();
            if (permitOfflineData || DateUtils.calculateTimeDifferenceBetweenDatesInSecs(currentTime, cachedRiders.cachedAt) <= 45) {
                Log.d(MatchedUsersCache.class.getName(),
                        "Cache contains some query result that is still valid!!!");
                // Only on a hit does a receiver join an existing pending list or, for relays, get
                // a new one, so notifyRiderReceivers can reach it again when relay matches arrive.
                // Both callers hold the instance lock here.
                List<MatchedUsersDataReceiver> receivers = pendingRiderReceivers.get(searchQueryString);
                if (receivers != null) {
                    receivers.add(receiver);
                } else if (forRelays) {
                    receivers = new ArrayList<>();
                    receivers.add(receiver);
                    pendingRiderReceivers.put(searchQueryString, receivers);
                }
                MatchedRidersResultHolder result = cachedRiders.result;
                if (receiver != null) {
                    // Relay matches passed now may be null; the receiver gets the full set later
                    // through notifyRiderReceivers if a relay fetch starts below.
                    receiver.receiveMatchedRidersList(requestCode, result, getRelayRideMatches(rideId, searchQueryString));
                }
                // Relay rides are requested only when the result lacks enough best matches
                // according to shouldFetchRelayRides; the relay id is registered first so queued
                // receivers stay until that id is removed.
                if (forRelays && shouldFetchRelayRides(result, Configuration.getClientConfigurationFromCache())) {
                    addRelayRequest(searchQueryString, RELAY_RIDER_OPTIONS_KEY);
                    // The cast requires ride to be a PassengerRide whenever forRelays is true and
                    // a fetch is needed.
                    FindMatchingRelayRidesRetrofit findMatchingRelayRidesRetrofit = new FindMatchingRelayRidesRetrofit((PassengerRide) ride,
                            new MatchedRelayRidesReceiver(requestCode, this, ride, searchQueryString));
                }
                return true;
            }
        } else if (permitOfflineData && receiver != null) {
            receiver.receiveMatchedRidersList(requestCode, null, getRelayRideMatches(rideId, searchQueryString));
        }
        return false;
    }

    public void getAllMatchedRidersIfExists(Ride searchedPassengerRide, String routePolyline,
                                            int searchRadius, int requestCode,
                                            MatchedUsersDataReceiver receiver, String matchingPreferredVehicle,
                                            boolean bypassCache, boolean forRelays) {
        // Offline lookup only; the returned flag is ignored, and with forRelays a hit may still
        // start a relay request.
        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(searchedPassengerRide.getStartTime());
        String matchedUsersCacheKey = MatchedUsersCache.buildRiderCacheKey(searchedPassengerRide.getStartLatitude(),
                searchedPassengerRide.getStartLongitude(),searchedPassengerRide.getEndLatitude(), searchedPassengerRide.getEndLongitude(),
                startTime, searchRadius, routePolyline, matchingPreferredVehicle);
        Log.d(MatchedUsersCache.class.getName(), "getAllMatchedRiders cache key : " + matchedUsersCacheKey);

        // Locked because a hit in returnRidersFromCache may change pendingRiderReceivers and
        // relayRequestsByKey.
        synchronized (this) {
            returnRidersFromCache(requestCode, receiver, matchedUsersCacheKey, bypassCache, forRelays,
                    searchedPassengerRide.getId(), searchedPassengerRide, true);
        }
    }

    public void getAllMatchedRiders(Ride passengerRide, RideRoute route, String routePolyline, int searchRadius,
                                    AppCompatActivity activity,
                                    int requestCode, boolean reMatch, MatchedUsersDataReceiver receiver, String vehicleType,
                                    boolean bypassCache, int representationPolylinePoints, boolean fetchRelay) {

        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(passengerRide.getStartTime());
        // searchRadius fills the int slot of buildRiderCacheKey and vehicleType forms the WANTS
        // suffix.
        String matchedUserType = buildRiderCacheKey(passengerRide.getStartLatitude(),
                passengerRide.getStartLongitude(),
                passengerRide.getEndLatitude(), passengerRide.getEndLongitude(), startTime, searchRadius, routePolyline, vehicleType);
        CommonUtils2.logDebug("getAllMatchedRiders cache key : ", matchedUserType, MatchedUsersCache.class.getName());

        synchronized (this) {
            // A single check, inside the lock, because a hit may change the pending receivers.
            if (returnRidersFromCache(requestCode, receiver, matchedUserType, bypassCache, fetchRelay, passengerRide.getId(), passengerRide, false)) {
                return;
            }

            // A list already present means a rider fetch or relay fetch for this key is still
            // awaited; the receiver joins it.
            List<MatchedUsersDataReceiver> receivers = pendingRiderReceivers.get(matchedUserType);
            if (receivers != null) {
                Log.d(MatchedUsersCache.class.getName(), "Matched riders retrieval is already in progress!");
                receivers.add(receiver);
                return;
            }

            receivers = new ArrayList<>();
            receivers.add(receiver);
            pendingRiderReceivers.put(matchedUserType, receivers);

            // Marks the plain rider request as outstanding for this key; notifyRiderReceivers
            // keeps receivers queued until this id and any relay id are removed through
            // removeRelayRequest.
            addRelayRequest(matchedUserType, SINGLE_RIDER_OPTIONS_KEY);

            long rideId = passengerRide.getId();
            if (rideId > 0) {
                // Dropping the ride's old details means getMatchedRidersCacheDetails returns null
                // for it until cacheRiders builds them again.
                riderDetailsByRideId.remove(rideId);
            }
        }


        Log.d(MatchedUsersCache.class.getName(),
                "Query result has either expired or is not available in cache, will fetch from server!!!");

        // Gets this cache, the key, the ride and the request code, the values cacheRiders and
        // notifyRiderReceivers work with.
        MatchedRidersReceiver receiverToUpdateCache = new MatchedRidersReceiver(searchRadius,
                requestCode, activity, this, passengerRide, route, matchedUserType);

        // Built with the cache-updating receiver rather than the caller's receiver, which waits in
        // pendingRiderReceivers.
        FindMatchingRidersRetrofit findMatchingRidersRetrofit =
                new FindMatchingRidersRetrofit(passengerRide, route, reMatch, activity,
                        searchRadius, bypassCache, representationPolylinePoints, receiverToUpdateCache);
    }

    /**
     * Adding the same id twice leaves one entry, because the set ignores duplicates.
     */
    public final void addRelayRequest(String matchedUserType, String requestId) {
        Set<String> requestIds = relayRequestsByKey.get(matchedUserType);
        if (requestIds == null) {
            requestIds = new HashSet<>();
        }
        requestIds.add(requestId);
        relayRequestsByKey.put(matchedUserType, requestIds);
    }

    /**
     * Removing an id that is absent, or from a key with no set, changes nothing; an emptied set
     * stays until hasPendingRelayRequest deletes it.
     */
    public static void removeRelayRequest(MatchedUsersCache cache, String matchedUserType, String requestId) {
        Set<String> requestIds = cache.relayRequestsByKey.get(matchedUserType);
        if (requestIds != null) {
            requestIds.remove(requestId);
            cache.relayRequestsByKey.put(matchedUserType, requestIds);
        }
    }

    /**
     * Reports whether any id remains and, as a side effect, deletes the key when its set is
     * missing or empty.
     */
    public final boolean hasPendingRelayRequest(String matchedUserType) {
        Set<String> requestIds = relayRequestsByKey.get(matchedUserType);
        if (requestIds == null || requestIds.isEmpty()) {
            relayRequestsByKey.remove(matchedUserType);
            return false;
        }
        return true;
    }

    public final List<RelayRideMatch> getRelayRideMatches(long rideId, String matchedUserType) {
        // A non-positive rideId, as for an unsaved ride, yields null even when matches are cached
        // under the key.
        if (rideId > 0 && relayRideMatchesCache.get(matchedUserType) != null) {
            return relayRideMatchesCache.get(matchedUserType);
        }
        return null;
    }

    /**
     * Returns the live array, which a details task may still be filling.
     */
    public synchronized LongSparseArray<MatchedUserCachedDetails> getMatchedRidersCacheDetails(long rideId) {
        return this.riderDetailsByRideId.get(rideId);
    }

    public synchronized LongSparseArray<MatchedUserCachedDetails> getMatchedPassengersCacheDetails(long rideId) {
        return this.passengerDetailsByRideId.get(rideId);
    }

    /**
     * Builds the invitation state for one match: an invitation the matched user sent is looked up
     * first in RideInviteCache and then in NotificationStore, and whether an invitation exists
     * between the rides is checked in RideInviteCache only. Every lookup uses the matched user's
     * ride id, so a match with ride id 0 is looked up under 0.
     */
    public MatchedUserCachedDetails getMatchedUserCachedDetails(long searchedRideId, String searchedRideType, MatchedUser matchedUser,
                                                         RideInviteCache rideInviteCache, NotificationStore notificationStore) {
        MatchedUserCachedDetails details = new MatchedUserCachedDetails();
        details.setRideId(matchedUser.getRideid());
        details.setUserId(matchedUser.getUserid());
        RideInvite receivedInvite = rideInviteCache.getInvitationSentByMatchedUserForTheRide(searchedRideId, searchedRideType, matchedUser.getRideid(), 0);
        if (receivedInvite == null) {
            receivedInvite = notificationStore.getInvitationSentByMatchedUserForTheRide(searchedRideId, searchedRideType, matchedUser.getRideid(), 0);
        }
        if (receivedInvite != null) {
            details.setReceivedInvite(true);
            // The new fare is worked out from the invitation and the searched ride type, and the
            // fare change is copied as given.
            details.setNewFare(RideViewUtils.getNewFareFromRideInvitation(receivedInvite, searchedRideType));
            details.setFareChange(receivedInvite.getFareChange());
            // Pickup and drop times are only ever moved later, and the change is written into the
            // matched user object itself, so it also shows in the cached result list that holds
            // it.
            if (receivedInvite.getPickupTime().after(matchedUser.getPickupTime())) {
                Log.d(MatchedUsersCache.class.getName(), "Updating pickup time from ride invite : " + receivedInvite.getPickupTime());
                matchedUser.setPickupTime(receivedInvite.getPickupTime());
                matchedUser.setPkTime(receivedInvite.getPkTime());
            }
            if (receivedInvite.getDropTime().after(matchedUser.getDropTime())) {
                Log.d(MatchedUsersCache.class.getName(), "Updating drop time from ride invite : " + receivedInvite.getDropTime());
                matchedUser.setDropTime(receivedInvite.getDropTime());
                matchedUser.setDpTime(receivedInvite.getDpTime());
            }
        }
        // For a searched rider ride, the searched ride id goes first; otherwise the matched ride
        // id goes first, with the searched type. The type test ignores case.
        if ("Rider".equalsIgnoreCase(searchedRideType)) {
            details.setSentInvite(rideInviteCache.isInvitationPresentBetweenRide(searchedRideId, matchedUser.getRideid(), "Rider", matchedUser.getUserid()));
        } else {
            details.setSentInvite(rideInviteCache.isInvitationPresentBetweenRide(matchedUser.getRideid(), searchedRideId, searchedRideType, matchedUser.getUserid()));
        }
        return details;
    }


    /**
     * Returns null when nothing was stored for exactly these rounded values.
     */
    public RideMatchMetrics getRideMatchMetrics(long searchedRideId, long matchedRideId, double boardingLat,
                                                double boardingLng, double deboardingLat, double deboardingLng,
                                                int requestedSeats) {
        String cacheKey = buildRideMatchMetricsKey(searchedRideId, matchedRideId, boardingLat, boardingLng,
                deboardingLat, deboardingLng, requestedSeats);
        RideMatchMetrics rideMatchMetrics = rideMatchMetricsCache.get(cacheKey);
        return rideMatchMetrics;
    }

    /**
     * Overwrites any metrics stored under the same key.
     */
    public void putRideMatchMetrics(long searchedRideId, long matchedRideId, double boardingLat,
                                    double boardingLng, double deboardingLat, double deboardingLng, int requestedSeats,
                                    RideMatchMetrics rideMatchMetrics) {
        String cacheKey = buildRideMatchMetricsKey(searchedRideId, matchedRideId, boardingLat, boardingLng,
                deboardingLat, deboardingLng, requestedSeats);
        rideMatchMetricsCache.put(cacheKey, rideMatchMetrics);
    }

    public RoutePathData getMatchedUserRouteInTraffic(long rideId) {
        return routeInTrafficCache.get(rideId);
    }

    /**
     * Keyed by the route id, so getMatchedUserRouteInTraffic has to be given that id.
     */
    public void putMatchedUserRouteInTraffic(RoutePathData routePathData) {
        Long matchedRouteId = routePathData.getRouteId();
        routeInTrafficCache.put(matchedRouteId, routePathData);
    }

    public void getMatchedFavouriteRiders(Ride searchedRide, String routePolyline, int searchRadius,
                                          AppCompatActivity context,
                                          int requestCode, boolean reMatch, MatchedFavouritesDataReceiver receiver,
                                          String matchedRegularUserType, int representationPolylinePoints) {
        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(searchedRide.getStartTime());
        // searchRadius fills the int slot of the rider key and matchedRegularUserType forms its
        // suffix.
        String matchedUserType = MatchedUsersCache.buildRiderCacheKey(searchedRide.getStartLatitude(), searchedRide.getStartLongitude(),
                searchedRide.getEndLatitude(),
                searchedRide.getEndLongitude(), startTime, searchRadius, routePolyline, matchedRegularUserType);
        CommonUtils2.logDebug("getMatchedFavouriteRiders cache key : ", matchedUserType, MatchedUsersCache.class.getName());
        // There is no bypass flag and no pending-receiver queue here, so concurrent callers with
        // the same key each start a fetch.
        if (returnFavouriteRidersIfCached(requestCode, receiver, matchedUserType)) {
            return;
        }

        // The lock covers only the re-check and is released before the fetch starts.
        synchronized (this) {
            if (returnFavouriteRidersIfCached(requestCode, receiver, matchedUserType)) {
                return;
            }
        }
        Log.d(MatchedUsersCache.class.getName(),
                "Query result has either expired or is not available in cache, will fetch from server!!!");
        // The caller's receiver goes into the callback instead of a pending list.
        MatchedFavRidersCallback receiverToUpdateCache = new MatchedFavRidersCallback(this, matchedUserType,
                requestCode, receiver);

        FindMatchingFavouriteRidersRetrofit findMatchingFavouriteRidersTask = new FindMatchingFavouriteRidersRetrofit(searchedRide, reMatch, context, searchRadius, receiverToUpdateCache);
    }

    public void getMatchedFavouritePassengers(Ride searchedRide, String routePolyline, int searchRadius,
                                              float upDownOffset, AppCompatActivity context,
                                              int requestCode, boolean reMatch, MatchedFavouritesDataReceiver receiver,
                                              String matchedRegularUserType) {
        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(searchedRide.getStartTime());
        // Same key layout as a normal passenger search, with the regular user type as the FOR
        // suffix.
        String matchedUserType = MatchedUsersCache.buildPassengerCacheKey(searchedRide.getStartLatitude(), searchedRide.getStartLongitude(),
                searchedRide.getEndLatitude(),
                searchedRide.getEndLongitude(), startTime, searchRadius, upDownOffset, routePolyline, matchedRegularUserType);
        CommonUtils2.logDebug("getMatchedFavouritePassengers cache key : ", matchedUserType, MatchedUsersCache.class.getName());
        // Like the favourite-rider path, there is no queue for concurrent callers with the same
        // key.
        if (returnFavouritePassengersIfCached(requestCode, receiver, matchedUserType)) {
            return;
        }

        synchronized (this) {

            if (returnFavouritePassengersIfCached(requestCode, receiver, matchedUserType)) {
                return;
            }
        }
        Log.d(MatchedUsersCache.class.getName(),
                "Query result has either expired or is not available in cache, will fetch from server!!!");

        // The caller's receiver goes into the callback instead of a pending list.
        MatchingFavPassengersReceiver receiverToUpdateCache = new MatchingFavPassengersReceiver(this,
                matchedUserType, requestCode, receiver);

        FindMatchingFavPassengersRetrofit findMatchingPassengersTask = new FindMatchingFavPassengersRetrofit(searchedRide, reMatch, context, searchRadius,
                upDownOffset, receiverToUpdateCache, matchedRegularUserType);
    }

    /**
     * Returns the cached favourite riders to the receiver if they are still valid (45 seconds).
     */
    public final boolean returnFavouriteRidersIfCached(int requestCode, MatchedFavouritesDataReceiver receiver,
                                                  String requestKey) {
        // Same 45-second rule as returnRidersFromCache but without offline mode or relays; a stale
        // or missing entry returns false and the receiver hears nothing.
        CachedRiders cachedRidersResult = favouriteRidersCache.get(requestKey);
        boolean sendCachedCopy = false;
        if (cachedRidersResult != null) {
            Date currentTime = Calendar.getInstance().getTime();
            long timeElapsedSinceLastRequest = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(
                    currentTime, cachedRidersResult.cachedAt);
            if (timeElapsedSinceLastRequest <= 45) {
                Log.d(MatchedUsersCache.class.getName(),
                        "Cache contains some query result that is still valid!!!");
                sendCachedCopy = true;
            }
        }

        if (sendCachedCopy) {
            if (receiver != null) {
                receiver.receiveMatchedFavRidersList(requestCode, cachedRidersResult.result);
            }
            return true;
        }

        return false;
    }

    /**
     * Returns the cached favourite passengers to the receiver if they are still valid (45 seconds).
     */
    public final boolean returnFavouritePassengersIfCached(int requestCode, MatchedFavouritesDataReceiver receiver,
                                                      String requestKey) {
        // Same 45-second rule as returnPassengersFromCache but without offline mode; a stale or
        // missing entry returns false without calling the receiver.
        CachedPassengers cachedPassengersResult = favouritePassengersCache.get(requestKey);
        boolean sendCache = false;
        if (cachedPassengersResult != null) {
            Date currentTime = Calendar.getInstance().getTime();
            long timeElapsedSinceLastRequest = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(
                    currentTime, cachedPassengersResult.cachedAt);
            if (timeElapsedSinceLastRequest <= 45) {
                Log.d(MatchedUsersCache.class.getName(),
                        "Cache contains some query result that is still valid!!!");
                sendCache = true;
            }
        }

        if (sendCache) {
            if (receiver != null) {
                receiver.receiveMatchedFavPassengersList(requestCode, cachedPassengersResult.result);
            }
            return true;
        }
        return false;
    }

    /**
     * Generates the cache key for matched riders
     */
    public static String buildRiderCacheKey(double startLat, double startLng, double endLat, double endLng,
                                             String polylineStartTime, int noOfSeats, String routePolyline, String regularPassengerVehicleType) {
        // Example: start (12.971599, 77.594566), end (12.9352, 77.6245), no polyline, time text T,
        // int 5 and vehicle CAR give 12.9716, 77.5946 : 12.9352, 77.6245@T:5WANTSCAR; a null
        // vehicle type puts the text null in the suffix.
        StringBuffer buffer = appendLocationKey(startLat, startLng, endLat, endLng, polylineStartTime, noOfSeats, routePolyline);
        buffer.append("WANTS" + regularPassengerVehicleType);
        return buffer.toString();
    }

    /**
     * Generates the cache key for matched passengers
     */
    public static String buildPassengerCacheKey(double startLati, double startLongi, double endLati, double endLongi,
                                                 String polylineStartTime, int startDistanceOffset, float destinationDistanceOffset,
                                                 String routePolyline, String regularPassengerVehicleType) {
        // Same prefix as the rider key, then the float offset and the FOR suffix: with offset 1.5
        // and type X, the example from buildRiderCacheKey ends @T:5:1.5FORX.
        StringBuffer buffer = appendLocationKey(startLati, startLongi, endLati, endLongi, polylineStartTime, startDistanceOffset, routePolyline);
        buffer.append(":").append(destinationDistanceOffset);
        buffer.append("FOR" + regularPassengerVehicleType);
        return buffer.toString();
    }

    public static String buildRideMatchMetricsKey(long searchedRideId, long matchedRideId, double boardingLat,
                                                   double boardingLng, double deboardingLat, double deboardingLng, int requestedSeats) {
        // Example: ids 7 and 9, boarding (1.23456, 2.0), deboarding (3.0, 4.0) and 2 seats give 7,
        // 9, 1.2346, 2.0 : 3.0, 4.0, 22, because the seat count is appended once after a separator
        // and once more right after it.
        StringBuffer stringBuffer = new StringBuffer(64);
        stringBuffer.append(searchedRideId).append(", ").append(matchedRideId).append(", ").
                append(roundToFourDecimals(boardingLat)).append(", ").append(roundToFourDecimals(boardingLng)).
                append(" : ").append(roundToFourDecimals(deboardingLat)).append(", ")
                .append(roundToFourDecimals(deboardingLng)).append(", ").append(requestedSeats);
        stringBuffer.append(requestedSeats);
        return stringBuffer.toString();
    }

    public static StringBuffer appendLocationKey(double startLati, double startLongi, double endLati, double endLongi,
                                                  String polylineStartTime, int startDistanceOffset, String routePolyline) {
        StringBuffer buffer = new StringBuffer(64);
        // Rounding to four decimals makes coordinates that differ only past the fourth decimal
        // share a key.
        buffer.append(roundToFourDecimals(startLati));
        buffer.append(", ");
        buffer.append(roundToFourDecimals(startLongi));
        buffer.append(" : ");
        buffer.append(roundToFourDecimals(endLati));
        buffer.append(", ");
        buffer.append(roundToFourDecimals(endLongi));
        // A null or empty polyline leaves out the route part, so such a search shares its key with
        // any other search that has the same rounded ends, time and offset.
        if (routePolyline != null && !routePolyline.isEmpty()) {
            buffer.append(":");
            buffer.append(routePolyline);
        }
        // The int slot holds whatever the caller passes: the search radius from the fetch methods,
        // seat counts from updateMatchedUser.
        buffer.append("@").append(polylineStartTime).append(":").append(startDistanceOffset);
        return buffer;
    }

    /**
     * Removes the cached matched passengers for the given ride
     */
    public void removeMatchedPassengersForRide(Ride searchedRide, String serializedRoute, int searchRadius, float upDownOffset, String vehicleType) {

        // The arguments must match those of the original search, or a different key is built and
        // no result is removed; the ride's details entry is removed either way.
        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(searchedRide.getStartTime());
        String matchedUserType = buildPassengerCacheKey(searchedRide.getStartLatitude(),
                searchedRide.getStartLongitude(), searchedRide.getEndLatitude(),
                searchedRide.getEndLongitude(), startTime, searchRadius, upDownOffset, serializedRoute, vehicleType);
        passengerResultCache.remove(matchedUserType);
        passengerDetailsByRideId.remove(searchedRide.getId());
    }

    /**
     * Removes the cached matched riders for the given ride
     */
    public void removeMatchedRidersForRide(Ride searchedRide, String serializedRoute, int searchRadius, String vehicleType) {

        String startTime = DateUtils.getFormattedStringForStorageFromDateTime(searchedRide.getStartTime());
        String matchedUserType = buildRiderCacheKey(searchedRide.getStartLatitude(),
                searchedRide.getStartLongitude(),
                searchedRide.getEndLatitude(), searchedRide.getEndLongitude(), startTime, searchRadius, serializedRoute, vehicleType);
        // Removes the result only when the rebuilt key matches the stored one; the ride's details
        // entry is removed either way.
        riderResultCache.remove(matchedUserType);
        riderDetailsByRideId.remove(searchedRide.getId());
    }

    public void updateMatchedUser(MatchedUser updatedMatchedUser, Ride passengerRide) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (updatedMatchedUser instanceof MatchedPassenger) {
            // This branch requires passengerRide to be a RiderRide, the rider branch a
            // PassengerRide; the key here puts available seats in the int slot and fare per km in
            // the float slot, so only results cached with those values are found.
            String matchedUserType = buildPassengerCacheKey(passengerRide.getStartLatitude(),
                    passengerRide.getStartLongitude(), passengerRide.getEndLatitude(),
                    passengerRide.getEndLongitude(), DateUtils.getFormattedStringForStorageFromDateTime(passengerRide.getStartTime()),
                    ((RiderRide) passengerRide).getAvailableSeats(), ((RiderRide) passengerRide).getFarePerKm(),
                    ((Ride) passengerRide).getRoutePathPolyline(), ((RiderRide) passengerRide).getVehicleType());
            CachedPassengers cachedPassengersResult = passengerResultCache.get(matchedUserType);
            if (cachedPassengersResult == null) {
                return;
            }
            MatchedPassengersResultHolder result = cachedPassengersResult.result;
            List<MatchedPassenger> matchedPassengerList = result.getMatchedPassengers();
            if (matchedPassengerList != null && !matchedPassengerList.isEmpty()) {
                // Matches by ride id only; the user id is not compared.
                for (MatchedPassenger matchedPassenger : matchedPassengerList) {
                    if (updatedMatchedUser.getRideid() == matchedPassenger.getRideid()) {
                        // Removing and adding again moves the entry to the end of the list; the
                        // break right after is required, since changing the list inside this
                        // for-each would throw ConcurrentModificationException on the next step.
                        result.getMatchedPassengers().remove(matchedPassenger);
                        matchedPassenger.setPsgReachToPk(updatedMatchedUser.getPsgReachToPk());
                        matchedPassenger.setPkTime(updatedMatchedUser.getPkTime());
                        matchedPassenger.setPassengerReachTimeToPickup(updatedMatchedUser.getPassengerReachTimeToPickup());
                        matchedPassenger.setPickupTime(updatedMatchedUser.getPickupTime());
                        result.getMatchedPassengers().add(matchedPassenger);
                        // Putting the same holder back keeps its original cachedAt, so the
                        // 45-second window is not extended.
                        passengerResultCache.put(matchedUserType, cachedPassengersResult);
                        break;
                    }
                }
            }
        } else if (updatedMatchedUser instanceof MatchedRider) {
            // The suffix comes from the logged-in user's preferred vehicle, not from the ride.
            String matchedUserType = buildRiderCacheKey(passengerRide.getStartLatitude(),
                    passengerRide.getStartLongitude(),
                    passengerRide.getEndLatitude(), passengerRide.getEndLongitude(), DateUtils.getFormattedStringForStorageFromDateTime(passengerRide.getStartTime()),
                    ((PassengerRide) passengerRide).getNoOfSeats(), ((Ride) passengerRide).getRoutePathPolyline(), userDataCache.getLoggedInUserRidePreferences().getPreferredVehicle());
            CachedRiders cachedRidersResult = riderResultCache.get(matchedUserType);
            if (cachedRidersResult == null) {
                return;
            }
            MatchedRidersResultHolder result = cachedRidersResult.result;
            List<MatchedRider> matchedRidersList = result.getMatchedRiders();
            if (matchedRidersList != null && !matchedRidersList.isEmpty()) {
                for (MatchedRider matchedRider : matchedRidersList) {
                    if (updatedMatchedUser.getRideid() == matchedRider.getRideid()) {
                        result.getMatchedRiders().remove(matchedRider);
                        // Only the two reach-to-pickup fields are copied for riders, against four
                        // for passengers.
                        matchedRider.setPsgReachToPk(updatedMatchedUser.getPsgReachToPk());
                        matchedRider.setPassengerReachTimeToPickup(updatedMatchedUser.getPassengerReachTimeToPickup());
                        result.getMatchedRiders().add(matchedRider);
                        riderResultCache.put(matchedUserType, cachedRidersResult);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Clears the cached matched user results
     */
    public void refreshMatchedUsersCache() {
        // Swaps in four new empty caches of 16 entries; details, metrics, routes, relay matches,
        // pending receivers and relay request ids are all left as they are.
        riderResultCache = new LRUCache<>(16);
        passengerResultCache = new LRUCache<>(16);
        favouriteRidersCache = new LRUCache<>(16);
        favouritePassengersCache = new LRUCache<>(16);
    }

    public List<Long> getDeletedMatchedUserData(long searchedRideId) {
        // Recreates the map if it was set to null, so the lookup below cannot fail on it.
        if (deletedMatchedUsersByRide == null)
            deletedMatchedUsersByRide = new HashMap<>();
        return deletedMatchedUsersByRide.get(searchedRideId);
    }

    public boolean isDeletedMatchedUser(long searchedRideId, long matchedUserId) {
        List<Long> deletedMatchedUserIds = getDeletedMatchedUserData(searchedRideId);
        if (deletedMatchedUserIds != null && !deletedMatchedUserIds.isEmpty()) {
            for (Long deletedMatchedUserId : deletedMatchedUserIds) {
                // Compared against stored user ids, since storeDeletedMatchedUserData records
                // getUserid.
                if (deletedMatchedUserId.longValue() == matchedUserId) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeDeletedMatchedUser(long searchedRideId) {
        // Forgets every removed match recorded for the ride.
        if (deletedMatchedUsersByRide.containsKey(searchedRideId)) {
            deletedMatchedUsersByRide.remove(searchedRideId);
        }
    }

    public void storeDeletedMatchedUserData(MatchedUser matchedUser, Long searchedRideId) {
        // The list is changed in place and the same object is put back; adding a user already
        // listed stores the id a second time.
        if (deletedMatchedUsersByRide.containsKey(searchedRideId)) {
            List<Long> matchedUserIds = deletedMatchedUsersByRide.get(searchedRideId);
            matchedUserIds.add(matchedUser.getUserid());
            deletedMatchedUsersByRide.remove(searchedRideId);
            deletedMatchedUsersByRide.put(searchedRideId, matchedUserIds);
        } else {
            List<Long> matchedUserIds = new ArrayList<>();
            matchedUserIds.add(matchedUser.getUserid());
            deletedMatchedUsersByRide.put(searchedRideId, matchedUserIds);
        }
    }

    public void removeMatchedUserIfUndo(MatchedUser matchedUser, long searchedRideId) {
        if (deletedMatchedUsersByRide.containsKey(searchedRideId)) {
            List<Long> matchedUserIds = deletedMatchedUsersByRide.get(searchedRideId);
            // Boxing the id makes this remove the first element equal to it; if the id was stored
            // twice, one copy remains and isDeletedMatchedUser still reports true.
            matchedUserIds.remove(Long.valueOf(matchedUser.getUserid()));
            deletedMatchedUsersByRide.remove(searchedRideId);
            deletedMatchedUsersByRide.put(searchedRideId, matchedUserIds);
        }
    }

    public static boolean shouldFetchRelayRides(MatchedRidersResultHolder matchedRiders, ClientConfiguration clientConfiguration) {
        // A null result, a null list, or fewer riders than the configured minimum counts as too
        // few best matches.
        if(matchedRiders == null || matchedRiders.getMatchedRiders() == null ||
                matchedRiders.getMatchedRiders().size() < clientConfiguration.getMinNoOfBestMatchesForRelayRides())
            return true;

        // Example: minimum 3 best matches at 70 percent with riders at 90, 80, 50 and 40 counts 2
        // best matches, so relays are fetched; with 90, 80 and 75 the count is 3 and they are not.
        int bestMatches = 0;
        for(MatchedRider matchedRider : matchedRiders.getMatchedRiders()){
            if(matchedRider.getMatchPercentage() >= clientConfiguration.getMinMatchingPercentForBestMatchToRetrieveRelayRides()){
                bestMatches = bestMatches + 1;
            }
        }

        return bestMatches < clientConfiguration.getMinNoOfBestMatchesForRelayRides();
    }

    public static double roundToFourDecimals(double toBeRounded) {
        // Going through the double's string form makes rounding follow its printed digits; HALF_UP
        // rounds a trailing 5 away from zero, so 12.97165 becomes 12.9717 and -77.12345 becomes
        // -77.1235. A NaN or infinite value throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(toBeRounded + "");
        bigDecimal = bigDecimal.setScale(4, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * Pairs a rider result with the moment it was stored; the fields are final, but
     * updateMatchedUser edits the holder's list in place.
     */
    public static final class CachedRiders {
        public final Date cachedAt;
        public final MatchedRidersResultHolder result;

        public CachedRiders(Date cachedAt, MatchedRidersResultHolder result) {
            super();
            this.cachedAt = cachedAt;
            this.result = result;
        }
    }

    /**
     * Pairs a passenger result with its storage time, which the 45-second checks read.
     */
    public static final class CachedPassengers {
        public final Date cachedAt;
        public final MatchedPassengersResultHolder result;

        public CachedPassengers(Date cachedAt, MatchedPassengersResultHolder result) {
            super();
            this.cachedAt = cachedAt;
            this.result = result;
        }

    }

    /**
     * Replaces any list already stored for the ride.
     */
    public void saveMatchedRegularPassengersInCache(long rideID, List<MatchedRegularPassenger> matchedRegularPassengerList){
        matchedRegularPassengersCache.put(rideID, matchedRegularPassengerList);
    }

    /**
     * Replaces any list already stored for the ride; as with passengers, nothing here expires.
     */
    public void saveMatchedRegularRidersInCache(long rideID, List<MatchedRegularRider> matchedRegularRiderList){
        matchedRegularRidersCache.put(rideID, matchedRegularRiderList);
    }

}
