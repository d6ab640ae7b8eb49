/*
 * Holds the logged-in user's active one-off and regular rides, as rider and as passenger, in
 * memory, and mirrors most changes into MyRidesCachePersistenceHelper. It also keeps a
 * RideDetailInfo per rider ride that combines the ride, its participants and their locations,
 * saved through SharedPreferencesHelper. Server pushes enter through updateRideStatus,
 * rescheduleRide and the location methods; these update the maps and the stored copies, then pass
 * the change to the registered RideUpdateListener or RideParticipantLocationListener on
 * QuickRideThreadPoolExecutor. Work that cannot finish yet waits in shared queues, and is replayed
 * when a detail fetch returns, the 30-second retry timer fires or the network returns. A single
 * static instance is built by the session methods at the end, and clearAllCaches resets it.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.event.InitiateEventServiceConnectionTask;
import com.syvitia.quickride.androidapp.event.InitiateEventServiceDisconnectionTask;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.ScheduleAlarmToStartLocationUpdatesAsyncTask;
import com.syvitia.quickride.androidapp.myrides.RideServicesClient;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.regularride.RegularRiderRidePassengersInfoRetrofit;
import com.syvitia.quickride.androidapp.regularride.listener.RegularPassengerRideRiderInfoRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementMqttProxy;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.SyncActiveRidesOfUserRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelPendingRidesInBulkRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideParticipantLocationRetrievalRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideParticipantRetrievalRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.NetworkStateChangeListener;
import com.syvitia.quickride.androidapp.util.NetworkStateReceiver;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideModerationStatus;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RideUpdate;
import com.syvitia.quickride.domain.model.RideVehicle;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RiderRideBasicInfo;
import com.syvitia.quickride.domain.model.UserRides;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.NullSafeCollections;
import unnamed.JoinedRideDetailListener;
import unnamed.RideDetailInfoLoader;
import unnamed.RideParticipantLocationNotifier;
import unnamed.RideParticipantReceiver;
import unnamed.RideParticipantStatusNotifier;
import androidx.work.WorkManager;

/**
 * This is the cache for active rides of the logged in user
 * Initialized with the user session (Resume user session when earlier login happened)
 *
 * User ride information is stored in this cache
 * Cleared with the user session
 */
public class MyActiveRidesCache implements RidesInformationReceiver, NetworkStateChangeListener {

    public final String logTag = MyActiveRidesCache.class.getName();

    /**
     * Detail of each rider ride the user owns or has joined, keyed by the rider ride id.
     * Passenger-side lookups reach it through PassengerRide.getRideId(), which holds that id once
     * the passenger ride is linked. Entries are put by receiveRideDetailInfo and
     * updateRideParticipantOfRide, and are saved to SharedPreferencesHelper alongside.
     */
    public final ConcurrentHashMap<Long, RideDetailInfo> rideDetailInfoCache = new ConcurrentHashMap<>();
    /**
     * Passengers matched to each regular rider ride, keyed by that regular rider ride's id.
     * getConnectedPassengersOfRegularRiderRide reuses an entry only while its size equals the
     * ride's passenger count, and fetches it again otherwise.
     */
    public final ConcurrentHashMap<Long, List<MatchedRegularPassenger>> regularPassengersByRideId = new ConcurrentHashMap<>();
    /**
     * Matched rider for each regular passenger ride, keyed by the regular passenger ride's id. It
     * is dropped when that ride is unjoined or suspended, so the next lookup fetches it again.
     */
    public final ConcurrentHashMap<Long, MatchedRegularRider> regularRiderInfoCache = new ConcurrentHashMap<>();


    /**
     * Screen listeners keyed by a class name the caller chooses, so registering again under the
     * same name replaces the earlier listener. The notify methods pass this map's values() view to
     * their async tasks.
     */
    public final HashMap<String,RideUpdateListener> rideUpdateListeners = new HashMap<>(4);

    /**
     * Rides picked in the UI, keyed by ride id. Callers change it through the reference the getter
     * returns.
     */
    public Map<Long,Ride> selectedRides = new HashMap<>();

    public Map<Long, Ride> getSelectedRides() {
        return selectedRides;
    }

    public boolean isDisplayedMatchingOptionDialog = false;

    /**
     * One map for each ride kind, keyed by ride id. loadFromPersistence replaces these instances
     * rather than filling them, so a map reference taken from a getter before that call no longer
     * tracks the cache.
     */
    public Map<Long,RegularRiderRide> regularRiderRideMap = new ConcurrentHashMap<>();
    public Map<Long,RegularPassengerRide> regularPassengerRideMap = new ConcurrentHashMap<>();
    public Map<Long,RiderRide> riderRideMap = new ConcurrentHashMap<>();
    public Map<Long,PassengerRide> passengerRideMap = new ConcurrentHashMap<>();

    /**
     * Only one location listener is held at a time; adding another one replaces it.
     */
    public RideParticipantLocationListener rideLocationListener = null;

    /**
     * Time each one-off ride was last synced, keyed by ride id. addNewRide stamps the current time
     * and closeRide removes the entry.
     */
    public Map<Long,Date> riderRideLastSyncedTimes = new ConcurrentHashMap<>();
    public Map<Long,Date> passengerRideLastSyncedTimes = new ConcurrentHashMap<>();
    /**
     * Rider ride ids for which the freeze-ride dialog has been shown. applyJoinedRideStatus
     * removes a ride's id after applying the user's own rider status.
     */
    public final ArrayList<Long> freezeRideDialogShownRides = new ArrayList<>();
    /**
     * Ride ids whose join dialog has been shown. clearDialogShownRides removes the ride id or the
     * joined ride id when a Requested or Cancelled status arrives.
     */
    public final ArrayList<Long> rideJoinDialogShownRides = new ArrayList<>();

    /**
     * Second list of shown join dialogs, kept apart from the one above and cleared by the same
     * Requested or Cancelled rule in clearDialogShownRides.
     */
    public final ArrayList<Long> shownRideJoinDialogs = new ArrayList<>();

    public Context context;
    public String userId;

    /**
     * The session's single cache. resumeUserSession, reInitialiseUserSession and newUserSession
     * set it, and clearAllCaches sets it back to null.
     */
    public static MyActiveRidesCache instance;

    /**
     * Passenger ride ids whose full ride is being fetched by fetchPassengerRideForStatus. While an
     * id is listed here, updateRideStatus keeps that ride's status in deferredRideStatuses instead
     * of notifying listeners.
     */
    public final ArrayList<Long> pendingPassengerRideIds = new ArrayList<>();
    /**
     * Statuses whose passenger ride fetch failed. retryPendingData takes a snapshot of this list,
     * clears it and fetches each ride again.
     */
    public final ArrayList<RideStatus> pendingPassengerRideStatuses = new ArrayList<>();
    /**
     * Regular passenger ride ids being fetched again after they turned Scheduled. Their statuses
     * wait in deferredRegularRideStatuses until RideCacheRegularPassengerCallback receives the
     * ride.
     */
    public final ArrayList<Long> scheduledRideIds = new ArrayList<>();
    /**
     * Newest held-back status per regular ride. A later status for the same id overwrites the
     * earlier one, so only the last status is delivered.
     */
    public final ConcurrentHashMap<Long,RideStatus> deferredRegularRideStatuses = new ConcurrentHashMap<>();
    /**
     * Newest held-back status per passenger ride while its ride is fetched again. A later status
     * for the same id overwrites the earlier one.
     */
    public final ConcurrentHashMap<Long,RideStatus> deferredRideStatuses = new ConcurrentHashMap<>();

    /**
     * Rider ride ids with a detail fetch in flight. getRideDetailInfoFromServer checks and adds an
     * id under this object's monitor, so a second request for the same ride is dropped.
     */
    public final ArrayList<Long> detailInfoRetrievalInProgress = new ArrayList<>();
    /**
     * Statuses that arrived while a rider ride's detail was loading or missing.
     * receiveRideDetailInfo replays the ones for the loaded ride in arrival order and removes
     * them.
     */
    public final ArrayList<RideStatus> pendingRideStatuses = new ArrayList<>();

    /**
     * Timer that runs retryPendingData every 30 seconds while it is set. startRetryTimer lets at
     * most one exist.
     */
    public Timer retryTimer = null;
    /**
     * Placeholder details built from cached rides while the server copy is missing, keyed by rider
     * ride id. retryPendingData fetches each key again, and receiveRideDetailInfo removes a key
     * once the real detail arrives.
     */
    public final ConcurrentHashMap<Long,RideDetailInfo> offlineRideDetailInfos = new ConcurrentHashMap<>();
    /**
     * Participant statuses waiting for a retry. retryPendingData fetches the participant again
     * when the ride's detail still exists and drops the entry otherwise.
     */
    public final ConcurrentHashMap<Long, RideStatus> pendingParticipantStatuses = new ConcurrentHashMap<>();
    /**
     * Time-difference limit used by isRedundantRide, compared against
     * DateUtils.calculateTimeDifferenceBetweenDates.
     */
    public static final int THRESHOLD_TIME_TO_CREATE_RIDE_ON_SAME_ROUTE = 60;
    /**
     * Wider time limit, twice the one above (120), used by isDuplicateRideOnSameDay.
     */
    public static final int THRESHOLD_TIME_TO_CREATE_RIDE_ON_SAME_ROUTE_NEW = 60 * 2;
    /**
     * Start and end distance limit used by isRedundantRide and isRedundantRegularRide.
     */
    public static final double THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM = 0.75;
    public static final double THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_FOR_RIDE_CREATION_IN_KM = 0.2;
    /**
     * Rides the user cancelled that still wait to be sent in a bulk cancel, keyed by ride id.
     * Every change here rewrites the whole persisted table, and handleUserRidesSyncedFromServer
     * leaves these ids out of synced one-off rides.
     */
    public Map<Long, Ride> pendingCancellationRides = new HashMap<>();
    /**
     * Looser start and end distance limit used by isDuplicateRideOnSameDay.
     */
    public static final double THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM_FOR_SAME_DAY = 1;
    /**
     * UPI bill confirmation flag keyed by the ride id as a string. applyJoinedRideStatus removes
     * the entry when the passenger ride is unjoined or closed.
     */
    public final HashMap<String, Boolean> upiPendingBills = new HashMap<>();

    /**
     * Returns the live list, so callers see later additions and removals.
     */
    public List<Long> getRideJoinDialogShownRides() {
        return rideJoinDialogShownRides;
    }

    /**
     * Appends even when the id is already present, so a single removal can leave a copy behind.
     */
    public void setRideJoinDialogShownRides(Long rideId){
        rideJoinDialogShownRides.add(rideId);
    }

    /**
     * The argument is a Long, so List.remove(Object) runs and removes the first equal id, not an
     * element at an index.
     */
    public void removeRideJoinDialogShownRide(Long rideId){
        if(rideJoinDialogShownRides.contains(rideId)){
            rideJoinDialogShownRides.remove(rideId);
        }
    }

    /**
     * Building a new cache first clears the previous instance's in-memory state. That
     * clearAllCaches call also sets the static instance to null, and the calling session method
     * then assigns the new object. Persisted rides are not touched here; loadFromPersistence or
     * initializeActiveRides fills the maps afterwards.
     */
    public MyActiveRidesCache(String userId, Context context) {
        if(instance != null){
            instance.clearAllCaches();
        }

        this.userId = userId;
        this.context = context;
        // Called only to create the persistence helper for this context; the return value is not
        // kept.
        MyRidesCachePersistenceHelper.getInstance(context);
    }

    /**
     * Dispatches on the runtime class of the ride. Any other Ride subtype gives null.
     */
    public Ride getMatchingActiveRide(Ride ride) {
        if (ride instanceof PassengerRide) {
            return getMatchingActivePassenger((PassengerRide) ride);
        }else if (ride instanceof RiderRide) {
            return getMatchingActiveRider((RiderRide) ride);
        }
        return null;
    }

    /**
     * Only passenger rides are checked; a rider ride gives null.
     */
    public Ride getMatchingActivePassengerRideForRiderId(Ride ride, long riderId) {
        if (ride instanceof PassengerRide) {
            return getMatchingActivePassengerForRiderId((PassengerRide) ride,riderId);
        }
        return null;
    }
    /**
     * Finds a cached passenger ride already joined to the given rider whose start and end each lie
     * within 1.0 of the candidate's, as measured by LocationUtils.getDistance, and whose start
     * times differ by at most 20 minutes either way. Example: starts 0.4 apart, ends 0.9 apart and
     * 15 minutes earlier is a match; a gap of 25 minutes is not. The first match in the map's
     * iteration order wins.
     */
    public PassengerRide getMatchingActivePassengerForRiderId(PassengerRide passengerRide,long riderId) {
        if(MapUtils.isNotEmpty(passengerRideMap)){
            Collection<PassengerRide> passengerRides = passengerRideMap.values();
            for(PassengerRide ride : passengerRides){
                if(ride.getRiderId() != riderId) {
                    continue;
                }
                if (LocationUtils.getDistance(new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(passengerRide.getStartLatitude(), passengerRide.getStartLongitude())) <= 1.0) {
                    if (LocationUtils.getDistance(new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), new LatLng(passengerRide.getEndLatitude(), passengerRide.getEndLongitude())) <= 1.0) {
                        if (Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(ride.getStartTime(), passengerRide.getStartTime())) <= 20) {
                            return ride;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Uses the same 1.0, 1.0 and 20-minute tests, but only among passenger rides not joined to a
     * rider ride (getRideId() of 0), since unjoining resets that link to 0.
     */
    public PassengerRide getMatchingActivePassenger(PassengerRide passengerRide) {
        if(MapUtils.isNotEmpty(passengerRideMap)){
            Collection<PassengerRide> passengerRides = passengerRideMap.values();
            for(PassengerRide ride : passengerRides){
                if(ride.getRideId() !=0){
                    continue;
                }
                if (LocationUtils.getDistance(new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(passengerRide.getStartLatitude(), passengerRide.getStartLongitude())) <= 1.0) {
                    if (LocationUtils.getDistance(new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), new LatLng(passengerRide.getEndLatitude(), passengerRide.getEndLongitude())) <= 1.0) {
                        if (Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(ride.getStartTime(), passengerRide.getStartTime())) <= 20) {
                            return ride;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds the user's unjoined passenger ride that overlaps a rider ride. It applies the tests
     * above to the rider ride's start, end and start time.
     */
    public PassengerRide getMatchingActivePassengerForRiderRide(RiderRide riderRide) {
        if(MapUtils.isNotEmpty(passengerRideMap)){
            Collection<PassengerRide> passengerRides = passengerRideMap.values();
            for(PassengerRide ride : passengerRides){
                if(ride.getRideId() !=0){
                    continue;
                }
                if (LocationUtils.getDistance(new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(riderRide.getStartLatitude(), riderRide.getStartLongitude())) <= 1.0) {
                    if (LocationUtils.getDistance(new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), new LatLng(riderRide.getEndLatitude(), riderRide.getEndLongitude())) <= 1.0) {
                        if (Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(ride.getStartTime(), riderRide.getStartTime())) <= 20) {
                            return ride;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Applies the same distance and time tests to every cached rider ride, with no join filter.
     */
    public RiderRide getMatchingActiveRider(RiderRide riderRide) {
        if(MapUtils.isNotEmpty(riderRideMap)){
            Collection<RiderRide> riderRides = riderRideMap.values();
            for(RiderRide ride : riderRides){
                if (LocationUtils.getDistance(new LatLng(ride.getStartLatitude(), ride.getStartLongitude()), new LatLng(riderRide.getStartLatitude(), riderRide.getStartLongitude())) <= 1.0) {
                    if (LocationUtils.getDistance(new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), new LatLng(riderRide.getEndLatitude(), riderRide.getEndLongitude())) <= 1.0) {
                        if (Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(ride.getStartTime(), riderRide.getStartTime())) <= 20) {
                            return ride;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Plain map lookup; null when no regular passenger ride has this id.
     */
    public RegularPassengerRide getRegularPassengerRide(long rideId){
        Log.i(logTag, "getting regular passengerRide:" + rideId);
        return regularPassengerRideMap.get(rideId);
    }

    /**
     * When a cached copy exists it first takes the new values, but the map then holds the passed
     * object, and the passed object is what gets persisted.
     */
    public void updateRegularPassengerRide(RegularPassengerRide passengerRide){
        RegularPassengerRide existingRide = regularPassengerRideMap.get(passengerRide.getId());
        if(existingRide == null){
            regularPassengerRideMap.put(passengerRide.getId(),passengerRide);
        }else {
            existingRide.updateWithValuesFromNewRide(passengerRide);
            regularPassengerRideMap.put(passengerRide.getId(), passengerRide);
        }
        MyRidesCachePersistenceHelper.getInstance(context).updateRegularPassengerRide(passengerRide);
    }

    /**
     * Plain map lookup on the regular rider rides.
     */
    public RegularRiderRide getRegularRiderRide(long rideId){
        Log.i(logTag, "getting regular passengerRide:" + rideId);
        return regularRiderRideMap.get(rideId);
    }

    /**
     * Collects the one-off rides created from the regular ride with this id. The type string picks
     * which map is searched, and any other type gives an empty list.
     */
    public  List<Ride> getActiveRideForRecurring(long rideId, String rideType) {
        List<Ride> rideList = new ArrayList<>();
        if ("RegularRider".equalsIgnoreCase(rideType)) {
            for (RiderRide ride : riderRideMap.values()) {
                if (ride.getRegularRideId() == rideId) {
                    rideList.add(ride);
                }
            }
        }
        if ("RegularPassenger".equalsIgnoreCase(rideType)) {
            for (PassengerRide ride : passengerRideMap.values()) {
                if (ride.getRegularRideId() == rideId) {
                    rideList.add(ride);
                }
            }
        }
        return rideList;
    }

    /**
     * Overwrites the entry every time and persists through the update call. addNewRide, by
     * contrast, chooses save or update by whether the ride was present.
     */
    public void updateRegularRiderRide(RegularRiderRide riderRide){
        regularRiderRideMap.put(riderRide.getId(),riderRide);
        MyRidesCachePersistenceHelper.getInstance(context).updateRegularRiderRide(riderRide);
    }

    /**
     * Gathers Suspended regular rides of both kinds, rider rides first. The raw Map.Entry casts
     * rely on each map holding only its own kind.
     */
    public  List<RegularRide> getSuspendedRegularRides(){
        List<RegularRide> rides = new ArrayList<>();
        if(MapUtils.isNotEmpty(regularRiderRideMap)){
            for(Map.Entry e : regularRiderRideMap.entrySet()){
                if("Suspended".equalsIgnoreCase(((RegularRiderRide)e.getValue()).getStatus())){
                    rides.add((RegularRide)e.getValue());
                }
            }
        }
        if(MapUtils.isNotEmpty(regularPassengerRideMap)){
            for(Map.Entry e : regularPassengerRideMap.entrySet()){
                if("Suspended".equalsIgnoreCase(((RegularPassengerRide)e.getValue()).getStatus())){
                    rides.add((RegularRide)e.getValue());
                }
            }
        }
        return rides;
    }

    /**
     * Returns every cached regular ride, rider rides first, whatever its status.
     */
    public List<RegularRide>  getActiveRegularRides(){
        List<RegularRide> rides = new ArrayList<>();
        if(MapUtils.isNotEmpty(regularRiderRideMap)){
            for(Map.Entry e : regularRiderRideMap.entrySet()){
                rides.add((RegularRide)e.getValue());
            }
        }
        if(MapUtils.isNotEmpty(regularPassengerRideMap)){
            for(Map.Entry e : regularPassengerRideMap.entrySet()){
                rides.add((RegularRide)e.getValue());
            }
        }
        return rides;

    }

    /**
     * Memory lookup only; null when the ride is not cached.
     */
    public PassengerRide getPassengerRide(long rideId) {
        Log.i(logTag, "getting passengerRide:" + rideId);
        return passengerRideMap.get(rideId);
    }

    /**
     * Null both for an unknown ride and for a cached ride without notes.
     */
    public String getPassengerRideNotes(long rideId){
        Ride ride = getPassengerRide(rideId);
        if(ride == null){
            return null;
        }
        return ride.getRideNotes();
    }

    /**
     * Only a cached passenger ride is changed. The persisted notes are then updated by id.
     */
    public void updatePassengerRideNotes(long passengerRideId, String passengerNotes){
        Ride passengerRide = getPassengerRide(passengerRideId);
        if(passengerRide == null){
            return;
        }
        passengerRide.setRideNotes(passengerNotes);
        MyRidesCachePersistenceHelper.getInstance(context).updatePassengerRideNotes(passengerRideId,passengerNotes);
    }

    /**
     * Null when no rider ride with this id is cached.
     */
    public String getRideRideNotes(long riderRideId){
        if(getRiderRide(riderRideId)!=null){
            return getRiderRide(riderRideId).getRideNotes();
        }
        return null;
    }
    /**
     * Also puts the ride object into the cached detail as both the rider ride and the current user
     * ride, so both show the new notes. The detail is not saved to SharedPreferences here.
     */
    public void updateRiderRideNotes(long riderRideId, String riderNotes){
        RiderRide riderRide = getRiderRide(riderRideId);
        if(riderRide==null){
            return;
        }
        riderRide.setRideNotes(riderNotes);
        RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(riderRideId);
        if (rideDetailInfo != null) {
            rideDetailInfo.setCurrentUserRide(riderRide);
            rideDetailInfo.setRiderRide(riderRide);
        }
        MyRidesCachePersistenceHelper.getInstance(context).updateRiderRideNotes(riderRideId,riderNotes);
    }

    /**
     * Follows the pattern of updateRiderRideNotes, for the freeze flag.
     */
    public void updateRiderRideFreezeRide(long riderRideId, boolean feezeRideStatus){
        RiderRide riderRide = getRiderRide(riderRideId);
        if(riderRide==null){
            return;
        }
        riderRide.setFreezeRide(feezeRideStatus);
        RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(riderRideId);
        if (rideDetailInfo != null) {
            rideDetailInfo.setCurrentUserRide(riderRide);
            rideDetailInfo.setRiderRide(riderRide);
        }
        MyRidesCachePersistenceHelper.getInstance(context).updateRiderRideFreezeRide(riderRideId,feezeRideStatus);
    }

    /**
     * Null when the ride has never been synced or was closed.
     */
    public Date getPassengerRideLastSyncedTime(long rideId){
        return passengerRideLastSyncedTimes.get(rideId);
    }

    /**
     * The helper is told whether this is the first save by checking the map before it changes.
     * Swapping these two statements would make every call look like an update of an existing row.
     */
    public void updatePassengerRideLastSyncedTime(long rideId, Date date){
        MyRidesCachePersistenceHelper.getInstance(context).saveOrUpdatePassengerRideLastSyncedTime(rideId,date,passengerRideLastSyncedTimes.get(rideId) == null);
        passengerRideLastSyncedTimes.put(rideId,date);
    }

    /**
     * Returns the live map, so changes made through it do not reach the persisted table.
     */
    public Map<Long, Ride> getAllPendingCancellationRides() {
        return pendingCancellationRides;
    }

    /**
     * Empties both the memory map and the persisted table.
     */
    public void removePendingCancellationRides(){
        pendingCancellationRides.clear();
        MyRidesCachePersistenceHelper.getInstance(context).clearPendingCancellationRidesTable();
    }

    /**
     * Rewrites the table: it is emptied, the given ids are dropped from memory, and the remaining
     * rides are saved in bulk. Ids that are not present are ignored, and nothing is saved when no
     * rides remain.
     */
    public void removePendingCancellationRidesList(List<Long> rideIds){
        MyRidesCachePersistenceHelper persistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        persistenceHelper.clearPendingCancellationRidesTable();
        pendingCancellationRides.keySet().removeAll(rideIds);
        if(!pendingCancellationRides.isEmpty()){
            persistenceHelper.saveAllPendingCancellationRidesInBulk(new ArrayList<>(getAllPendingCancellationRides().values()));
        }
    }

    /**
     * Removes by the ride's id; an id that is not selected is ignored.
     */
    public void removeSelectedRides(Ride ride){
        selectedRides.remove(ride.getId());
    }

    public void removeCancelCompletedSelectedRides(List<Long> rideIds){
        selectedRides.keySet().removeAll(rideIds);
    }

    public void removeAllSelectedRides(){
        selectedRides.clear();
    }

    /**
     * Memory lookup only; null when the rider ride is not cached.
     */
    public RiderRide getRiderRide(long rideId) {
        return riderRideMap.get(rideId);
    }

    /**
     * Delivers the detail of a rider ride. A detail already in memory is returned at once. With no
     * data connection, a placeholder built from cached rides is returned and a network listener
     * registered, so retryPendingData fetches the detail later. Online, a copy stored in
     * SharedPreferences goes out first, marked offline, with its current user ride swapped for the
     * live cached object; that early answer is skipped if the ride is no longer cached. The server
     * fetch follows, so the listener can be called twice: first with stored data, then with the
     * fresh detail.
     */
    public void getRideDetailInfo(long riderRideId, MyRidesCacheListener listener) {
        Log.d(logTag, "getRideDetailInfo riderRideId : "+ riderRideId);
        if(rideDetailInfoCache.containsKey(riderRideId)){
            listener.receiveRideDetailInfo(rideDetailInfoCache.get(riderRideId));
            return;
        }else{
            if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
                RideDetailInfo rideDetailInfo = getRideDetailInfoInOffline(riderRideId);
                registerNetworkListener();
                listener.receiveRideDetailInfo(rideDetailInfo);
            }else{
                RideDetailInfo rideDetailInfo = SharedPreferencesHelper.getRideDetailInfo(riderRideId);
                // No stored copy: the listener gets the placeholder now and the server result
                // later.
                if(rideDetailInfo == null){
                    listener.receiveRideDetailInfo(getRideDetailInfoInOffline(riderRideId));
                }else{
                    // Marks the stored copy as possibly out of date until receiveRideDetailInfo
                    // replaces it and calls setOfflineData(false).
                    rideDetailInfo.setOfflineData(true);
                    if(rideDetailInfo.getCurrentUserRide() != null) {
                        if("Rider".equalsIgnoreCase(rideDetailInfo.getCurrentUserRide().getRideType())){
                            RiderRide riderRide = getRiderRide(rideDetailInfo.getCurrentUserRide().getId());
                            if(riderRide != null) {
                                rideDetailInfo.setCurrentUserRide(riderRide);
                                listener.receiveRideDetailInfo(rideDetailInfo);
                            }
                        }else if("Passenger".equalsIgnoreCase(rideDetailInfo.getCurrentUserRide().getRideType())){
                            PassengerRide passengerRide = getPassengerRide(rideDetailInfo.getCurrentUserRide().getId());
                            if(passengerRide != null) {
                                rideDetailInfo.setCurrentUserRide(passengerRide);
                                listener.receiveRideDetailInfo(rideDetailInfo);
                            }
                        }
                    }
                }
                // Runs in both online cases. With forceReload false, a fetch already in flight for
                // this ride takes the place of this one.
                getRideDetailInfoFromServer(riderRideId,listener,false);
            }
        }
    }

    /**
     * Skips stored and placeholder data. The caller gets either the in-memory detail or a forced
     * server fetch, which bypasses the in-flight check.
     */
    public void getRideDetailInfoWithOutOfflineData(long riderRideId, MyRidesCacheListener listener) {
        if(rideDetailInfoCache.containsKey(riderRideId)){
            listener.receiveRideDetailInfo(rideDetailInfoCache.get(riderRideId));
        }else{
                getRideDetailInfoFromServer(riderRideId,listener,true);
            }
    }

    /**
     * Merges a server sync into the cache. Rides waiting for cancellation are first removed from
     * the one-off lists, so the sync cannot bring them back; when that filter runs, the list is
     * rebuilt from a HashMap and loses its order. A ride already cached takes the synced values,
     * and the cached object itself is passed on, so references to it held elsewhere stay current.
     * Regular rides are not checked against pending cancellations.
     */
    public void handleUserRidesSyncedFromServer(UserRides userRides){
        List<RiderRide> syncedRiderRides = userRides.getRiderRides();
        HashMap<Long, Ride> cancelledRides = new HashMap<>();

        if(!pendingCancellationRides.isEmpty()){
           for(RiderRide ride : syncedRiderRides){
               cancelledRides.put(ride.getId(),ride);
           }
           // Example: synced ids 5, 6 and 7 with 6 waiting for cancellation leave 5 and 7.
           cancelledRides.keySet().removeAll(pendingCancellationRides.keySet());
           syncedRiderRides = new ArrayList(cancelledRides.values());
        }
        if(CollectionUtils.isNotEmpty((syncedRiderRides))){
            for(RiderRide riderRide :syncedRiderRides){
                RiderRide existingRiderRide = riderRideMap.get(riderRide.getId());
                if(existingRiderRide != null){
                    existingRiderRide.updateWithValuesFromNewRide(riderRide);
                    handleRiderRideDataSyncedFromServer(existingRiderRide);
                }else {
                    handleRiderRideDataSyncedFromServer(riderRide);
                }
            }
        }
        // Passenger rides go through the same filter against pending cancellations as rider rides.
        List<PassengerRide> syncedPassengerRides = userRides.getPassengerRides();
        HashMap<Long, Ride> cancelledPassengerRides = new HashMap<>();
        if(!pendingCancellationRides.isEmpty()){
            for(PassengerRide ride : syncedPassengerRides){
                cancelledPassengerRides.put(ride.getId(),ride);
            }
            cancelledPassengerRides.keySet().removeAll(pendingCancellationRides.keySet());
            syncedPassengerRides = new ArrayList(cancelledPassengerRides.values());
        }
        if(CollectionUtils.isNotEmpty(syncedPassengerRides)){
            for(PassengerRide passengerRide : syncedPassengerRides){
                PassengerRide  existingPassengerRide = passengerRideMap.get(passengerRide.getId());
                if(existingPassengerRide != null){
                    existingPassengerRide.updateWithValuesFromNewRide(passengerRide);
                    handlePassengerRideDataSyncedFromServer(existingPassengerRide);
                }else{
                    handlePassengerRideDataSyncedFromServer(passengerRide);
                }
            }
        }
        List<RegularPassengerRide> syncedRegularPassengerRides = userRides.getRegularPassenerRides();
        if(CollectionUtils.isNotEmpty(syncedRegularPassengerRides)){
            for(RegularPassengerRide passengerRide : syncedRegularPassengerRides){
                handleRegularPassengerRideDataSyncedFromServer(passengerRide);
            }
        }

        List<RegularRiderRide> syncedRegularRiderRides = userRides.getRegularRiderRides();
        if(CollectionUtils.isNotEmpty(syncedRegularRiderRides)){
            for(RegularRiderRide riderRide : syncedRegularRiderRides){
                handleRegularRiderRideDataSyncedFromServer(riderRide);
            }
        }
    }

    /**
     * Regular rides go straight to addNewRide, without the owner check that the one-off handlers
     * make.
     */
    public void handleRegularRiderRideDataSyncedFromServer(RegularRiderRide regularRiderRide){
        addNewRide(regularRiderRide);
    }

    public void handleRegularPassengerRideDataSyncedFromServer(RegularPassengerRide passengerRide){
        addNewRide(passengerRide);
    }


    /**
     * Stores or closes a ride depending on its status and type. Any of the five closed statuses
     * goes to closeRide. Otherwise the ride replaces its map entry and is saved when new, or
     * updated when already cached. One-off rides also get the current time as their last sync, an
     * event service connection task, a service notification refresh and notification refresh
     * workers. Rider rides also announce their creation over MQTT and schedule the location alarm.
     */
    public void addNewRide(Ride ride){
        if(ride.getStatus().equalsIgnoreCase("Completed")
                || ride.getStatus().equalsIgnoreCase("Cancelled")
                || ride.getStatus().equalsIgnoreCase("ArchCancel")
                || ride.getStatus().equalsIgnoreCase("ArchCom")
                || ride.getStatus().equalsIgnoreCase("Archived")
        ){
            closeRide(ride);
        } else {
            MyRidesCachePersistenceHelper cachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
            if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                if (riderRideMap.get(ride.getId()) != null) {
                    riderRideMap.put(ride.getId(), (RiderRide) ride);
                    cachePersistenceHelper.updateRiderRide((RiderRide) ride);
                } else {
                    riderRideMap.put(ride.getId(), (RiderRide) ride);
                    cachePersistenceHelper.saveRiderRide((RiderRide) ride);
                }
                Date currentDate = new Date();
                riderRideLastSyncedTimes.put(ride.getId(), currentDate);
                // Passes true as the helper's flag whatever the previous state.
                // updateRiderRideLastSyncedTime, by contrast, works the flag out from the map.
                cachePersistenceHelper.saveOrUpdateRiderRideLastSyncedTime(ride.getId(), currentDate, true);
                InitiateEventServiceConnectionTask certServiceTask = new InitiateEventServiceConnectionTask();
                QuickRideThreadPoolExecutor.getInstance().execute(certServiceTask);
                RideManagementMqttProxy.getInstance(context).riderRideCreated(ride.getId());
                new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
                scheduleLocationUpdatesAlarm(ride.getStartTime(), ride.getId());
                NotificationStore.getInstance(context).scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
            } else if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                if (passengerRideMap.get(ride.getId()) != null) {
                    passengerRideMap.put(ride.getId(), (PassengerRide) ride);
                    cachePersistenceHelper.updatePassengerRide((PassengerRide) ride);
                } else {
                    passengerRideMap.put(ride.getId(), (PassengerRide) ride);
                    cachePersistenceHelper.savePassengerRide((PassengerRide) ride);
                }
                Date currentDate = new Date();
                passengerRideLastSyncedTimes.put(ride.getId(), currentDate);
                cachePersistenceHelper.saveOrUpdatePassengerRideLastSyncedTime(ride.getId(), currentDate, true);
                InitiateEventServiceConnectionTask certServiceTask = new InitiateEventServiceConnectionTask();
                QuickRideThreadPoolExecutor.getInstance().execute(certServiceTask);

                new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
                NotificationStore.getInstance(context).scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();

            } else if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                // Presence is checked before the put, so the choice between save and update
                // reflects the state before this call.
                boolean isExisting = regularRiderRideMap.get(ride.getId()) != null;
                regularRiderRideMap.put(ride.getId(), (RegularRiderRide) ride);
                if (isExisting) {
                    cachePersistenceHelper.updateRegularRiderRide((RegularRiderRide) ride);
                } else {
                    cachePersistenceHelper.saveRegularRiderRide((RegularRiderRide) ride);
                }
            } else if ("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
                boolean isExisting = regularPassengerRideMap.get(ride.getId()) != null;
                regularPassengerRideMap.put(ride.getId(), (RegularPassengerRide) ride);
                if (isExisting) {
                    cachePersistenceHelper.updateRegularPassengerRide((RegularPassengerRide) ride);
                } else {
                    cachePersistenceHelper.saveRegularPassengerRide((RegularPassengerRide) ride);
                }
            }
        }
    }

    /**
     * Schedules the alarm only for a future ride whose start is at least 10 away according to
     * DateUtils.calculateTimeDifferenceBetweenDatesInMins. Example: a result of 25 schedules it
     * and a result of 5 does not; a start already in the past returns at once.
     */
    public static void scheduleLocationUpdatesAlarm(Date startTime, long rideId) {
        if (startTime.before(new Date())) {
            return;
        }
        long timeForRideStartFromNow = DateUtils.calculateTimeDifferenceBetweenDatesInMins(startTime, new Date());
        int thresholdTimeDuration = 10;

        if (timeForRideStartFromNow >= thresholdTimeDuration)
            new ScheduleAlarmToStartLocationUpdatesAsyncTask(startTime, rideId).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

    }

    /**
     * A null listener is ignored, and a name that is already registered gets the new listener.
     */
    public void addRideUpdateListener(RideUpdateListener rideUpdateListener,String className){
        Log.i(logTag, "addRideUpdateListener with : "+className +", "+rideUpdateListener);
        if(rideUpdateListener == null){
            return;
        }
        rideUpdateListeners.put(className,rideUpdateListener);
    }

    public void removeRideUpdateListener(String className){
        Log.i(logTag, "removeRideUpdateListener with : "+className);
        rideUpdateListeners.remove(className);
    }


    /**
     * Replaces any listener added earlier.
     */
    public void addRideLocationChangeListener(RideParticipantLocationListener rideLocationListener){
        Log.i(logTag, "adding ride location change listener");
        this.rideLocationListener = rideLocationListener;
    }
    /**
     * Clears the single listener whatever argument is passed.
     */
    public void removeRideLocationChangeListener(RideParticipantLocationListener rideLocationListener){
        this.rideLocationListener = null;
    }


    /**
     * Applies a full ride object pushed to the cache. Only Completed and Cancelled close the ride
     * here, so the archive statuses that addNewRide also closes go to the update branch. Rider
     * rides also put the new object into the cached detail, as rider ride and current user ride,
     * and save the detail again; passenger rides go through updatePassengerRideInCache. The
     * service notification is refreshed after every update that does not close the ride.
     */
    public void updateRide(Ride ride){
        if (ride.getStatus().equalsIgnoreCase("Completed")
                || ride.getStatus().equalsIgnoreCase("Cancelled")){
            closeRide(ride);
        }else{
            MyRidesCachePersistenceHelper cachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
            if("Rider".equalsIgnoreCase(ride.getRideType())) {
                RiderRide riderRide = (RiderRide) ride;
                long riderRideId = ride.getId();
                RiderRide existingRiderRide = riderRideMap.get(riderRideId);
                if (existingRiderRide == null) {
                    riderRideMap.put(riderRideId, riderRide);
                    cachePersistenceHelper.saveRiderRide(riderRide);
                } else {
                    riderRideMap.put(riderRideId, riderRide);
                    cachePersistenceHelper.updateRiderRide(riderRide);
                }
                RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(riderRideId);
                if(rideDetailInfo!=null){
                    rideDetailInfo.setRiderRide(riderRide);
                    rideDetailInfo.setCurrentUserRide(riderRide);
                    rideDetailInfoCache.put(riderRideId,rideDetailInfo);
                    SharedPreferencesHelper.saveRideDetailInfo(riderRideId,rideDetailInfo);
                }
            }else if("Passenger".equalsIgnoreCase(ride.getRideType())){
                PassengerRide passengerRide = (PassengerRide) ride;
                updatePassengerRideInCache(passengerRide);
            } else if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                long regularRId = ride.getId();
                RegularRiderRide regularRider = (RegularRiderRide) ride;
                RegularRiderRide existingRegularRider = regularRiderRideMap.get(regularRId);
                if (existingRegularRider == null) {
                    regularRiderRideMap.put(regularRId, regularRider);
                    cachePersistenceHelper.saveRegularRiderRide(regularRider);
                } else {
                    regularRiderRideMap.put(regularRId, regularRider);
                    cachePersistenceHelper.updateRegularRiderRide(regularRider);
                }
            } else if("RegularPassenger".equalsIgnoreCase(ride.getRideType())){
                long regularPId= ride.getId();
                RegularPassengerRide regularPassenger = (RegularPassengerRide) ride;
                RegularPassengerRide existingRegularpassenger = regularPassengerRideMap.get(regularPId);
                if (existingRegularpassenger == null) {
                    regularPassengerRideMap.put(regularPId, regularPassenger);
                    cachePersistenceHelper.saveRegularPassengerRide(regularPassenger);
                } else {
                    regularPassengerRideMap.put(regularPId, regularPassenger);
                    cachePersistenceHelper.updateRegularPassengerRide(regularPassenger);
                }
            }
            new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
        }

    }

    /**
     * Disconnects from the event server only when no one-off rider or passenger ride remains;
     * regular rides do not count.
     */
    public void checkAnyActiveRideAndDisconnectFromEventServerIfRequired() {
        boolean anyActiveRidePresent = anyActiveRidePresentForUser();
        if (!anyActiveRidePresent) {
            InitiateEventServiceDisconnectionTask eventServiceDisconnectionTask = new InitiateEventServiceDisconnectionTask();
            QuickRideThreadPoolExecutor.getInstance().execute(eventServiceDisconnectionTask);
        }
    }

    /**
     * Each ride goes through addNewRide, so rides with a closed status are closed, not stored.
     */
    public void addAllRides(List<Ride> ridesInfo){
        for(Ride ride : ridesInfo){
            addNewRide(ride);
        }
    }

    /**
     * Clears memory only; the persisted rides remain.
     */
    public void clearLocalMemoryOnSessionInitializationFailure(){
        Log.d(logTag, "Clearing local memory on session initialization failure");
        clearAllCaches();
    }

    /**
     * Passenger ride of the user joined to the given rider ride id; null for id 0.
     */
    public PassengerRide getPassengerRideByRiderRideId(long rideId) {
        return findPassengerRideConnectedToRiderRide(rideId);
    }

    /**
     * Rider ride taken from the in-memory detail, or else from the copy in SharedPreferences; null
     * when neither exists.
     */
    public RiderRide getRiderRideConnectedPassenger(long riderRideId){
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(riderRideId);
        if(rideDetailInfo != null){
            return rideDetailInfo.getRiderRide();
        }
        rideDetailInfo = SharedPreferencesHelper.getRideDetailInfo(riderRideId);
        if(rideDetailInfo != null){
            return rideDetailInfo.getRiderRide();
        }
        return null;
    }

    /**
     * Only a Scheduled passenger ride tied to this taxi ride counts. Id 0 or an empty map gives
     * null.
     */
    public PassengerRide getScheduledPassengerRideByTaxiRideId(long taxiRideId){
        Log.d(logTag, "getPassengerRideByTaxiRideId" + taxiRideId);
        if(taxiRideId == 0 || passengerRideMap.isEmpty())
            return null;
        Collection<PassengerRide> passengerRides = passengerRideMap.values();
        for(PassengerRide passengerRide: passengerRides){
            if("Scheduled".equalsIgnoreCase(passengerRide.getStatus()) && passengerRide.getTaxiRideId() == taxiRideId){
                return passengerRide;
            }
        }
        return null;
    }

    /**
     * Sets the moderation flag for that user in every cached detail. The inner break stops at the
     * first matching participant in each detail, and each changed detail is saved and sent to
     * listeners.
     */
    public void updateAndNotifyRideModeratorStatus(RideModerationStatus rideModerationStatus) {
        Collection<RideDetailInfo> rideDetailInfos = rideDetailInfoCache.values();
        for(RideDetailInfo rideDetailInfo : rideDetailInfos){
            List<RideParticipant> rideParticipants = rideDetailInfo.getRideParticipants();
            for(RideParticipant rideParticipant : rideParticipants){
                if(rideParticipant.getUserId() == rideModerationStatus.getUserId()) {
                    rideParticipant.setRideModerationEnabled(rideModerationStatus.isModerationEnabled());
                    SharedPreferencesHelper.saveRideDetailInfo(rideDetailInfo.getRiderRideId(), rideDetailInfo);
                    notifyRideDetailInfoListeners(rideDetailInfo);
                    break;
                }
            }
        }
    }

    /**
     * A Scheduled participant is built from the status and added at once, then filled in by a
     * server fetch whose result RideParticipantReceiver handles. Any other status only changes the
     * participant's status string.
     */
    public final void handleParticipantStatus(RideDetailInfo rideDetailInfo, RideStatus rideStatus) {
        if("Scheduled".equalsIgnoreCase(rideStatus.getStatus())){
            Log.i(logTag, "adding of new participant to the ride details");
            RideParticipant rideParticipant = RideViewUtils.getRideParticipantFromRideStatus(rideStatus);
            rideDetailInfo.addNewParticipant(rideParticipant);
            new RideParticipantRetrievalRetrofit(rideStatus.getJoinedRideId(), rideStatus.getUserId(), rideDetailInfo.getCurrentUserRide(),
                    new RideParticipantReceiver(MyActiveRidesCache.this, rideDetailInfo, rideStatus));
        }else{
            rideDetailInfo.updateRideParticipantStatus(rideStatus.getUserId(), rideStatus.getStatus());
        }
    }

    /**
     * Notifies on the thread pool. A failure to start the task is logged, not thrown, and an empty
     * listener map skips the task.
     */
    public void notifyFreezeRideStatusChangeToListener(FreezeRideStatus freezeRideStatus){
        HashMap<String,RideUpdateListener> rideUpdateListeners = this.rideUpdateListeners;
        Log.d(logTag, "Updating status change to listeners " + rideUpdateListeners);
        if (rideUpdateListeners.isEmpty()) {
            return;
        }
        try {
            FreezeRideStatusListenerNotifierAsyncTask freezeRideStatusListenerNotifierAsyncTask = new FreezeRideStatusListenerNotifierAsyncTask(freezeRideStatus,rideUpdateListeners.values());
            freezeRideStatusListenerNotifierAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }catch (Throwable t){
            Log.e(logTag, "notifyFreezeRideStatusChangeToListener failed ", t);
        }
    }

    /**
     * Same pattern for status changes: RideParticipantStatusNotifier gets every registered
     * listener.
     */
    public final void notifyRideStatusListeners(RideStatus rideStatus) {
        HashMap<String,RideUpdateListener> rideUpdateListeners = this.rideUpdateListeners;
        if (rideUpdateListeners.isEmpty()) {
            return;
        }
        Log.d(logTag, "Updating status change to listeners " + rideUpdateListeners);

        try {
            RideParticipantStatusNotifier statusNotifier = new RideParticipantStatusNotifier(rideStatus, rideUpdateListeners.values());
            statusNotifier.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }catch (Throwable t){
            Log.e(logTag, "notifyRideStatusChangeToListener failed ", t);
        }
    }

    /**
     * Registers this cache so onNetworkAvailable runs retryPendingData; onNetworkAvailable then
     * unregisters it.
     */
    public final void registerNetworkListener(){
        Log.d(logTag, "Adding network state change listener to listen for network changes");
        NetworkStateReceiver networkStateReceiver = NetworkStateReceiver.getInstance(context);
        networkStateReceiver.addNetworkStateChangeListener(this);
    }

    /**
     * For each location of the current user, a missing bearing is filled in from the previous
     * point. A move shorter than 0.01 keeps the previous bearing, so a near-stationary fix keeps
     * its heading; a longer move gets GoogleMapUtils.getBearing. Example: points 0.005 apart keep
     * the stored bearing. Null entries, and rides with no cached detail, are skipped. Listeners
     * get the location object that the detail returns.
     */
    public void updateCurrentUserLocationChange(List<RideParticipantLocation> rideParticipantLocations){
        Log.i(logTag, "updating user location change");
        for(RideParticipantLocation rideParticipantLocation : rideParticipantLocations){
            if (rideParticipantLocation == null)
                continue;
            RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideParticipantLocation.getRideId());
            if(rideDetailInfo==null)
                continue;
            com.google.android.gms.maps.model.LatLng rl ;
            com.google.android.gms.maps.model.LatLng rrl;
            if(Float.isNaN(rideParticipantLocation.getBearing())) {
                RideParticipantLocation ridePrevLocation = rideDetailInfo.getRideParticipantLocation(rideParticipantLocation.getUserId());
                if (ridePrevLocation != null) {
                    rl = new com.google.android.gms.maps.model.LatLng(ridePrevLocation.getLatitude(), ridePrevLocation.getLongitude());
                    rrl = new com.google.android.gms.maps.model.LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude());
                    double distance = LocationUtils.getDistance(rl.latitude, rl.longitude, rrl.latitude, rrl.longitude);
                    if (distance < 0.01) {
                        rideParticipantLocation.setBearing(ridePrevLocation.getBearing());
                    } else {
                        rideParticipantLocation.setBearing(GoogleMapUtils.getBearing(rl, rrl));
                    }
                }
            }
            notifyRideLocationListener(rideDetailInfo.updateCurrentUserLocation(rideParticipantLocation));
        }
    }

    /**
     * The single listener is wrapped in a set because RideParticipantLocationNotifier takes a
     * collection. Failures to start the task are logged only.
     */
    public final void notifyRideLocationListener(RideParticipantLocation rideParticipantLocation) {
        if (rideLocationListener == null){
            return;
        }
        try {
            HashSet<RideParticipantLocationListener> listeners = new HashSet<>();
            listeners.add(rideLocationListener);
            RideParticipantLocationNotifier rideParticipantLocationAsyncTask = new RideParticipantLocationNotifier(listeners, rideParticipantLocation);
            rideParticipantLocationAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }catch (Throwable t){
            Log.e(logTag, "notifyRideLocationChangeListeners failed", t);
        }
    }

    /**
     * Same pattern for a full detail; an empty listener map skips the task.
     */
    public final void notifyRideDetailInfoListeners(RideDetailInfo rideDetailInfo) {
        HashMap<String,RideUpdateListener> rideUpdateListeners = this.rideUpdateListeners;
        if (rideUpdateListeners.isEmpty()) {
            return;
        }
        Log.d(logTag, "Updating ride detail info retrieved to listeners " + rideUpdateListeners);

        try {
            RideDetailInfoRetrievalNotifierAsyncTask notifierTask = new RideDetailInfoRetrievalNotifierAsyncTask(rideDetailInfo, rideUpdateListeners.values());
            notifierTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }catch (Throwable t){
            Log.e(logTag, "notifyRideDetailInfoRetrievedToListener failed ", t);
        }
    }

    /**
     * Chooses the passenger ride to show. PendingTaxiJoin rides are ignored, the first Started
     * ride in iteration order wins at once, and otherwise the earliest start time wins. Example:
     * Scheduled rides starting in 30 and 90 minutes give the 30-minute one. No rides gives null.
     */
    public Ride getActivePassengerRide() {
        Collection<PassengerRide> passengerRides = this.passengerRideMap.values();

        Ride upComingRide = null;
        for (PassengerRide ride : passengerRides) {
            if("PendingTaxiJoin".equalsIgnoreCase(ride.getStatus())){
                continue;
            }
            if(ride.getStatus().equalsIgnoreCase("Started")){
                upComingRide = ride;
                break;
            }
            if(upComingRide == null || upComingRide.getStartTime().after(ride.getStartTime())) {
                upComingRide = ride;
            }
        }
        return upComingRide;
    }

    /**
     * Same rule for rider rides, without the PendingTaxiJoin exclusion.
     */
    public Ride getActiveRiderRide() {
        Collection<RiderRide> riderRides = this.riderRideMap.values();
        Ride upComingRide = null;
        for (RiderRide ride : riderRides) {
            if(ride.getStatus().equalsIgnoreCase("Started")){
                upComingRide = ride;
                break;
            }
            if(upComingRide == null || upComingRide.getStartTime().after(ride.getStartTime())) {
                upComingRide = ride;
            }
        }
        return upComingRide;
    }

    /**
     * Deletes the persisted rides and cancels the unique work named LocationUpdateWorker; memory
     * is left to clearAllCaches.
     */
    public static void clearPersistenceHelper(Context context) {
        MyRidesCachePersistenceHelper persistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        persistenceHelper.clearDatabase();
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelUniqueWork("LocationUpdateWorker");
    }

    /**
     * Earliest start among upcoming rides. Passenger rides that are already Started are skipped,
     * and the rider side comes from getActiveRiderRide. A Started rider ride makes the answer the
     * current time; otherwise the earlier of the two start times is returned, and null when
     * neither ride exists. Example: a rider ride in 40 minutes and a passenger ride in 20 give the
     * passenger ride's time.
     */
    public Date checkEarliestRideStartingTimeForConfirmedRide() {
        Log.i(logTag, "checking earliest ride starting time");
        Ride riderRide = getActiveRiderRide();
        Collection<PassengerRide> passengerRides = this.passengerRideMap.values();

        Ride passengerRide = null;
        for (PassengerRide ride : passengerRides) {
            if(ride.getStatus().equalsIgnoreCase("Started")){
                continue;
            }
            if(passengerRide == null || passengerRide.getStartTime().after(ride.getStartTime())) {
                passengerRide = ride;
            }
        }
        if(riderRide == null){
            if(passengerRide == null){
                return  null;
            }else{
                return passengerRide.getStartTime();
            }
        }else if(passengerRide == null){
            if("Started".equalsIgnoreCase(riderRide.getStatus())) {
                return new Date();
            }
            return riderRide.getStartTime();
        }else {
            if("Started".equalsIgnoreCase(riderRide.getStatus())) {
                return new Date();
            }
            if (passengerRide.getStartTime().before(riderRide.getStartTime())) {
                return passengerRide.getStartTime();
            } else {
                return riderRide.getStartTime();
            }
        }
    }

    /**
     * Copies a new route into the cached ride and the persisted row, setting the expected end to
     * the start plus the route duration in minutes. Example: a duration of 45 puts the expected
     * end 45 minutes after the start. Rider rides also update the detail's rider ride and current
     * user ride, both timed from the cached rider ride's start, and save the detail. The type
     * strings must match in exact case, and the ride must already be cached.
     */
    public void updateRideRoute(RideRoute overviewRoute, long rideId, String rideType){
        MyRidesCachePersistenceHelper cachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        if("Passenger".equals(rideType)) {
            Ride passengerRide = getPassengerRide(rideId);
            passengerRide.setRoutePathPolyline(overviewRoute.getOverviewPolyline());
            passengerRide.setWaypoints(overviewRoute.getWaypoints());
            passengerRide.setRouteId(overviewRoute.getRouteId());
            passengerRide.setDistance(overviewRoute.getDistance());
            Date expectedEndTime = org.apache.commons.lang.time.DateUtils.addMinutes(passengerRide.getStartTime(), overviewRoute.getDuration());
            passengerRide.setExpectedEndTime(expectedEndTime);
            cachePersistenceHelper.updateRideRouteChanges(rideId,rideType,overviewRoute,passengerRide.getExpectedEndTime());
        }else if("Rider".equals(rideType)) {
            Ride riderRide = getRiderRide(rideId);
            riderRide.setRoutePathPolyline(overviewRoute.getOverviewPolyline());
            riderRide.setWaypoints(overviewRoute.getWaypoints());
            riderRide.setRouteId(overviewRoute.getRouteId());
            riderRide.setDistance(overviewRoute.getDistance());
            Date expectedEndTime = org.apache.commons.lang.time.DateUtils.addMinutes(riderRide.getStartTime(), overviewRoute.getDuration());
            riderRide.setExpectedEndTime(expectedEndTime);
            cachePersistenceHelper.updateRideRouteChanges(rideId,rideType,overviewRoute,riderRide.getExpectedEndTime());
            RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideId);
            if(rideDetailInfo != null){
                Ride ride = rideDetailInfo.getRiderRide();
                if(ride != null){
                    ride.setRoutePathPolyline(overviewRoute.getOverviewPolyline());
                    ride.setWaypoints(overviewRoute.getWaypoints());
                    ride.setRouteId(overviewRoute.getRouteId());
                    ride.setDistance(overviewRoute.getDistance());
                    expectedEndTime = org.apache.commons.lang.time.DateUtils.addMinutes(riderRide.getStartTime(), overviewRoute.getDuration());
                    ride.setExpectedEndTime(expectedEndTime);
                }
                ride = rideDetailInfo.getCurrentUserRide();
                if(ride != null){
                    ride.setRoutePathPolyline(overviewRoute.getOverviewPolyline());
                    ride.setWaypoints(overviewRoute.getWaypoints());
                    ride.setRouteId(overviewRoute.getRouteId());
                    ride.setDistance(overviewRoute.getDistance());
                    expectedEndTime = org.apache.commons.lang.time.DateUtils.addMinutes(riderRide.getStartTime(), overviewRoute.getDuration());
                    ride.setExpectedEndTime(expectedEndTime);
                }
                SharedPreferencesHelper.saveRideDetailInfo(rideId,rideDetailInfo);
            }
        }
    }

    /**
     * Entry point for pushed status changes, synchronized on this cache, the same monitor that
     * receiveRideDetailInfo and retryPendingData take. In order it clears join dialogs, handles
     * the user's own completion, hands regular rides to updateRegularRideStatus, parks statuses
     * while the rider ride's detail is loading or missing, and applies the status to the user's
     * own ride or to the ride it concerns. Finally it notifies listeners, or defers the status
     * while a passenger ride fetch is pending.
     */
    public synchronized void updateRideStatus(RideStatus rideStatus) {
        Log.i(logTag, "Updating status of ride "+ rideStatus);

        if ("Requested".equalsIgnoreCase(rideStatus.getStatus()) ||
                "Cancelled".equalsIgnoreCase(rideStatus.getStatus())) {
            // Both statuses end a join, so the markers for shown join dialogs are removed.
            clearDialogShownRides(rideStatus);
        }
        // The user's own completion clears the emergency flag and the cached contribution.
        if("Completed".equalsIgnoreCase(rideStatus.getStatus()) && userId.equalsIgnoreCase(String.valueOf(rideStatus.getUserId()))){
            QuickRideApplication.getInstance().setEmergencyStatus(false);
            UserDataCache.getCacheInstance(context).removeRideSharingCommunityContribution(Long.parseLong(userId));
        }
        // It also records the ride for the trip report, and opens the report when the app is in
        // the foreground.
        if ("Completed".equalsIgnoreCase(rideStatus.getStatus()) && userId.equalsIgnoreCase(String.valueOf(rideStatus.getUserId()))) {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            userManagementPersistentHelper.checkAndUpdateCompletedRideIdToTripReportShownDetails(rideStatus.getRideId(), rideStatus.getRideType());
            if (ActivityUtils.isAppOnForeground()) {
                RideManagementUtils.checkAndNavigateToTripReport(context);
            }
        }
        // Regular rides follow their own path, which has its own deferral and notification.
        if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType()) || "RegularPassenger".equalsIgnoreCase(rideStatus.getRideType())) {
            updateRegularRideStatus(rideStatus);
            return;
        }

        long riderRideId = rideStatus.getRiderRideId();
        // Closing statuses pass even while a fetch is running, so a ride can close without waiting
        // for its detail.
        if (detailInfoRetrievalInProgress.contains(riderRideId) && !isClosedStatus(rideStatus.getStatus())) {
            Log.d(logTag, "Ride detail info retrieval is still in progress for "+ riderRideId);
            pendingRideStatuses.add(rideStatus);
            return;
        }

        // A cached rider ride with a positive id but no detail means an earlier fetch did not
        // complete. The status waits, and a new fetch starts whose result replays it through
        // receiveRideDetailInfo.
        boolean isRideDetailInfoRetrievalFailed = riderRideId > 0 && riderRideMap.get(riderRideId) != null &&
                getRideDetailInfoIfExist(riderRideId) == null;
        if (isRideDetailInfoRetrievalFailed && !isClosedStatus(rideStatus.getStatus())) {
            Log.d(logTag, "Ride detail info was not retrieved previously since network was down; "+
                    "will process the ride status update after retrieving ride detail info for "+ riderRideId);
            pendingRideStatuses.add(rideStatus);
            getRideDetailInfoFromServer(riderRideId, null, false);
            return;
        }

        // Statuses about the user's own ride; the ids are compared as strings.
        if (userId.equalsIgnoreCase(String.valueOf(rideStatus.getUserId()))) {
            if (isStatusAlreadyApplied(rideStatus)) {
                return;
            }
            applyJoinedRideStatus(rideStatus);
        } else {
            // Another user's status. A Rider status concerns a rider ride the user joined as
            // passenger; any other type concerns a passenger on the user's rider ride.
            if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
                handleRiderStatusForOwnPassenger(rideStatus);
            } else {
                handleParticipantStatusOnRiderRide(rideStatus);
            }
        }
        // While the passenger ride is being fetched again, the status waits in
        // deferredRideStatuses, and fetchPassengerRideForStatus delivers it once the ride arrives.
        if (!pendingPassengerRideIds.contains(rideStatus.getRideId())) {
            notifyRideStatusListeners(rideStatus);
        } else {
            deferredRideStatuses.put(rideStatus.getRideId(), rideStatus);
        }
    }

    /**
     * True when the cached ride already has this status, or when no cached ride exists. In both
     * cases updateRideStatus returns before applying or notifying. Unknown ride types are looked
     * up among passenger rides.
     */
    public final boolean isStatusAlreadyApplied(RideStatus rideStatus) {
        long rideId = rideStatus.getRideId();
        Ride ride;
        if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
            ride = riderRideMap.get(rideId);
        } else if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType())) {
            ride = regularRiderRideMap.get(rideId);
        } else if ("RegularPassenger".equalsIgnoreCase(rideStatus.getRideType())) {
            ride = regularPassengerRideMap.get(rideId);
        } else {
            ride = passengerRideMap.get(rideId);
        }
        return ride == null || ride.getStatus().equalsIgnoreCase(rideStatus.getStatus());
    }

    /**
     * Only Cancelled and Completed count here; the archive statuses that closeRide and addNewRide
     * check do not.
     */
    public final boolean isClosedStatus(String rideStatus) {
        return "Cancelled".equalsIgnoreCase(rideStatus) || "Completed".equalsIgnoreCase(rideStatus);
    }

    /**
     * Regular counterpart of updateRideStatus. The user's own statuses are applied unless already
     * applied, and other users' statuses update the linked ride. Notification waits while the
     * regular passenger ride is being fetched.
     */
    public synchronized void updateRegularRideStatus(RideStatus rideStatus) {
        Log.i(logTag, "Updating regular ride status");

        if (userId.equalsIgnoreCase(String.valueOf(rideStatus.getUserId()))) {
            if(isStatusAlreadyApplied(rideStatus)){
                return;
            }
            if("RegularRider".equalsIgnoreCase(rideStatus.getRideType())){
                updateRegularRiderRideStatus(rideStatus);
            }else{
                updateRegularPassengerRideStatus(rideStatus);
            }
        } else {
           // RegularRider statuses from others concern the user's regular passenger ride; other
           // types concern a passenger on the user's regular rider ride.
           if("RegularRider".equalsIgnoreCase(rideStatus.getRideType())){
               handleRegularPassengerStatusOnRegularRide(rideStatus);
           }else{
               handleRegularRiderPassengerStatus(rideStatus);
           }
        }
        // Held while the regular passenger ride is fetched again;
        // RideCacheRegularPassengerCallback delivers it afterwards.
        if (!scheduledRideIds.contains(rideStatus.getRideId())) {
            notifyRideStatusListeners(rideStatus);
        } else {
            deferredRegularRideStatuses.put(rideStatus.getRideId(), rideStatus);
        }
    }

    /**
     * Suspended and Scheduled are persisted and drop the cached passenger list, so
     * getConnectedPassengersOfRegularRiderRide fetches it afresh. Closing statuses remove the ride
     * through closeRide. Other statuses only change the in-memory object.
     */
    public final void updateRegularRiderRideStatus(RideStatus rideStatus) {
        String status = rideStatus.getStatus();
        RegularRiderRide regularRiderRide = regularRiderRideMap.get(rideStatus.getRideId());
        if (regularRiderRide == null) {
            return;
        }
        regularRiderRide.setStatus(status);

        if("Suspended".equalsIgnoreCase(status) || "Scheduled".equalsIgnoreCase(status)){
            long rideId = rideStatus.getRideId();
            MyRidesCachePersistenceHelper.getInstance(context).updateRegularRiderRideStatus(rideId, status);
            if(regularPassengersByRideId.containsKey(rideStatus.getRideId())){
                regularPassengersByRideId.remove(regularRiderRide.getId());
            }
        }

        if (isClosedStatus(status)) {
            closeRide(regularRiderRide);
        }

    }

    /**
     * Finds the user's regular passenger ride joined to this regular rider ride. When that rider
     * ride closes, the passenger ride is unjoined back to Requested. Id 0, or no linked ride,
     * returns without any change.
     */
    public final void handleRegularPassengerStatusOnRegularRide(RideStatus rideStatus) {
        long rideId = rideStatus.getRideId();
        Log.d(logTag, "getRegularPassengerRideConnectedToRegularRiderRideId" +rideId );
        RegularPassengerRide regularPassengerRide = null;
        if (rideId != 0) {
            Collection<RegularPassengerRide> passengerRideCollection = regularPassengerRideMap.values();
            for (RegularPassengerRide ride : passengerRideCollection) {
                if (ride.getRegularRiderRideId() == rideId) {
                    regularPassengerRide = ride;
                    break;
                }
            }
        }

        if(regularPassengerRide == null){
            return;
        }
        String status = rideStatus.getStatus();
        if(isClosedStatus(status)){
            unjoinPassengerFromRegularRide(regularPassengerRide,"Requested");
        }

    }

    /**
     * Adjusts the seat and passenger counts on the user's regular rider ride. A Cancelled,
     * Requested, Suspended or Completed passenger frees seats, and Scheduled takes them. Example:
     * a 3-seat passenger cancelling turns 2 passengers and 1 free seat into 1 passenger and 4 free
     * seats. The counts are persisted whenever the ride is cached, whether they changed or not.
     */
    public final void handleRegularRiderPassengerStatus(RideStatus rideStatus) {
        RegularRiderRide regularRiderRide = regularRiderRideMap.get(rideStatus.getJoinedRideId());
        if (regularRiderRide == null) {
            return;
        }
        // Example: 0 or 1 seats both count as 1; 2 counts as 2.
        int numberOfSeats = rideStatus.getNoOfSeats() > 1 ? rideStatus.getNoOfSeats() : 1;
        String status = rideStatus.getStatus();
        Log.i(logTag, "checking if the ride is already closed or requested");
        boolean isClosedStatus = "Cancelled".equalsIgnoreCase(status) || "Requested".equalsIgnoreCase(status);

        if (isClosedStatus || "Suspended".equalsIgnoreCase(rideStatus.getStatus())
                || "Completed".equalsIgnoreCase(rideStatus.getStatus())) {
            regularRiderRide.setNoOfPassengers(regularRiderRide.getNoOfPassengers() - 1);
            regularRiderRide.setAvailableSeats((short) (regularRiderRide.getAvailableSeats() + numberOfSeats));

            if (regularPassengersByRideId.get(rideStatus.getJoinedRideId()) != null) {
                removeConnectedRegularPassenger(rideStatus.getRideId(),rideStatus.getJoinedRideId());
            }
            // A release notifies at once. A join notifies only after the new passenger's info is
            // added to a cached list.
            notifyRideStatusListeners(rideStatus);
        } else if ("Scheduled".equalsIgnoreCase(rideStatus.getStatus())) {
            long rideId = rideStatus.getJoinedRideId();
            regularRiderRide.setNoOfPassengers(regularRiderRide.getNoOfPassengers() + 1);
            regularRiderRide.setAvailableSeats((short) (regularRiderRide.getAvailableSeats() - numberOfSeats));

            // Only a list that was already fetched gets the new passenger appended. With no list,
            // nothing is fetched here, and no notification is sent from this path.
            if (regularPassengersByRideId.get(rideStatus.getJoinedRideId()) != null) {
                new RegularPassengerInfoRetrofit(rideStatus.getJoinedRideId(), rideStatus.getUserId(),
                        new RegularPassengerInfoRetrofit.RegularPassengerInfoReceiver() {
                            @Override
                            public void getRegularPassengerInfo(MatchedRegularPassenger matchedRegularPassenger) {
                                List<MatchedRegularPassenger> regularPassengers = regularPassengersByRideId.get(rideId);
                                if(regularPassengers != null && matchedRegularPassenger != null){
                                    regularPassengers.add(matchedRegularPassenger);
                                }
                                notifyRideStatusListeners(rideStatus);
                            }

                            @Override
                            public void getRegularPassengerInfoFailed(Throwable t) {
                                Log.e(logTag, "RegularPassengerInfo failed", t);
                            }
                        });
            }

        }
        // Writes the same object back under its key and persists only the two counts.
        regularRiderRideMap.put(rideStatus.getJoinedRideId(), regularRiderRide);
        MyRidesCachePersistenceHelper.getInstance(context)
                .updateRegularRiderRidePassengerCount(regularRiderRide.getId(), regularRiderRide.getAvailableSeats(), regularRiderRide.getNoOfPassengers());
    }

    /**
     * Cached rider info for the regular passenger ride is returned at once; otherwise it is
     * fetched and cached. A null result leads to no listener call.
     */
    public void getConnectedRiderOfRegularPassengerRide(long rideId, long regularRiderRideId, MyRidesCacheListener myRidesCacheListener) {
        if(regularRiderInfoCache.get(rideId) == null){
            RegularPassengerRideRiderInfoRetrofit regularPassengerRideRiderInfoRetrofit = new RegularPassengerRideRiderInfoRetrofit(regularRiderRideId,rideId,
                    new RegularPassengerRideRiderInfoRetrofit.RiderInfoRetriever() {
                        @Override
                        public void getRiderInfo(MatchedRegularRider matchedRegularRider) {
                            if((matchedRegularRider != null)) {
                                regularRiderInfoCache.put(rideId, matchedRegularRider);
                                myRidesCacheListener.receiveRegularRiderInfo(matchedRegularRider);
                            }
                        }

                        @Override
                        public void getRiderInfoFailed(RestClientException restClientException) {
                            myRidesCacheListener.onRetrievalFailure(restClientException);
                        }
                    });
        }else{
            myRidesCacheListener.receiveRegularRiderInfo(regularRiderInfoCache.get(rideId));
        }
    }

    /**
     * Notifies only when a passenger was actually removed from the cached list.
     */
    public void removeConnectedRegularParticipantFromRide(RideStatus rideStatus) {
        if(removeConnectedRegularPassenger(rideStatus.getRideId(),rideStatus.getJoinedRideId())){
            notifyRideStatusListeners(rideStatus);
        }
    }

    /**
     * The cached list is reused only when its size equals the expected passenger count. Example: 2
     * cached passengers against noOfPassengers 3 triggers a fetch. Empty or null results are
     * passed on but not cached, and only RestClientException failures reach the listener.
     */
    public void getConnectedPassengersOfRegularRiderRide(long rideId, MyRidesCacheListener myRidesCacheListener, long noOfPassengers) {
        if(regularPassengersByRideId.get(rideId) != null && regularPassengersByRideId.get(rideId).size() == (int) noOfPassengers){
            myRidesCacheListener.receiveRegularPassengersInfo(regularPassengersByRideId.get(rideId));
        }else{
            RegularRiderRidePassengersInfoRetrofit regularRiderRidePassengersInfoRetrofit = new RegularRiderRidePassengersInfoRetrofit(rideId,
                    new RegularRiderRidePassengersInfoRetrofit.RegularRidePassengersInfoReceiver() {
                        @Override
                        public void receiveRegularRidePassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {
                            if(matchedRegularPassengers != null && !matchedRegularPassengers.isEmpty()) {
                                regularPassengersByRideId.put(rideId, matchedRegularPassengers);
                            }
                            myRidesCacheListener.receiveRegularPassengersInfo(matchedRegularPassengers);
                        }

                        @Override
                        public void failedToReceiveRegularRidePassengersInfo(Throwable t) {
                            if(t instanceof RestClientException) {
                              myRidesCacheListener.onRetrievalFailure((RestClientException) t);
                            }
                        }
                    });
        }
    }

    /**
     * Applies the user's own regular passenger status. Requested or Suspended unjoins the ride and
     * forgets the matched rider. Scheduled marks the ride as pending and fetches it again, and the
     * callback delivers the held status. Anything else sets the status and goes to closeRide,
     * which removes only closed statuses.
     */
    public final void updateRegularPassengerRideStatus(RideStatus rideStatus) {
        String status = rideStatus.getStatus();
        RegularPassengerRide regularPassengerRide = regularPassengerRideMap.get(rideStatus.getRideId());

        if ("Requested".equalsIgnoreCase(status) || "Suspended".equalsIgnoreCase(status)) {
            unjoinPassengerFromRegularRide(regularPassengerRide, status);
            if ("Suspended".equalsIgnoreCase(status) || "Requested".equalsIgnoreCase(status)) {
                if (regularRiderInfoCache.get(regularPassengerRide.getId()) != null)
                    regularRiderInfoCache.remove(regularPassengerRide.getId());
            }
        } else if ("Scheduled".equalsIgnoreCase(status)) {
            long rideId = rideStatus.getRideId();
            scheduledRideIds.add(rideId);
            GetRegularPassengerRideRetrofit getRegularPassengerRideRetrofit = new GetRegularPassengerRideRetrofit(rideId,
                    new RideCacheRegularPassengerCallback(MyActiveRidesCache.this, rideId));

        } else {
            regularPassengerRide.setStatus(status);
            closeRide(regularPassengerRide);
        }
    }

    /**
     * Resets every rider-link field to an empty value and persists the whole ride.
     */
    public final void unjoinPassengerFromRegularRide(RegularPassengerRide regularPassengerRide, String status) {
        Log.i(logTag, "un joining of passenger from regular rider ride");

        regularPassengerRide.setStatus(status);
        regularPassengerRide.setRegularRiderRideId(0);
        regularPassengerRide.setRiderId(0);
        regularPassengerRide.setRiderName(null);
        regularPassengerRide.setPoints(0.0);
        regularPassengerRide.setPickupAddress(null);
        regularPassengerRide.setPickupLatitude(0);
        regularPassengerRide.setPickupLongitude(0);
        regularPassengerRide.setPickupTime(null);
        regularPassengerRide.setDropAddress(null);
        regularPassengerRide.setDropLatitude(0);
        regularPassengerRide.setDropLongitude(0);
        regularPassengerRide.setDropTime(null);
        regularPassengerRide.setOverLappingDistance(0);
        MyRidesCachePersistenceHelper.getInstance(context).updateRegularPassengerRide(regularPassengerRide);
    }

    /**
     * A rider ride that the user joined has changed status. The detail is updated, or the status
     * is queued if the detail is loading. Cancelled unjoins the passenger ride. Completed unjoins
     * it when the passenger was still Scheduled, and completes and closes it when it was Started.
     */
    public final void handleRiderStatusForOwnPassenger(RideStatus rideStatus) {
        PassengerRide passengerRide = getPassengerRideByRiderRideId(rideStatus.getRideId());
        if (passengerRide == null) {
            return;
        }
        RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideStatus.getRideId());
        if (rideDetailInfo != null) {
            rideDetailInfo.updateRiderRideStatus(rideStatus.getStatus());
        }else if (detailInfoRetrievalInProgress.contains(rideStatus.getRideId())) {
            pendingRideStatuses.add(rideStatus);
        }
        if ("Cancelled".equalsIgnoreCase(rideStatus.getStatus())) {
            unjoinPassengerFromRiderRide(passengerRide);
            RideManagementMqttProxy.getInstance(context).userUnJoinedRiderRide(rideStatus.getJoinedRideId());
            NotificationStore.getInstance(context).removeOldNotificationOfSameGroupValue(String.valueOf(passengerRide.getId()));
        } else if ("Completed".equalsIgnoreCase(rideStatus.getStatus())) {
            if (passengerRide.getStatus().equalsIgnoreCase("Scheduled")) {
                unjoinPassengerFromRiderRide(passengerRide);
                RideManagementMqttProxy.getInstance(context).userUnJoinedRiderRide(rideStatus.getJoinedRideId());
                NotificationStore.getInstance(context).removeOldNotificationOfSameGroupValue(String.valueOf(passengerRide.getId()));
            } else if (passengerRide.getStatus().equalsIgnoreCase("Started")) {
                passengerRide.setStatus("Completed");
                closeRide(passengerRide);
            }
        }
    }

    /**
     * Persists first, choosing save or update by whether the ride was present, then stores the
     * object. When the linked rider ride's detail is cached, the ride becomes the detail's current
     * user ride and the detail is saved again.
     */
    public final void updatePassengerRideInCache(PassengerRide passengerRide) {
        long passengerRideId = passengerRide.getId();
        PassengerRide existingPassengerRide = passengerRideMap.get(passengerRideId);
        MyRidesCachePersistenceHelper cachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        if (existingPassengerRide == null) {
            cachePersistenceHelper.savePassengerRide(passengerRide);
        }else{
            cachePersistenceHelper.updatePassengerRide(passengerRide);
        }
        passengerRideMap.put(passengerRideId, passengerRide);
        long riderRideId = passengerRide.getRideId();
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(riderRideId);
        if (rideDetailInfo != null) {
            rideDetailInfo.setCurrentUserRide(passengerRide);
            SharedPreferencesHelper.saveRideDetailInfo(passengerRide.getRideId(),rideDetailInfo);
            rideDetailInfoCache.put(passengerRide.getRideId(), rideDetailInfo);
        }
    }

    /**
     * Applies a status to the user's own ride. For a rider ride the status is set, and on
     * Cancelled or Completed the ride is closed and its auto-match time removed; otherwise the
     * detail and the persisted status are updated. Notifications are then purged on close and the
     * freeze dialog marker is cleared.
     */
    public final void applyJoinedRideStatus(RideStatus rideStatus) {

        if(rideStatus.getRideType().equalsIgnoreCase("Rider")){
            String status = rideStatus.getStatus();
            RiderRide riderRide = riderRideMap.get(rideStatus.getRideId());
            if (riderRide != null) {
                riderRide.setStatus(status);
                if(isClosedStatus(status)) {
                    closeRide(riderRide);
                    SharedPreferencesHelper.removeLastAutoMatchDisplayedTime(context,rideStatus.getRideId());
                }else{
                    RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(riderRide.getId());
                    if(rideDetailInfo != null) {
                        rideDetailInfo.updateRiderRideStatus(status);
                    }
                    long riderRideId = riderRide.getId();
                    MyRidesCachePersistenceHelper.getInstance(context).updateRiderRideStatus(riderRideId,status);
                }
                if("Completed".equalsIgnoreCase(rideStatus.getStatus()) || "Cancelled".equalsIgnoreCase(rideStatus.getStatus())) {
                    NotificationStore notificationStore = NotificationStore.getInstance(context);
                    if(notificationStore!=null) {
                        notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("RiderRide", String.valueOf(rideStatus.getRideId()));
                        notificationStore.removeInvitationWithGroupNameAndGroupValue("RiderRide", String.valueOf(rideStatus.getRideId()));
                        notificationStore.removeOldNotificationOfSameGroupValue(String.valueOf(rideStatus.getRideId()));
                    }
                }
                clearFreezeRideDialogShownRides(rideStatus.getRideId());
            }
        }else {
            // Passenger side. Requested unjoins the ride. Scheduled links it to the joined rider
            // ride, persists, fetches it again and removes its invitations. Other statuses either
            // link a ride that is still unlinked, or update the participant and persist.
            String status = rideStatus.getStatus();
            PassengerRide passengerRide = passengerRideMap.get(rideStatus.getRideId());
            if(isClosedStatus(status)) {
                SharedPreferencesHelper.removeLastAutoMatchDisplayedTime(context,rideStatus.getRideId());
            }

            if ("Requested".equalsIgnoreCase(status)) {
                unjoinPassengerFromRiderRide(passengerRide);
                RideManagementMqttProxy.getInstance(context).userUnJoinedRiderRide(rideStatus.getJoinedRideId());
                new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
                upiPendingBills.remove(String.valueOf(rideStatus.getRideId()));
            } else if ("Scheduled".equalsIgnoreCase(status)) {
                passengerRide.setStatus(status);
                // The joined rider ride id becomes the passenger ride's link, which detail lookups
                // use as their key.
                passengerRide.setRideId(rideStatus.getJoinedRideId());
                long passengerRideId = passengerRide.getId();
                MyRidesCachePersistenceHelper.getInstance(context).updatePassengerRideStatusAndRiderRideId(passengerRideId,passengerRide.getStatus(),passengerRide.getRideId());
                // The fetch puts the id into pendingPassengerRideIds, so the notification for this
                // status at the end of updateRideStatus waits until the full ride arrives.
                fetchPassengerRideForStatus(rideStatus);
                RideInviteCache.getInstance(context).deleteInvitationsOfRide(rideStatus.getRideType(), rideStatus.getRideId());
                if (passengerRide.getTaxiRideId() != 0) {
                    RideInviteCache.getInstance(context).deleteInvitationsOfRide("Taxi", passengerRide.getTaxiRideId());
                }
                TaxiInviteCache.getInstance(context).deleteTaxiInvitationsOfRide(rideStatus.getRideId());
            } else {
                passengerRide.setStatus(rideStatus.getStatus());
                // Covers a passenger ride still unlinked when a Started, Delayed or Rescheduled
                // status with a joined ride id arrives: the link is taken from the status and the
                // ride fetched again.
                if (passengerRide.getRideId() == 0 && rideStatus.getJoinedRideId() > 0 && ("Started".equalsIgnoreCase(rideStatus.getStatus()) || "Delayed".equalsIgnoreCase(rideStatus.getStatus())
                        || "Rescheduled".equalsIgnoreCase(rideStatus.getStatus()))) {
                    passengerRide.setRideId(rideStatus.getJoinedRideId());
                    long passengerRideId = passengerRide.getId();
                    MyRidesCachePersistenceHelper.getInstance(context).updatePassengerRideStatusAndRiderRideId(passengerRideId,passengerRide.getStatus(),passengerRide.getRideId());
                    fetchPassengerRideForStatus(rideStatus);
                } else {
                    RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideStatus.getJoinedRideId());
                    if(rideDetailInfo != null) {
                        rideDetailInfo.updateRideParticipantStatus(rideStatus.getUserId(), rideStatus.getStatus());
                    }
                    long passengerRideId = passengerRide.getId();
                    MyRidesCachePersistenceHelper.getInstance(context).updatePassengerRideStatus(passengerRideId,status);
                    // closeRide acts only on closed statuses, so for Started or Delayed this call
                    // leaves the ride in the cache.
                    closeRide(passengerRide);
                    if("Completed".equalsIgnoreCase(rideStatus.getStatus()) || "Cancelled".equalsIgnoreCase(rideStatus.getStatus())) {
                        NotificationStore notificationStore = NotificationStore.getInstance(context);
                        if(notificationStore!=null) {
                            notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("PassengerRide", String.valueOf(rideStatus.getRideId()));
                            notificationStore.removeInvitationWithGroupNameAndGroupValue("PassengerRide", String.valueOf(rideStatus.getRideId()));
                            notificationStore.removeOldNotificationOfSameGroupValue(String.valueOf(rideStatus.getRideId()));
                        }
                    }
                    upiPendingBills.remove(String.valueOf(rideStatus.getRideId()));
                }
            }
        }
    }

    /**
     * Removes a ride in one of the five closed statuses from memory, persistence and the related
     * caches, then hands it to MyClosedRidesCache. Any other status leaves everything unchanged.
     * The ride leaves the maps before checkAnyActiveRideAndDisconnectFromEventServerIfRequired
     * runs, so that check no longer counts it.
     */
    public final void closeRide(Ride ride) {
        if(ride.getStatus().equalsIgnoreCase("Cancelled")
            || ride.getStatus().equalsIgnoreCase("Completed")
                || ride.getStatus().equalsIgnoreCase("ArchCancel")
                || ride.getStatus().equalsIgnoreCase("ArchCom")
                || ride.getStatus().equalsIgnoreCase("Archived")
        ) {
            String rideType = ride.getRideType();
            if ("Rider".equalsIgnoreCase(rideType)) {
                RiderRide riderRide = (RiderRide) ride;
                RideManagementMqttProxy.getInstance(context).riderRideClosed((riderRide.getId()));
                riderRideMap.remove(riderRide.getId());
                riderRideLastSyncedTimes.remove(riderRide.getId());
                cancelNotificationUpdateWorkers(riderRide.getId());

                long riderRideId = riderRide.getId();
                MyRidesCachePersistenceHelper.getInstance(context).deleteClosedRiderRide(riderRideId);
                MyRidesCachePersistenceHelper.getInstance(context).deleteClosedRiderRideLastSyncedTime(riderRideId);
                RideInviteCache rideInviteCache = RideInviteCache.getInstance(context);
                rideInviteCache.deleteInvitationsOfRide(riderRide.getRideType(), riderRide.getId());
                checkAnyActiveRideAndDisconnectFromEventServerIfRequired();
                new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
                // Drops the matched passengers cached for this rider ride's route, seats, fare and
                // vehicle type.
                MatchedUsersCache.getInstance().removeMatchedPassengersForRide(riderRide, riderRide.getRoutePathPolyline(), riderRide.getAvailableSeats(), riderRide.getFarePerKm(), riderRide.getVehicleType());
                SharedPreferencesHelper.updateRouteDeviationStatus(context,riderRide.getId(),null);
            } else if ("Passenger".equalsIgnoreCase(rideType)) {
                PassengerRide passengerRide = (PassengerRide) ride;
                passengerRideMap.remove(passengerRide.getId());
                passengerRideLastSyncedTimes.remove(passengerRide.getId());
                cancelNotificationUpdateWorkers(passengerRide.getId());

                long passengerRideId = passengerRide.getId();
                MyRidesCachePersistenceHelper.getInstance(context).deleteClosedPassengerRide(passengerRideId);
                MyRidesCachePersistenceHelper.getInstance(context).deleteClosedPassengerRideLastSyncedTime(passengerRideId);
                NotificationStore.getInstance(context).removeOldNotificationOfSameGroupValue(String.valueOf(passengerRide.getId()));
                RideInviteCache rideInviteCache = RideInviteCache.getInstance(context);
                if(rideInviteCache!=null) {
                    rideInviteCache.deleteInvitationsOfRide(passengerRide.getRideType(), passengerRide.getId());
                    if (passengerRide.getTaxiRideId() != 0L) {
                        rideInviteCache.deleteInvitationsOfRide("Taxi", passengerRide.getTaxiRideId());
                    }
                }
                TaxiInviteCache.getInstance(context).deleteTaxiInvitationsOfRide(passengerRide.getId());
                checkAnyActiveRideAndDisconnectFromEventServerIfRequired();
                // A cancelled ride refreshes the service notification at once; otherwise a worker
                // is scheduled with 15 as its argument.
                if(StringUtils.equalsAnyIgnoreCase(passengerRide.getStatus(), "Cancelled")) {
                    new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
                }else{
                    new ServiceNotificationHandler().createWorkerToRefreshServiceNotification(context, 15);
                }
                // Announces over MQTT that the user left the rider ride this passenger ride was
                // linked to.
                RideManagementMqttProxy.getInstance(context).userUnJoinedRiderRide(passengerRide.getRideId());

                // Matched riders are dropped only when ride preferences are cached, since the
                // preferred vehicle is passed along with the route and seats.
                RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                if(ridePreferences != null) {
                    MatchedUsersCache.getInstance().removeMatchedRidersForRide(passengerRide, passengerRide.getRoutePathPolyline(), passengerRide.getNoOfSeats(), ridePreferences.getPreferredVehicle());
                }

            } else if ("RegularRider".equalsIgnoreCase(rideType)) {
                RegularRiderRide riderRide = (RegularRiderRide) ride;
                regularRiderRideMap.remove(riderRide.getId());
                MyRidesCachePersistenceHelper.getInstance(context).deleteRegularRiderRide(riderRide.getId());
            } else if ("RegularPassenger".equalsIgnoreCase(rideType)) {
                RegularPassengerRide passengerRide = (RegularPassengerRide) ride;
                regularPassengerRideMap.remove(passengerRide.getId());
                MyRidesCachePersistenceHelper.getInstance(context).deleteRegularPassengerRide(passengerRide.getId());
            }
            // Every closed ride also clears the call-enabled map and is recorded as a closed ride.
            CallUtils.getInstance().clearCallEnabledMap();
            MyClosedRidesCache.getClosedRidesCacheInstance(context).addRideToClosedRides(ride);
        }
    }

    /**
     * Cancels the periodic refresh creator, schedules the refresh workers again and cancels the
     * workers tagged for this ride. Example: id 42 cancels the tag ACTIVE_WORKER42. Errors are
     * only logged.
     */
    public final void cancelNotificationUpdateWorkers(long id) {
        Log.d(logTag, "Cancelling notification update workers for " + id);
        try {
            WorkManager workManager = WorkManager.getInstance(context);

            workManager.cancelUniqueWork("PeriodicNotificationRefreshTaskCreator");
            NotificationStore.getInstance(context).scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
            String notificationSenderTag = "ACTIVE_WORKER" + id;
            WorkManager.getInstance(context).cancelAllWorkByTag(notificationSenderTag);
        }catch (Throwable t){
            Log.e(logTag, "Error while cancelling notification update workers for ".concat(String.valueOf(id)), t);
        }
    }

    /**
     * Returns the first passenger ride whose link equals the id. Id 0 returns null at once,
     * because unjoined rides also carry 0.
     */
    public final PassengerRide findPassengerRideConnectedToRiderRide(long rideId) {
        Log.d(logTag, "getting passenger ride connected to this rider ride id "+ rideId);
        if (rideId == 0) {
            return null;
        }
        Collection<PassengerRide> passengerRideCollection = passengerRideMap.values();
        for (PassengerRide ride : passengerRideCollection) {
            if (ride.getRideId() == rideId) {
                return ride;
            }
        }
        return null;
    }

    /**
     * The order matters: the passenger count is adjusted before handleParticipantStatus adds a
     * Scheduled participant, because updateRiderRidePassengerCount skips the increase once the
     * participant already exists.
     */
    public void updateRideParticipantStatusAndNotify(RideStatus rideStatus) {
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(rideStatus.getJoinedRideId());
        if (rideDetailInfo == null) {
            return;
        }
        updateRiderRidePassengerCount(rideStatus);
        handleParticipantStatus(rideDetailInfo, rideStatus);
        notifyRideStatusListeners(rideStatus);
    }

    /**
     * Another user's status on the user's rider ride. A Scheduled join marks that user's
     * invitation Accepted, and loads the detail when the rider ride is cached but its detail is
     * not loaded yet. A Started status removes that passenger's pickup notification. The
     * participant list is updated only when the detail exists.
     */
    public final void handleParticipantStatusOnRiderRide(RideStatus rideStatus) {
        boolean isStatusApplied = updateRiderRidePassengerCount(rideStatus);
        RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideStatus.getJoinedRideId());
        if ("Scheduled".equalsIgnoreCase(rideStatus.getStatus()) && rideStatus.getJoinedRideId() > 0) {
            RideInviteCache rideInviteCache = RideInviteCache.getInstance(context);

            rideInviteCache.updateRiderRideInvitesStatus(rideStatus.getJoinedRideId(), rideStatus.getUserId(),
                    "Accepted");
            // isStatusApplied is false only when the rider ride is not cached.
            if (rideDetailInfo == null && isStatusApplied) {
                handleJoinedRideDetail(rideStatus.getJoinedRideId(), rideStatus.getUserId(), "Rider");
            }
        }
        // Delete picked up passenger notification
        Ride riderRide=  riderRideMap.get(rideStatus.getJoinedRideId());
        if(riderRide!=null && "Started".equalsIgnoreCase(rideStatus.getStatus())) {
            NotificationStore.getInstance(context).removeOldNotificationOfSameGroupNameAndGroupValueAndGroupType("RE_RIDER_PICKUP_PASSENGER", "RiderRide", String.valueOf(riderRide.getId()), String.valueOf(rideStatus.getRideId()));

        }
        if (rideDetailInfo == null) {
            return;
        }
        handleParticipantStatus(rideDetailInfo,rideStatus);
    }

    /**
     * Loads the joined ride's detail only while the app is open, and for a passenger join only
     * when the joining passenger is the logged-in user.
     */
    public final void handleJoinedRideDetail(final long riderRideId, long passengerUserId, String rideType) {
        if(!QuickRideLifecycleHandler.isApplicationOpened()){
            return;
        }
        if("Passenger".equalsIgnoreCase(rideType)){
            if(!SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(passengerUserId))){
                return;
            }
        }
        getRideDetailInfo(riderRideId, new JoinedRideDetailListener(MyActiveRidesCache.this, rideType,passengerUserId));
    }

    /**
     * Returns false only when the rider ride is not cached, and true otherwise, including when no
     * detail exists to compare against. A Cancelled or Requested status for a known participant
     * releases seats; a Scheduled status for a participant not yet listed takes them. Seats count
     * as at least 1, and the overlap distance moves by seats times distance joined. Example: 2
     * seats over 5.0 on cancel gives passengers -1, seats +2 and cumulative overlap -10.0.
     */
    public final boolean updateRiderRidePassengerCount(RideStatus rideStatus) {
        RiderRide riderRide = riderRideMap.get(rideStatus.getJoinedRideId());
        if (riderRide == null) {
            return false;
        }
        RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideStatus.getJoinedRideId());
        if (rideDetailInfo == null) {
            return true;
        }
        RideParticipant rideParticipant = rideDetailInfo.getRideParticipant(rideStatus.getUserId());
        int seatsBooked = rideStatus.getNoOfSeats() > 0 ? rideStatus.getNoOfSeats() : 1;
        Log.i(logTag, "checking if the ride is already closed or requested");
        boolean isClosedStatus = "Cancelled".equalsIgnoreCase(rideStatus.getStatus()) || "Requested".equalsIgnoreCase(rideStatus.getStatus());

        if (isClosedStatus && rideParticipant != null) {
            if (rideDetailInfo.getRideParticipant(rideStatus.getUserId()) == null) {
                return true;
            }
            riderRide.setNoOfPassengers(riderRide.getNoOfPassengers() - 1);
            riderRide.setAvailableSeats((short) (riderRide.getAvailableSeats() + seatsBooked));
            riderRide.setCumOverlapDist(riderRide.getCumOverlapDist() - (seatsBooked * rideStatus.getDistanceJoined()));
        } else if ("Scheduled".equalsIgnoreCase(rideStatus.getStatus()) && rideParticipant == null) {
            if (rideDetailInfo.getRideParticipant(rideStatus.getUserId()) != null) {
                return true;
            }
            riderRide.setNoOfPassengers(riderRide.getNoOfPassengers() + 1);
            riderRide.setAvailableSeats((short) (riderRide.getAvailableSeats() - seatsBooked));
            riderRide.setCumOverlapDist(riderRide.getCumOverlapDist() + (seatsBooked * rideStatus.getDistanceJoined()));
        }
        // Persisted whenever the detail exists, even when neither branch above changed the
        // numbers.
        long riderRideId = riderRide.getId();
        MyRidesCachePersistenceHelper.getInstance(context)
                .updateRiderRidePassengerCountAndCumulativeDistance(riderRideId, riderRide.getAvailableSeats(), riderRide.getNoOfPassengers(), riderRide.getCumOverlapDist());
        return true;
    }

    /**
     * The detail is removed under the current link before the link is reset to 0; removing it
     * afterwards would target key 0 and leave the old detail in place.
     */
    public final void unjoinPassengerFromRiderRide(PassengerRide passengerRide) {
        Log.i(logTag, "un joining of passenger from rider ride");
        removeRideDetailInformationForRiderRide(passengerRide.getRideId());
        passengerRide.setStatus("Requested");
        passengerRide.setRideId(0);
        passengerRide.setRiderId(0);
        passengerRide.setRiderName(null);
        passengerRide.setPoints(0.0);
        passengerRide.setNewFare(0.0);
        passengerRide.setPickupAddress(null);
        passengerRide.setPickupLatitude(0);
        passengerRide.setPickupLongitude(0);
        passengerRide.setPickupTime(null);
        passengerRide.setDropAddress(null);
        passengerRide.setDropLatitude(0);
        passengerRide.setDropLongitude(0);
        passengerRide.setDropTime(null);
        passengerRide.setPickupAndDropRoutePolyline(null);
        passengerRide.setOverLappingDistance(0);
        MyRidesCachePersistenceHelper.getInstance(context).unJoinPassengerFromRiderRide(passengerRide.getId());
    }

    /**
     * Removes the detail from memory and from SharedPreferences.
     */
    public void removeRideDetailInformationForRiderRide(long riderRideId) {
        Log.i(logTag, "deleting ride detail info of rider ride");
        rideDetailInfoCache.remove(riderRideId);
        SharedPreferencesHelper.removeRideDetailInfo(riderRideId);
    }

    /**
     * Removes one marker from each list, trying the ride id before the joined ride id.
     */
    public final void clearDialogShownRides(RideStatus rideStatus) {
        if (getRideJoinDialogShownRides().contains(rideStatus.getRideId())) {
            removeRideJoinDialogShownRide(rideStatus.getRideId());
        }else if(getRideJoinDialogShownRides().contains(rideStatus.getJoinedRideId())){
            removeRideJoinDialogShownRide(rideStatus.getJoinedRideId());
        }
        if (getShowRideJoinedDialog().contains(rideStatus.getRideId())){
            removeShownRideJoinDialog(rideStatus.getRideId());
        }else if(getShowRideJoinedDialog().contains(rideStatus.getJoinedRideId())){
            removeShownRideJoinDialog(rideStatus.getJoinedRideId());
        }
    }

    /**
     * Starts the fetch by building the request object; the results go to the given listener.
     */
    public void getRideParticipantLocationsFromServer(long rideId, final RideParticipantLocationRetrievalRetrofit.RideParticipantLocationsListener listener) {
        RideParticipantLocationRetrievalRetrofit rideParticipantLocationRetrievalRetrofit = new RideParticipantLocationRetrievalRetrofit(rideId, listener);
    }

    /**
     * Applies another participant's location push. The user's own updates, and rides with no
     * cached detail, are ignored. Once the stored location has a non-zero sequence number, a lower
     * incoming number is dropped. Example: stored 12 and incoming 11 is dropped, while 12 or 13 is
     * applied. A missing time becomes now, and a missing bearing is computed from the previous
     * point. The detail is saved, the listener told and the service notification refreshed.
     */
    public void updateRideParticipantLocation(RideParticipantLocation rideParticipantLocation) {
        Log.i(logTag, "updating location of ride participant :"+ rideParticipantLocation);

        if (rideParticipantLocation.getUserId() == Long.parseLong(userId)) {
            return;
        }
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(rideParticipantLocation.getRideId());

        if (rideDetailInfo == null) {
            return;
        }

        RideParticipantLocation ridePrevLocation = RideViewUtils.getRideParticipantLocationFromRideParticipantLocationObjects(rideParticipantLocation.getUserId(), rideDetailInfo.getRideParticipantLocations());
        if(ridePrevLocation!=null && ridePrevLocation.getSequenceNo()!=0) {
            if (ridePrevLocation.getSequenceNo() > rideParticipantLocation.getSequenceNo()) {
                return;
            }

        }
        if(rideParticipantLocation.getLastUpdateTime() == null){
            rideParticipantLocation.setLastUpdateTime(new Date());
        }
        if(Float.isNaN(rideParticipantLocation.getBearing()) && ridePrevLocation!=null){
            rideParticipantLocation.setBearing(GoogleMapUtils.getBearing(new com.google.android.gms.maps.model.LatLng(ridePrevLocation.getLatitude(), ridePrevLocation.getLongitude()) , new com.google.android.gms.maps.model.LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude())));
        }
        // The location object returned by the detail, not the pushed one, is what is saved and
        // sent to the listener.
        RideParticipantLocation existingLocation = rideDetailInfo.updateRideParticipantLocation(rideParticipantLocation);

        SharedPreferencesHelper.saveRideDetailInfo(existingLocation.getRideId(), rideDetailInfo);

        notifyRideLocationListener(existingLocation);

        ServiceNotificationDataHelper.broadcastServiceNotificationUpdate();
    }

    /**
     * Replaces a participant with a fresher copy and recomputes its distance from the rider's
     * start to its pickup along the rider ride's route polyline. The detail is then saved again
     * and sent to listeners.
     */
    public void updateRideParticipantOfRide(RideParticipant rideParticipant) {
        RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideParticipant.getRiderRideId());
        if (rideDetailInfo != null) {
            List<RideParticipant> rideParticipants = rideDetailInfo.getRideParticipants();
            rideParticipants.remove(rideDetailInfo.getRideParticipant(rideParticipant.getUserId()));
            double distance = LocationClientUtils.getDistance(rideDetailInfo.getRiderRide().getStartLatitude(), rideDetailInfo.getRiderRide().getStartLongitude(), rideParticipant.getStartPoint().getLatitude(), rideParticipant.getStartPoint().getLongitude(), rideDetailInfo.getRiderRide().getRoutePathPolyline());
            rideParticipant.setDistanceFromRiderStartToPickUp(distance);
            rideParticipants.add(rideParticipant);
            rideDetailInfoCache.put(rideParticipant.getRiderRideId(), rideDetailInfo);

            SharedPreferencesHelper.saveRideDetailInfo(rideParticipant.getRiderRideId(), rideDetailInfo);

            notifyRideDetailInfoListeners(rideDetailInfoCache.get(rideParticipant.getRiderRideId()));
        }
    }

    /**
     * Sets the detail's current ride position and update time, then notifies the location
     * listener. A missing time is replaced with now only after the detail has already taken the
     * value as received.
     */
    public void updateRideCurrentLocation(long riderRideId, RideParticipantLocation rideParticipantLocation) {
        if (rideParticipantLocation == null) {
            return;
        }
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(riderRideId);

        if (rideDetailInfo == null) {
            return;
        }
        LatLng latLng = new LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude());
        rideDetailInfo.setRideCurrentLocation(latLng);
        rideDetailInfo.setRideLocationUpdateTime(rideParticipantLocation.getLastUpdateTime());

        if (rideParticipantLocation.getLastUpdateTime() == null) {
            rideParticipantLocation.setLastUpdateTime(new Date());
        }

        notifyRideLocationListener(rideParticipantLocation);
    }

    /**
     * Replaces the whole location list without merging and saves the detail; listeners are not
     * notified.
     */
    public void updateRideParticipantLocations(long riderRideId, List<RideParticipantLocation> participantLocations) {
        Log.i(logTag, "updating location of ride participant locations");

        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(riderRideId);

        if (rideDetailInfo == null) {
            return;
        }
        rideDetailInfo.setRideParticipantLocations(participantLocations);
        SharedPreferencesHelper.saveRideDetailInfo(riderRideId,rideDetailInfo);
    }

    /**
     * Memory only: unlike getRideDetailInfo it never reads SharedPreferences or the network.
     */
    public RideDetailInfo getRideDetailInfoIfExist(long riderRideId) {
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(riderRideId);
        return rideDetailInfo;
    }

    /**
     * Returns the live list.
     */
    public List<Long> getFreezeRideDialogShownRides() {
        return freezeRideDialogShownRides;
    }

    public void setFreezeRideDialogShownRides(Long rideId) {
        freezeRideDialogShownRides.add(rideId);
    }

    /**
     * Removes one occurrence of the id through List.remove(Object).
     */
    public void clearFreezeRideDialogShownRides(Long rideId) {
        freezeRideDialogShownRides.remove(rideId);
    }

    /**
     * Returns the ride picked by getActivePassengerRide only when it is Started; otherwise null.
     */
    public PassengerRide getCurrentActivePassengerRide(){
       if(getActivePassengerRide() != null){
           PassengerRide passengerRide = (PassengerRide) getActivePassengerRide();
           if(passengerRide == null){
               return null;
           }else if("Started".equalsIgnoreCase(passengerRide.getStatus())){
               return passengerRide;
           }
       }
       return null;
    }

    /**
     * Only the user's own passenger rides are stored. After addNewRide, a status built from the
     * ride is sent to listeners; its rider ride type is Rider only when the ride is linked.
     * Example: a ride linked to rider ride 88 gives type Rider, and an unlinked ride gives null.
     */
    public void handlePassengerRideDataSyncedFromServer(PassengerRide passengerRide){
        if(passengerRide.getUserId() != Long.parseLong(userId)){
            return;
        }
        addNewRide(passengerRide);
        String status = passengerRide.getStatus();
        long riderRideId = passengerRide.getRideId();
        String rideType = null;
        if(passengerRide.getRideId() > 0){
            rideType = "Rider";
        }
        RideStatus rideStatus = new RideStatus(passengerRide.getId(), passengerRide.getUserId(), passengerRide.getUserName(),
                status, "Passenger", riderRideId, null, rideType, passengerRide.getNoOfSeats(), passengerRide.getOverLappingDistance(),null);
        notifyRideStatusListeners(rideStatus);
    }

    /**
     * Only the user's own rider rides are stored; a status built from the ride is then sent to
     * listeners.
     */
    public void handleRiderRideDataSyncedFromServer(RiderRide riderRide){
        if(riderRide.getUserId() != Long.parseLong(userId)){
            return;
        }
        addNewRide(riderRide);
        RideStatus rideStatus = new RideStatus(riderRide.getId(), riderRide.getUserId(), riderRide.getUserName(),
                riderRide.getStatus(), "Rider", null);
        notifyRideStatusListeners(rideStatus);
    }

    /**
     * Looks for another ride of the same kind, rider or else passenger, within 0.75 at both start
     * and end and within the time limit of 60. The ride itself is excluded by id.
     */
    public Ride checkForRedundancyOfRide(Ride ride) {
        if("Rider".equalsIgnoreCase(ride.getRideType())) {
            Collection<RiderRide> riderRides = riderRideMap.values();
            for (RiderRide rRide : riderRides) {
                if (isRedundantRide(ride, rRide)) {
                    return rRide;
                }
            }
        }else{
            Collection<PassengerRide> passengerRides = passengerRideMap.values();
            for(PassengerRide pRide : passengerRides){
                if(isRedundantRide(ride, pRide)){
                    return pRide;
                }
            }
        }
        return null;
    }

    /**
     * Example: starts 0.5 apart, ends 0.7 apart and a time difference of 45 gives true; ends 0.8
     * apart give false.
     */
    public static boolean isRedundantRide(Ride ride, Ride otherRide){
        double calcStartDistance = LocationUtils.getDistance(ride.getStartLatitude(), ride.getStartLongitude(), otherRide.getStartLatitude(), otherRide.getStartLongitude());
        double calcEndDistance = LocationUtils.getDistance(ride.getEndLatitude(), ride.getEndLongitude(), otherRide.getEndLatitude(), otherRide.getEndLongitude());
        double differenceTime = DateUtils.calculateTimeDifferenceBetweenDates(ride.getStartTime(),otherRide.getStartTime());
        return calcStartDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM && calcEndDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM && differenceTime <= THRESHOLD_TIME_TO_CREATE_RIDE_ON_SAME_ROUTE
                && ride.getId() != otherRide.getId();
    }

    /**
     * Same-day duplicate check across both kinds, with the looser limits of 1.0 for distance and
     * 120 for time; rider rides are searched first.
     */
    public Ride checkForDuplicateRideOnSameDay(Ride ride) {
            Collection<RiderRide> riderRides = riderRideMap.values();
            for (RiderRide rRide : riderRides) {
                if (isDuplicateRideOnSameDay(ride, rRide)) {
                    return rRide;
                }
            }
        Collection<PassengerRide> passengerRides = passengerRideMap.values();
        for(PassengerRide pRide : passengerRides){
            if(isDuplicateRideOnSameDay(ride, pRide)){
                return pRide;
            }
        }
        return null;
    }

    public static boolean isDuplicateRideOnSameDay(Ride ride, Ride otherRide){
        double calcStartDistance = LocationUtils.getDistance(ride.getStartLatitude(), ride.getStartLongitude(), otherRide.getStartLatitude(), otherRide.getStartLongitude());
        double calcEndDistance = LocationUtils.getDistance(ride.getEndLatitude(), ride.getEndLongitude(), otherRide.getEndLatitude(), otherRide.getEndLongitude());
        double differenceTime = DateUtils.calculateTimeDifferenceBetweenDates(ride.getStartTime(),otherRide.getStartTime());
        return  differenceTime <= THRESHOLD_TIME_TO_CREATE_RIDE_ON_SAME_ROUTE_NEW
                && ride.getId()!=otherRide.getId() && calcStartDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM_FOR_SAME_DAY && calcEndDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM_FOR_SAME_DAY;
    }

    /**
     * Regular rides compare only their start and end points, each within 0.75; time is ignored.
     */
    public Ride checkForRedundancyOfRegularRide(Ride ride) {
        if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
            Collection<RegularRiderRide> riderRides = regularRiderRideMap.values();
            for (RegularRiderRide rRide : riderRides) {
                if (isRedundantRegularRide(ride, rRide)) {
                    return rRide;
                }
            }
        } else {
            Collection<RegularPassengerRide> passengerRides = regularPassengerRideMap.values();
            for (RegularPassengerRide pRide : passengerRides) {
                if (isRedundantRegularRide(ride, pRide)) {
                    return pRide;
                }
            }
        }
        return null;
    }

    public static boolean isRedundantRegularRide(Ride ride, RegularRide regularRide) {
        double calcStartDistance = LocationUtils.getDistance(ride.getStartLatitude(), ride.getStartLongitude(), regularRide.getStartLatitude(), regularRide.getStartLongitude());
        double calcEndDistance = LocationUtils.getDistance(ride.getEndLatitude(), ride.getEndLongitude(), regularRide.getEndLatitude(), regularRide.getEndLongitude());
        return calcStartDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM && calcEndDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM;
    }

    /**
     * Returns any other ride of either kind whose time difference from this ride is within the
     * given threshold, searching rider rides first.
     */
    public Ride checkIfAnyRidePresentInTime(Ride ride, int time) {
        Collection<RiderRide> riderRides = riderRideMap.values();
        for (RiderRide rRide : riderRides) {
            if(isRideInTimeWindow(ride, rRide, time)){
                return rRide;
            }
        }
        Collection<PassengerRide> passengerRides = passengerRideMap.values();
        for(PassengerRide pRide : passengerRides){
            if(isRideInTimeWindow(ride, pRide, time)){
                return pRide;
            }
        }

        return null;
    }

    /**
     * Only the time and the id are compared; location plays no part.
     */
    public static boolean isRideInTimeWindow(Ride ride, Ride otherRide, int thresholdInMinutes) {
        double differenceTime = DateUtils.calculateTimeDifferenceBetweenDates(ride.getStartTime(), otherRide.getStartTime());
        return  differenceTime <= thresholdInMinutes && ride.getId() != otherRide.getId();
    }

    public void setShowRideJoinedDialog(Long rideId) {
        shownRideJoinDialogs.add(rideId);
    }

    public void removeShownRideJoinDialog(Long rideId) {
        if (shownRideJoinDialogs.contains(rideId)) {
            shownRideJoinDialogs.remove(rideId);
        }
    }

    /**
     * Returns the live list of shown join dialogs.
     */
    public List<Long> getShowRideJoinedDialog() {
        return shownRideJoinDialogs;
    }

    /**
     * Looks for a ride in the active cache, then in the closed rides cache, then on the server. A
     * blank type is first resolved through RideViewUtils.getRide, which may also change the id.
     * The Passenger type takes the passenger path, and every other type, including a blank one
     * that stayed unresolved, takes the rider path. reFetchFromServer forces the server call even
     * when a cached ride exists.
     */
    public  void getRide(long rideId, String rideType, boolean reFetchFromServer, RetrofitResponseListener<Ride> retrofitResponseListener){
        if (StringUtils.isBlank(rideType)) {
            Ride ride = RideViewUtils.getRide(rideId);
            if (ride != null) {
                rideId = ride.getId();
                rideType = ride.getRideType();
            }
        }
        if (StringUtils.equalsAnyIgnoreCase(rideType, "Passenger")) {
            PassengerRide passengerRide = getPassengerRide(rideId);
            if (passengerRide == null) {
                passengerRide = MyClosedRidesCache.getClosedRidesCacheInstance(context).getPassengerRide(rideId);
            }
            if (reFetchFromServer || passengerRide == null) {
                new GetPassengerRideRetrofit(rideId, new PassengerRideCallbackAdapter(retrofitResponseListener));
            } else {
                retrofitResponseListener.success(passengerRide);
            }
        } else {
            RiderRide riderRide = getRiderRide(rideId);
            if (riderRide == null) {
                riderRide = MyClosedRidesCache.getClosedRidesCacheInstance(context).getRiderRide(rideId);
            }
            if (reFetchFromServer || riderRide == null) {
                new GetRiderRideRetrofit(rideId, new RiderRideCallbackAdapter(retrofitResponseListener));
            } else {
                retrofitResponseListener.success(riderRide);
            }
        }
    }

    /**
     * Passes the rider ride callback's result or failure on to the generic listener.
     */
    private static class RiderRideCallbackAdapter implements GetRiderRideRetrofit.onPassengerRideCallBack{
        private RetrofitResponseListener<Ride> retrofitResponseListener;

        RiderRideCallbackAdapter(RetrofitResponseListener<Ride> retrofitResponseListener){
            this.retrofitResponseListener = retrofitResponseListener;
        }

        @Override
        public void riderRideRetrievalFailed(Throwable t) {
            retrofitResponseListener.failed(t);
        }

        @Override
        public void receiveRiderInformation(RiderRide rider) {
            retrofitResponseListener.success(rider);
        }
    }

    /**
     * Passes the passenger ride callback's result or failure on to the generic listener.
     */
    private static class PassengerRideCallbackAdapter implements GetPassengerRideRetrofit.onPassengerRideCallBack{
        private RetrofitResponseListener<Ride> retrofitResponseListener;

        PassengerRideCallbackAdapter(RetrofitResponseListener<Ride> retrofitResponseListener){
            this.retrofitResponseListener = retrofitResponseListener;
        }

        @Override
        public void passengerRideRetrievalFailed(Throwable t) {
            retrofitResponseListener.failed(t);
        }

        @Override
        public void receivePassengerRideInformation(PassengerRide passenger) {
            retrofitResponseListener.success(passenger);
        }
    }

    /**
     * True only for a RestClientException carrying an error whose code is 9204. The retry paths
     * treat such failures by waiting for a network change instead of starting the timer.
     */
    public static boolean isRideConflictError(Throwable t){
        if(!(t instanceof RestClientException)){
            return false;
        }
        RestClientException error = (RestClientException) t;
        com.syvitia.quickride.result.Error restError = error.getError();
        if(restError!=null && restError.getErrorCode() == 9204 ){
            return true;
        }
        return false;
    }

    /**
     * Removes the passenger with the matching ride id from the list cached under the regular rider
     * ride. Returns true only when one was removed; the list is changed in place and put back
     * under the same key.
     */
    public final boolean removeConnectedRegularPassenger(long regularRideId,long regularRiderRideId) {
        if(regularPassengersByRideId.get(regularRiderRideId) != null){
            List<MatchedRegularPassenger> regularPassengers = regularPassengersByRideId.get(regularRiderRideId);
            if(NullSafeCollections.isEmpty(regularPassengers)){
                return false;
            }
            MatchedRegularPassenger regularPassenger = null;
            for (MatchedRegularPassenger ride : regularPassengers) {
                if (ride.getRideid() == regularRideId) {
                    regularPassenger = ride;
                    break;
                }
            }
            if(regularPassenger != null) {
                regularPassengers.remove(regularPassenger);
                regularPassengersByRideId.put(regularRiderRideId, regularPassengers);
                return true;
            }
        }
        return false;
    }

    /**
     * Merges the given rides into the pending set, with later entries winning for the same id, and
     * rewrites the persisted table from the whole set.
     */
    public void putAllPendingCancellationRides(Map<Long,Ride> cancellationRides) {
        if (pendingCancellationRides.isEmpty()) {
            pendingCancellationRides.putAll(cancellationRides);
        } else {
            Map<Long,Ride>  pendingCancelRides = getAllPendingCancellationRides();
            pendingCancelRides.putAll(cancellationRides);
            pendingCancellationRides.putAll(pendingCancelRides);
        }
        MyRidesCachePersistenceHelper persistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        persistenceHelper.clearPendingCancellationRidesTable();
        persistenceHelper.saveAllPendingCancellationRidesInBulk(new ArrayList<>(getAllPendingCancellationRides().values()));
    }

    /**
     * Adds one ride and rewrites the whole table.
     */
    public void putPendingCancellationRide(long rideId,Ride ride) {
        pendingCancellationRides.put(rideId,ride);
        MyRidesCachePersistenceHelper persistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        persistenceHelper.clearPendingCancellationRidesTable();
        persistenceHelper.saveAllPendingCancellationRidesInBulk(new ArrayList<>(getAllPendingCancellationRides().values()));
    }

    /**
     * Sends every pending cancellation in one bulk request, grouped by type. When offline it only
     * registers the network listener, so onNetworkAvailable runs it again through
     * retryPendingData. The pending set is not cleared here.
     */
    public void processPendingCancellationRides() {
        if (!pendingCancellationRides.isEmpty()) {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
                registerNetworkListener();
                return;
            }
            ArrayList<Long> riderRideIds = new ArrayList<>();
            ArrayList<Long> passengerRideIds = new ArrayList<>();
            ArrayList<Long> regularRiderRideIds = new ArrayList<>();
            ArrayList<Long> regularPassengerRideIds = new ArrayList<>();

            // Iterates over a snapshot of the values.
            for(Ride ride : new ArrayList<Ride>(pendingCancellationRides.values()))
            {
                if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                    regularRiderRideIds.add(ride.getId());
                }
                if ("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
                    regularPassengerRideIds.add(ride.getId());
                }
                if ("Rider".equalsIgnoreCase(ride.getRideType())) {
                    riderRideIds.add(ride.getId());
                }
                if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                    passengerRideIds.add(ride.getId());
                }
            }
            CancelPendingRidesInBulkRetrofit cancelPendingRidesInBulkRetrofit = new CancelPendingRidesInBulkRetrofit(riderRideIds,passengerRideIds,regularRiderRideIds,
                    regularPassengerRideIds);
        }
    }

    /**
     * Cancellations go first, then a full sync; sync failures are only logged.
     */
    public void refreshDataOnAppReopen() {
        processPendingCancellationRides();
        try {
            syncAllRides();
        } catch (Throwable t) {
            Log.d(logTag, "syncAllRides :" + t);
        }
    }

    /**
     * Sends the server a summary of what the cache holds. Passenger rides go as ride id strings
     * mapped to status, serialized to JSON, or null when there are none. Rider rides go as id,
     * status, seats, passengers and freeze flag, or null when there are none.
     */
    public final void syncAllRides() {
        HashMap<String, String> passengerRideStatuses = new HashMap<>();
        if (passengerRideMap != null && passengerRideMap.size() != 0) {
            for (PassengerRide ride : passengerRideMap.values()) {
                passengerRideStatuses.put(String.valueOf(ride.getId()), ride.getStatus());
            }
        } else {
            passengerRideStatuses = null;
        }
        ArrayList<RiderRideBasicInfo> riderRideBasicInfos = null;
        if (riderRideMap != null && riderRideMap.size() != 0) {
            riderRideBasicInfos = new ArrayList<>();
            for (RiderRide ride : riderRideMap.values()) {
                riderRideBasicInfos.add(new RiderRideBasicInfo(ride.getId(), ride.getStatus(), ride.getAvailableSeats(),
                        ride.getNoOfPassengers(), ride.getFreezeRide()));
            }
        }
        new SyncActiveRidesOfUserRetrofit(userId, riderRideBasicInfos, GsonUtils.getJSONTextFromObject(passengerRideStatuses));
    }

    public List<Ride> getActiveRides() {
        Log.i(logTag, "getting active rides from cache");
        // Which rides count as upcoming is decided by
        // RideManagementUtils.getUpcomingNormalRideList.
        return RideManagementUtils.getUpcomingNormalRideList(riderRideMap.values(), this.passengerRideMap.values());
    }

    public void getActiveRides(MyRidesCacheListener cacheListener) {
        Log.i(logTag, "getting active rides from cache");
        // Hands the live maps to the listener.
        cacheListener.receiveActiveRides(this.riderRideMap, this.passengerRideMap,regularRiderRideMap,regularPassengerRideMap);
    }

    /**
     * Returns the live map of rider rides.
     */
    public Map<Long, RiderRide> getActiveRiderRides() {
        return riderRideMap;
    }

    public Map<Long, PassengerRide> getActivePassengerRides() {
        return passengerRideMap;
    }

    public Map<Long, RegularRiderRide> getRegularRiderRides(){
        return regularRiderRideMap;
    }

    public Map<Long, RegularPassengerRide> getRegularPassengerRides() {
        return regularPassengerRideMap;
    }

    /**
     * A rider ride reported as Started while the cached copy is not yet Started replaces the
     * cached copy, so every screen reading the cache sees the start.
     */
    public void verifyAndUpdateNewStartedStatus(RiderRide riderRide) {
        RiderRide cachedRiderRide = riderRideMap.get(riderRide.getId());
        if ("Started".equalsIgnoreCase(riderRide.getStatus()) && cachedRiderRide != null && !"Started".equalsIgnoreCase(cachedRiderRide.getStatus())) {
            updateRide(riderRide);
        }
    }

    /**
     * Returns a new list of the rider rides that are Started.
     */
    public List<RiderRide> getStartedRides() {
        List<RiderRide> rides = new ArrayList<>();
        for (RiderRide ride : riderRideMap.values()) {
            if ("Started".equalsIgnoreCase(ride.getStatus())) {
                rides.add(ride);
            }
        }
        return rides;
    }

    /**
     * True when any one-off ride's distance is greater than the configured intercity minimum.
     */
    public boolean isAnyActiveInterCityRidesPresent() {
        ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
        if (passengerRideMap != null) {
            Collection<PassengerRide> passengerRides = this.passengerRideMap.values();
            for (PassengerRide ride : passengerRides) {
                if (ride.getDistance() > configuration.getMinDistanceForInterCityRide()) {
                    return true;
                }
            }
        }
        if (riderRideMap != null) {
            Collection<RiderRide> riderRides = this.riderRideMap.values();
            for (RiderRide ride : riderRides) {
                if (ride.getDistance() > configuration.getMinDistanceForInterCityRide()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts one-off rides only; regular rides are left out.
     */
    public int getUsersActiveRidesCount(){
        int count = 0;
        count += this.passengerRideMap.values().size();
        count += this.riderRideMap.size();
        return count;
    }

    /**
     * True when the user shares an active ride with the given user. This holds when that user is
     * the rider of one of the user's passenger rides, a co-participant in a ride where the
     * passenger is eligible for moderation, or a participant on the user's rider ride. Only rides
     * with a cached detail are checked for participants.
     */
    public boolean isAnyJoinedRidesWithUser(long userSelectedRideUserId) {
        if (passengerRideMap != null && !passengerRideMap.isEmpty()) {
            for (PassengerRide ride : passengerRideMap.values()) {
                if (ride.getRiderId() == userSelectedRideUserId) {
                    return true;
                }

                RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(ride.getRideId());
                if (rideDetailInfo != null && CollectionUtils.isNotEmpty(rideDetailInfo.getRideParticipants()) && RideViewUtils.isPassengerEligibleForRideModeration(ride, rideDetailInfo.getRideParticipants())) {
                    List<RideParticipant> participants = rideDetailInfo.getRideParticipants();
                    for (RideParticipant participant : participants) {
                        if (participant.getUserId() == userSelectedRideUserId) {
                            return true;
                        }
                    }
                }
            }
        }
        if (riderRideMap != null && !riderRideMap.isEmpty()) {
            for (RiderRide ride : riderRideMap.values()) {
                RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(ride.getId());
                if (rideDetailInfo != null && !NullSafeCollections.isEmpty(rideDetailInfo.getRideParticipants())) {
                    List<RideParticipant> participants = rideDetailInfo.getRideParticipants();
                    for (RideParticipant participant : participants) {
                        if (participant.getUserId() == userSelectedRideUserId) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when a Started passenger ride of the user is linked to this rider ride.
     */
    public boolean isPassengerEligibleForModerationOfRiderRide(long riderRideId) {
        Collection<PassengerRide> handledPassengerRides = passengerRideMap.values();
        for (PassengerRide passengerRide : handledPassengerRides) {
            if (passengerRide.getRideId() == riderRideId && "Started".equalsIgnoreCase(passengerRide.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any one-off ride, rider or passenger, is Started; null entries are skipped.
     */
    public boolean isActiveRideIsStarted() {
        if (MapUtils.isNotEmpty(riderRideMap)) {
            for (RiderRide ride : riderRideMap.values()) {
                if (ride != null && StringUtils.equalsAnyIgnoreCase(ride.getStatus(), "Started")) {
                    return true;
                }
            }
        }
        if (MapUtils.isNotEmpty(passengerRideMap)) {
            for (PassengerRide ride : passengerRideMap.values()) {
                if (ride != null && StringUtils.equalsAnyIgnoreCase(ride.getStatus(), "Started")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any one-off ride is cached.
     */
    public boolean anyActiveRidePresentForUser() {
        return riderRideMap.size() > 0 || passengerRideMap.size() > 0;
    }

    /**
     * Retries pending work once, then stops listening; registerNetworkListener adds the listener
     * again when needed.
     */
    @Override
    public void onNetworkAvailable() {
        Log.d(logTag, "Network is available");
        retryPendingData();
        NetworkStateReceiver.getInstance(context).removeNetworkStateChangeListener(this);
    }

    /**
     * Only logs what is still pending; the next network-available event starts the retry.
     */
    @Override
    public void onNetworkUnavailable() {
        Log.e(logTag, "Network is not available, will not attempt to fetch any pending data : "+
                "RideDetailInfo"+ offlineRideDetailInfos.keySet() + ", PassengerRides"+
                pendingPassengerRideStatuses + ", RideParticipants"+ pendingParticipantStatuses.keySet());
    }

    /**
     * Retries the queues under this object's monitor. It fetches each placeholder detail again,
     * and fetches again the passenger rides whose fetch failed. It fetches again the participants
     * whose ride detail still exists and drops the others. Finally it retries pending
     * cancellations.
     */
    public final void retryPendingData() {
        synchronized (this) {
            Log.d(logTag, "fetching any pending data : "+
                    "RideDetailInfo"+ offlineRideDetailInfos.keySet() + ", PassengerRides"+
                    pendingPassengerRideStatuses + ", RideParticipants"+ pendingParticipantStatuses.keySet());

            Set<Long> rideIds = offlineRideDetailInfos.keySet();
            if (rideIds.size() > 0) {
                // Iterates a snapshot of the ids, since receiveRideDetailInfo removes entries from
                // this map.
                Object[] pendingRideIds = rideIds.toArray();
                for (Object pendingRideId : pendingRideIds) {
                    getRideDetailInfoFromServer((Long) pendingRideId, null, false);
                }
            }
            // Takes a snapshot and clears the list: a failure in fetchPassengerRideForStatus adds
            // the status back, which must not affect this loop.
            ArrayList<RideStatus> retryStatuses = new ArrayList<>(this.pendingPassengerRideStatuses);
            this.pendingPassengerRideStatuses.clear();
            for (RideStatus rideStatus : retryStatuses) {
                fetchPassengerRideForStatus(rideStatus);
            }
            Set<Long> riderUserIds = pendingParticipantStatuses.keySet();
            if (riderUserIds.size() > 0) {
                Object[] objArray = riderUserIds.toArray();
                for (Object userIdObj : objArray) {
                    RideStatus rideStatus = pendingParticipantStatuses.get(userIdObj);
                    RideDetailInfo rideDetailInfo = getRideDetailInfoIfExist(rideStatus.getRiderRideId());
                    if (rideDetailInfo == null) {
                        pendingParticipantStatuses.remove(userIdObj);
                    } else {
                        new RideParticipantRetrievalRetrofit(rideStatus.getJoinedRideId(), rideStatus.getUserId(), rideDetailInfo.getCurrentUserRide(),
                                new RideParticipantReceiver(MyActiveRidesCache.this, rideDetailInfo, rideStatus));
                    }
                }
            }
            if (!pendingCancellationRides.isEmpty()) {
                processPendingCancellationRides();
            }
        }
    }

    /**
     * Fetches a rider ride's detail. Id 0 or a blank user id aborts. The user's own ride for it is
     * the rider ride when the user owns it, or else the linked passenger ride, which may be null.
     * Without forceReload, the id is claimed in detailInfoRetrievalInProgress under the monitor,
     * and a duplicate request returns; forceReload skips the claim.
     */
    public void getRideDetailInfoFromServer(long riderRideId, MyRidesCacheListener cacheListener, boolean forceReload) {
        if (riderRideId == 0) {
            Log.e(logTag, "getRideDetailInfoFromServer failed due to riderRideId ="+ riderRideId);
            return;
        }
        if (StringUtils.isBlank(userId)) {
            Log.e(logTag, "getRideDetailInfoFromServer failed due to userId ="+ userId);
            return;
        }
        Ride ride = getRiderRide(riderRideId);
        if (ride == null || ride.getUserId() != Long.parseLong(userId)) {
            ride = findPassengerRideConnectedToRiderRide(riderRideId);
        }
        boolean detailInfoRetrievalInProgress = false;
        if (!forceReload) {
            synchronized (this) {
                if (this.detailInfoRetrievalInProgress.contains(riderRideId)) {
                    detailInfoRetrievalInProgress = true;
                } else {
                    this.detailInfoRetrievalInProgress.add(riderRideId);
                }
            }
        }
        if (detailInfoRetrievalInProgress) {
            return;
        }
        // The loader gets this cache as its receiver together with the caller's listener;
        // receiveRideDetailInfo and rideDetailInfoRetrievalFailed below are those receiver
        // methods.
        RideDetailInfoLoader rideDetailInfoLoader = new RideDetailInfoLoader(Long.parseLong(userId), riderRideId, ride, this, cacheListener);
    }

    /**
     * Stores a fetched detail. It merges into a placeholder built offline when one exists and
     * keeps newer cached participant locations. It clears the offline flag, caches and saves the
     * detail, and updates the user's own ride from it. It then frees the in-flight marker and
     * replays queued statuses for this ride. The retry timer stops once no placeholders remain. A
     * null detail skips all of this and both listeners receive null. Listeners are called after
     * the monitor is released.
     */
    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetail, MyRidesCacheListener cacheListener) {
        RideDetailInfo rideDetailInfo = null;
        synchronized (this) {
            Log.d(logTag, "receiving ride details of current user");
            int count;
            int size;
            if (rideDetail != null) {
                long rideId=  rideDetail.getRiderRideId();
                RideDetailInfo existingRideDetailInfo = offlineRideDetailInfos.get(rideId);

                if (existingRideDetailInfo != null) {
                    existingRideDetailInfo.updateWithValuesFromNewRideDetailInfo(rideDetail);
                    rideDetailInfo = mergeRideParticipantLocations(existingRideDetailInfo,rideId);
                    offlineRideDetailInfos.remove(rideId);
                } else {
                    rideDetailInfo = mergeRideParticipantLocations(rideDetail,rideId);
                }
                rideDetailInfo.setOfflineData(false);
                rideDetailInfoCache.put(rideId, rideDetailInfo);
                SharedPreferencesHelper.saveRideDetailInfo(rideId,rideDetailInfo);
                updateCurrentUserRideFromDetail(rideDetailInfo);

                // Must come before the replay: otherwise updateRideStatus would queue the same
                // statuses again as still loading.
                detailInfoRetrievalInProgress.remove(rideId);

                // Matching statuses are collected and removed after the loop, so the indices stay
                // valid while iterating; statuses for other rides stay queued.
                ArrayList<RideStatus> rideStatuses = new ArrayList<RideStatus>(pendingRideStatuses.size());
                for (count = 0, size = pendingRideStatuses.size(); count < size; count++) {
                    RideStatus rideStatus = pendingRideStatuses.get(count);
                    if (rideStatus.getRiderRideId() == rideId) {
                        updateRideStatus(rideStatus);
                        rideStatuses.add(rideStatus);
                    }
                }

                for (count = 0, size = rideStatuses.size(); count < size; count++) {
                    pendingRideStatuses.remove(rideStatuses.get(count));
                }

                if (offlineRideDetailInfos.size() == 0) {
                    Log.d(logTag, "No more pending ride detail info to be retrieved; cancelling the timer");
                    stopRetryTimer();
                }
            }
        }

        if (cacheListener != null) {
            cacheListener.receiveRideDetailInfo(rideDetailInfo);
        }
        notifyRideDetailInfoListeners(rideDetailInfo);


    }

    /**
     * Combines the fresh detail's participant locations with those already cached. For each user,
     * an incoming location replaces the cached one only if the cached one has a time and the
     * incoming time is later. Example: cached at t=100 and incoming at t=90 keeps the cached one.
     * An empty incoming list takes over the cached list. Without a cached detail the input is
     * returned unchanged.
     */
    public final RideDetailInfo mergeRideParticipantLocations(RideDetailInfo rideDetailInfo,long rideId) {
        RideDetailInfo cachedRideDetailInfo = rideDetailInfoCache.get(rideId);
        if(cachedRideDetailInfo== null) {
            return rideDetailInfo;
        }
        if(rideDetailInfo.getRideParticipantLocations()!=null && !rideDetailInfo.getRideParticipantLocations().isEmpty()) {
            Map<Long, RideParticipantLocation> rideParticipantMap = RideViewUtils.getRideParticipantMapFromList(cachedRideDetailInfo.getRideParticipantLocations());
            for (RideParticipantLocation rideParticipantLocation : rideDetailInfo.getRideParticipantLocations()) {
                RideParticipantLocation cachedLocation = rideParticipantMap.get(rideParticipantLocation.getUserId());
                if(cachedLocation == null){
                    rideParticipantMap.put(rideParticipantLocation.getUserId(),rideParticipantLocation);
                }else {
                    if(cachedLocation.getLastUpdateTime() != null && rideParticipantLocation.getLastUpdateTime().getTime() > cachedLocation.getLastUpdateTime().getTime()){
                        rideParticipantMap.put(rideParticipantLocation.getUserId(),rideParticipantLocation);
                    }
                }
            }
            rideDetailInfo.getRideParticipantLocations().clear();
            for(RideParticipantLocation location : rideParticipantMap.values()){
                rideDetailInfo.getRideParticipantLocations().add(location);
            }
        }else{
            rideDetailInfo.setRideParticipantLocations(cachedRideDetailInfo.getRideParticipantLocations());
        }
        return rideDetailInfo;
    }

    /**
     * Builds a placeholder from cached rides when no detail is available; a detail in memory or an
     * existing placeholder is returned first. A rider ride gives a single self participant. A
     * linked passenger ride gives the user and the rider as participants, plus a rider ride
     * rebuilt from the pickup and drop points. The placeholder is marked offline and stored in
     * offlineRideDetailInfos, so retryPendingData fetches it. It reads rides through the static
     * instance, and with none it returns a bare detail without storing it.
     */
    public synchronized RideDetailInfo getRideDetailInfoInOffline(long rideId) {
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(rideId);
        if (rideDetailInfo != null) {
            return rideDetailInfo;
        }

        rideDetailInfo = offlineRideDetailInfos.get(rideId);
        if (rideDetailInfo != null) {
            return rideDetailInfo;
        }
        rideDetailInfo = new RideDetailInfo(rideId);
        MyActiveRidesCache activeRidesInstance = getRidesCacheInstance();
        if (activeRidesInstance == null) {
            return rideDetailInfo;
        }
        RiderRide riderRide = activeRidesInstance.getRiderRide(rideId);
        Ride currentUserRide = riderRide;
        if (riderRide == null) {
            PassengerRide passengerRide = activeRidesInstance.getPassengerRideByRiderRideId(rideId);
            currentUserRide = passengerRide;
            if (passengerRide != null) {
                double actualPoints = passengerRide.getPoints();
                // A new fare greater than -1 takes precedence over points. Example: newFare -1
                // with points 120 gives 120, and newFare 0 gives 0.
                double calculatedFare = passengerRide.getNewFare() >-1 ? passengerRide.getNewFare() : actualPoints;
                RideParticipant self = new RideParticipant(currentUserRide.getId(), currentUserRide.getUserId(), null, currentUserRide.getUserName(), null, false, passengerRide.getPickupAddress(), passengerRide.getDropAddress(), null, currentUserRide.getStatus(), new LatLng(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude()), new LatLng(passengerRide.getDropLatitude(), passengerRide.getDropLongitude()), null, true, passengerRide.getNoOfSeats(), passengerRide.getPickupTime(), passengerRide.getDropTime(), calculatedFare, passengerRide.getOverLappingDistance(), passengerRide.getRideId(), null,1, null, null,false);
                rideDetailInfo.addNewParticipant(self);
                rideDetailInfo.addNewParticipant(new RideParticipant(passengerRide.getRideId(), passengerRide.getRiderId(), null, passengerRide.getRiderName(), null, true, null, null, null, null, new LatLng(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude()), new LatLng(passengerRide.getDropLatitude(), passengerRide.getDropLongitude()), null, true, passengerRide.getNoOfSeats(), null, null, 0, 0, passengerRide.getRideId(), null,1, null, null,false));
                riderRide = new RiderRide(passengerRide.getRideId(), passengerRide.getPickupAddress(), passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(), passengerRide.getDropAddress(), passengerRide.getDropLatitude(), passengerRide.getDropLongitude(), passengerRide.getRiderId(), passengerRide.getPickupTime(), passengerRide.getDropTime(), null);
            }
        } else {
            RideParticipant self = new RideParticipant(riderRide.getId(), riderRide.getUserId(), null, riderRide.getUserName(), null, true, riderRide.getStartAddress(), riderRide.getEndAddress(), null, riderRide.getStatus(), new LatLng(riderRide.getStartLatitude(), riderRide.getStartLongitude()), new LatLng(riderRide.getEndLatitude(), riderRide.getEndLongitude()), null, true, riderRide.getAvailableSeats(), null, null, 0, 0, riderRide.getId(), null,1, null, null,false);
            rideDetailInfo.addNewParticipant(self);
        }
        rideDetailInfo.setCurrentUserRide(currentUserRide);
        if (riderRide != null) {
            rideDetailInfo.setRiderRide(riderRide);
        }
        rideDetailInfo.setOfflineData(true);
        offlineRideDetailInfos.put(rideId, rideDetailInfo);
        return rideDetailInfo;
    }

    /**
     * Frees the in-flight marker and keeps a placeholder, so a retry has something to fetch. A
     * failure that is not a conflict, while online, starts the 30-second timer; otherwise the
     * cache waits for a network change. The listener receives a RestClientException, with other
     * errors wrapped under code 9208.
     */
    @Override
    public void rideDetailInfoRetrievalFailed(Throwable t, MyRidesCacheListener cacheListener, long rideId) {
        synchronized (this) {
            detailInfoRetrievalInProgress.remove(rideId);
            getRideDetailInfoInOffline(rideId);
        }
        if (!isRideConflictError(t) && ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
            startRetryTimer();
        } else {
            registerNetworkListener();
        }
        if (cacheListener != null) {
            RestClientException restClientException = null;
            if (t instanceof RestClientException) {
                restClientException = (RestClientException) t;
            } else {
                restClientException = new RestClientException(9208, t);
            }
            cacheListener.onRetrievalFailure(restClientException);
        }
    }

    /**
     * Starts at most one timer, first run after 30 seconds and then every 30 seconds. When
     * offline, the task stops the timer and registers for network changes; when online, it runs
     * retryPendingData. The timer ends through stopRetryTimer, called once all placeholders are
     * resolved or from clearAllCaches.
     */
    public final void startRetryTimer() {
        synchronized (this) {
            if (retryTimer != null) {
                Log.d(logTag, "Timer is already running, will not start again");
                return;
            }
            Log.d(logTag, "Starting timer to retrieve pending data");

            retryTimer = new Timer();
            TimerTask recheckInternetConnectionTask = new TimerTask() {

                @Override
                public void run() {
                    Log.d(logTag, "Entering recheckNetworkConnectionAndRetrievePendingData");
                    if (context == null) {
                        return;
                    }
                    //if there is not internet, then just stop the timer and register the receiver.
                    // network state change receiver will trigger again this task.

                    if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
                        //starting receiver again and canceling the timer
                        stopRetryTimer();
                        NetworkStateReceiver.getInstance(context).addNetworkStateChangeListener(MyActiveRidesCache.this);
                    } else {
                        retryPendingData();
                    }
                }
            };
            retryTimer.schedule(recheckInternetConnectionTask, 30000, 30000);
        }
    }

    /**
     * Cancels and forgets the timer so that startRetryTimer can create a new one.
     */
    public final void stopRetryTimer() {
        synchronized (this) {
            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer = null;
            }
        }
    }

    /**
     * The first-save flag is taken before the map changes, as in
     * updatePassengerRideLastSyncedTime.
     */
    public void updateRiderRideLastSyncedTime(long rideId, Date date){
        MyRidesCachePersistenceHelper.getInstance(context).saveOrUpdateRiderRideLastSyncedTime(rideId,date,riderRideLastSyncedTimes.get(rideId) == null);
        riderRideLastSyncedTimes.put(rideId,date);
    }

    /**
     * Fetches again a passenger ride whose status changed. Its id is marked pending so
     * updateRideStatus defers notifications, and the callback releases the deferred status once
     * the ride is cached. An unlinked result that is Requested, ArchCancel or Cancelled is stored
     * and any deferred status is discarded. A linked result also marks invitations Accepted,
     * announces the join over MQTT and deletes invitations; for Scheduled it also loads the joined
     * ride's detail. On failure the status is queued for retryPendingData.
     */
    public final void fetchPassengerRideForStatus(final RideStatus rideStatus) {
        pendingPassengerRideIds.add(rideStatus.getRideId());

         new GetPassengerRideRetrofit(rideStatus.getRideId(), new GetPassengerRideRetrofit.onPassengerRideCallBack() {
            @Override
            public void receivePassengerRideInformation(PassengerRide passengerRide) {
                // A null ride frees the pending id and starts the timer; the status is not queued
                // for a retry here.
                if(passengerRide == null) {
                    pendingPassengerRideIds.remove(rideStatus.getRideId());
                    startRetryTimer();
                    return;
                }

                if(passengerRide.getRideId() == 0 && ("Requested".equalsIgnoreCase(passengerRide.getStatus()) || "ArchCancel".equalsIgnoreCase(passengerRide.getStatus()) || "Cancelled".equalsIgnoreCase(passengerRide.getStatus()))){
                    updatePassengerRideInCache(passengerRide);
                    deferredRideStatuses.remove(rideStatus.getRideId());
                    pendingPassengerRideIds.remove(rideStatus.getRideId());
                    pendingPassengerRideStatuses.remove(rideStatus);
                    return;
                }
                updatePassengerRideInCache(passengerRide);
                RideStatus rStatus = deferredRideStatuses.get(rideStatus.getRideId());
                if(rStatus != null) {
                    notifyRideStatusListeners(rStatus);
                    deferredRideStatuses.remove(rideStatus.getRideId());
                }
                RideInviteCache rideInviteCache = RideInviteCache.getInstance(context);
                rideInviteCache.updatePassengerRideInvitesStatus(passengerRide.getId(), passengerRide.getTaxiRideId(), passengerRide.getRiderId(), "Accepted");
                RideManagementMqttProxy.getInstance(context).userJoinedRiderRide(passengerRide.getRideId());
                new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
                pendingPassengerRideIds.remove(rideStatus.getRideId());
                pendingPassengerRideStatuses.remove(rideStatus);
                RideInviteCache rideInviteCacheExisting = RideInviteCache.getInstanceIfExists();
                if(rideInviteCacheExisting != null) {
                    rideInviteCacheExisting.deleteInvitationsOfRide(passengerRide.getRideType(), passengerRide.getId());
                    if (passengerRide.getTaxiRideId() != 0L) {
                        rideInviteCacheExisting.deleteInvitationsOfRide("Taxi", passengerRide.getTaxiRideId());
                    }
                }
                TaxiInviteCache.getInstance(context).deleteTaxiInvitationsOfRide(passengerRide.getId());

                // rideStatus here is the status that started the fetch, not the status of the
                // fetched ride.
                if("Scheduled".equalsIgnoreCase(rideStatus.getStatus())) {
                    handleJoinedRideDetail(passengerRide.getRideId(), passengerRide.getUserId(), "Passenger");
                }
            }

            @Override
            public void passengerRideRetrievalFailed(Throwable t) {
                Log.e(MyActiveRidesCache.class.getName(), "Failed to retrieve passenger ride : ", t);
                synchronized (MyActiveRidesCache.this) {
                    pendingPassengerRideIds.remove(rideStatus.getRideId());
                    pendingPassengerRideStatuses.add(rideStatus);
                }
                boolean isRideConflictError = isRideConflictError(t);
                if (!isRideConflictError && ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)){
                    startRetryTimer();
                }else{
                    registerNetworkListener();
                }
            }
        });
    }

    /**
     * Finds the leg of a relay ride by parent id and leg number; rides with null fields never
     * match.
     */
    public PassengerRide getRelayLegPassenger(long parentId, int relayLeg) {
        if (passengerRideMap == null || passengerRideMap.isEmpty()) {
            return null;
        }
        Collection<PassengerRide> ridesRef = passengerRideMap.values();
        for (PassengerRide ride : ridesRef) {
            if (ride.getParentId() != null
                    && ride.getParentId() == parentId
                    && ride.getRelayLeg() != null
                    && ride.getRelayLeg() == relayLeg) {
                return ride;
            }
        }
        return null;
    }

    /**
     * Linked passenger rides that start before ten minutes from now, including starts already in
     * the past.
     */
    public List<PassengerRide> getCurrentUserParticipatingActivePassengerRides() {
        Collection<PassengerRide> passengerRides = this.passengerRideMap.values();
        List<PassengerRide> rides = new ArrayList<>();
        Date thresholdTime = org.apache.commons.lang.time.DateUtils.addMinutes(Calendar.getInstance().getTime(), 10);
        for (PassengerRide ride : passengerRides) {
            if (ride.getStartTime().before(thresholdTime) && ride.getRideId() > 0) {
                rides.add(ride);
            }
        }
        return rides;
    }

    /**
     * Rider rides that are Started or start before ten minutes from now.
     */
    public List<RiderRide> getCurrentUserParticipatingActiveRiderRides() {
        List<RiderRide> rides = new ArrayList<>();
        Collection<RiderRide> riderRides = this.riderRideMap.values();
        Date thresholdTime = org.apache.commons.lang.time.DateUtils.addMinutes(Calendar.getInstance().getTime(), 10);
        for (RiderRide ride : riderRides) {
            if ("Started".equalsIgnoreCase(ride.getStatus()) || ride.getStartTime().before(thresholdTime)) {
                rides.add(ride);
            }
        }
        return rides;
    }

    /**
     * Brings the cached ride in line with the user's ride inside a fetched detail. The cached
     * object takes the detail's values and replaces it in the detail. A closed status closes the
     * ride. Otherwise the rider side persists the status and the counts, while the passenger side
     * unjoins a Requested ride or persists the whole ride.
     */
    public final void updateCurrentUserRideFromDetail(RideDetailInfo rideDetailInfo) {
        Ride currentUserRide = rideDetailInfo.getCurrentUserRide();
        if(currentUserRide == null){
            return;
        }
        boolean isRider = false;

        if("Rider".equalsIgnoreCase(currentUserRide.getRideType()) || "RegularRider".equalsIgnoreCase(currentUserRide.getRideType())){
            isRider = true;
        }
        if(isRider){
            RiderRide riderRide = riderRideMap.get(currentUserRide.getId());
            if(riderRide != null) {
                riderRide.updateWithValuesFromNewRide(currentUserRide);
                // The detail holds the cached ride itself, as everywhere else here, so that statuses applied to
                // the ride later show in the detail too.
                rideDetailInfo.setCurrentUserRide(riderRide);
                if(isClosedStatus(riderRide.getStatus())){
                    closeRide(riderRide);
                }else {
                    MyRidesCachePersistenceHelper.getInstance(context).updateRiderRideStatus(riderRide.getId(), riderRide.getStatus());
                    long riderRideId = riderRide.getId();
                    MyRidesCachePersistenceHelper.getInstance(context).updateRiderRidePassengerCountAndCumulativeDistance(riderRideId, riderRide.getAvailableSeats(),riderRide.getNoOfPassengers(), riderRide.getCumOverlapDist());
                }
            }
        }else{
            PassengerRide passengerRide = passengerRideMap.get(currentUserRide.getId());
            if (passengerRide != null) {
                passengerRide.updateWithValuesFromNewRide(currentUserRide);
                rideDetailInfo.setCurrentUserRide(passengerRide);
                if(isClosedStatus(passengerRide.getStatus())){
                    closeRide(passengerRide);
                }else {
                    String rideStatus = passengerRide.getStatus();

                    if ("Requested".equalsIgnoreCase(rideStatus)) {
                        unjoinPassengerFromRiderRide(passengerRide);
                    } else {
                        MyRidesCachePersistenceHelper.getInstance(context).updatePassengerRide(passengerRide);
                    }
                }
            }
        }
    }

    /**
     * True when any one-off ride is Started; the empty check only skips the loops.
     */
    public boolean isThereAnyStartedRide() {
        Collection<RiderRide> riderRides = riderRideMap.values();
        Collection<PassengerRide> passengerRides = passengerRideMap.values();

        if (! (riderRides.isEmpty() && passengerRides.isEmpty())) {
            for (RiderRide ride : riderRides) {
                if ("Started".equalsIgnoreCase(ride.getStatus())) {
                    return true;
                }
            }
            for (PassengerRide ride : passengerRides) {
                if ("Started".equalsIgnoreCase(ride.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts a session from persisted data: building the cache clears any previous instance, and
     * the maps are then loaded.
     */
    public synchronized static MyActiveRidesCache resumeUserSession(String userId, Context context){
        instance = new MyActiveRidesCache(userId,context);
        instance.loadFromPersistence();
        return instance;
    }

    /**
     * Deletes the persisted rides and clears memory; clearAllCaches also sets the static instance
     * to null.
     */
    public static synchronized void clearUserSession(){
        if(instance != null) {
            clearPersistenceHelper(instance.context);
            instance.clearAllCaches();
        }
    }

    /**
     * Starts a session from the server. The old session is cleared, a new cache built, and all
     * active rides fetched within this call, then stored in memory and persistence without
     * addNewRide's side effects. With no existing instance, nothing is cleared before the fetch.
     */
    public static synchronized void reInitialiseUserSession(String userId, Context context) {
        clearUserSession();
        instance = new MyActiveRidesCache(userId, context);
        UserRides userRides = RideServicesClient.getAllActiveRidesOfUser(userId);
        List<Ride> rides = new ArrayList<Ride>();
        rides.addAll(userRides.getRiderRides());
        rides.addAll(userRides.getPassengerRides());
        rides.addAll(userRides.getRegularRiderRides());
        rides.addAll(userRides.getRegularPassenerRides());
        instance.initializeActiveRides(rides);
    }

    /**
     * Empty cache for a new login; nothing is loaded.
     */
    public static synchronized void newUserSession(String userId, Context context){
        instance = new MyActiveRidesCache(userId,context);
    }

    public static synchronized MyActiveRidesCache getRidesCacheInstance(){
        return  instance;
    }

    /**
     * Replaces the map fields with the helper's maps instead of filling them, so earlier
     * references to the old maps stop following the cache.
     */
    public final void loadFromPersistence(){
        MyRidesCachePersistenceHelper cachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        riderRideMap = cachePersistenceHelper.getAllRiderRides();
        passengerRideMap = cachePersistenceHelper.getAllPassengerRides();
        regularRiderRideMap = cachePersistenceHelper.getAllRegularRiderRides();
        regularPassengerRideMap = cachePersistenceHelper.getAllRegularPassengerRides();
        riderRideLastSyncedTimes = cachePersistenceHelper.getAllRiderRidesLastSyncedTime();
        passengerRideLastSyncedTimes = cachePersistenceHelper.getAllPassengerRidesLastSyncedTime();
        pendingCancellationRides = cachePersistenceHelper.getAllPendingCancellationRides();
    }

    /**
     * Stops the timer and empties every cached map and queue, then drops the context and the user
     * id. Methods that use those afterwards cannot work; the retry task returns early on a null
     * context.
     */
    public final synchronized void clearAllCaches() {
        stopRetryTimer();
        instance = null;
        riderRideMap.clear();
        passengerRideMap.clear();
        regularRiderRideMap.clear();
        regularPassengerRideMap.clear();
        rideDetailInfoCache.clear();
        rideUpdateListeners.clear();
        rideLocationListener = null;
        riderRideLastSyncedTimes.clear();
        passengerRideLastSyncedTimes.clear();
        regularPassengersByRideId.clear();
        regularRiderInfoCache.clear();
        deferredRideStatuses.clear();
        detailInfoRetrievalInProgress.clear();
        pendingRideStatuses.clear();
        offlineRideDetailInfos.clear();
        pendingPassengerRideIds.clear();
        pendingPassengerRideStatuses.clear();
        scheduledRideIds.clear();
        deferredRegularRideStatuses.clear();
        pendingParticipantStatuses.clear();
        freezeRideDialogShownRides.clear();
        pendingCancellationRides.clear();
        upiPendingBills.clear();
        userId = null;
        context = null;
    }

    /**
     * Fills the maps by ride type, with no closing and no side effects, then saves all rides in
     * one bulk call; rides of an unknown type are saved but not cached.
     */
    public void initializeActiveRides(List<Ride> activeRides){
        for(Ride ride:activeRides){
            if("RegularRider".equalsIgnoreCase(ride.getRideType())){
                regularRiderRideMap.put(ride.getId(),(RegularRiderRide) ride);
            }else if("RegularPassenger".equalsIgnoreCase(ride.getRideType())){
                regularPassengerRideMap.put(ride.getId(),(RegularPassengerRide) ride);
            }else if("Rider".equalsIgnoreCase(ride.getRideType())){
                riderRideMap.put(ride.getId(),(RiderRide) ride);
            }else if("Passenger".equalsIgnoreCase(ride.getRideType())){
                passengerRideMap.put(ride.getId(),(PassengerRide) ride);
            }
        }
        MyRidesCachePersistenceHelper.getInstance(context).saveRidesInBulk(activeRides);
    }

    /**
     * Completes the Scheduled path of updateRegularPassengerRideStatus: it stores the fetched
     * ride, clears its pending mark and delivers the held status.
     */
    private static class RideCacheRegularPassengerCallback implements GetRegularPassengerRideRetrofit.OnRegularPassengerRideCallBack {

        private MyActiveRidesCache myActiveRidesCache;
        private long passengerRideId;

        public RideCacheRegularPassengerCallback(MyActiveRidesCache myActiveRidesCache, long passengerRideId) {
            this.myActiveRidesCache = myActiveRidesCache;
            this.passengerRideId = passengerRideId;
        }

        @Override
        public void receivePassengerRideInformation(RegularPassengerRide regularPassengerRide) {
            myActiveRidesCache.updateRegularPassengerRide(regularPassengerRide);
            myActiveRidesCache.scheduledRideIds.remove(passengerRideId);
            RideStatus deferredStatus = myActiveRidesCache.deferredRegularRideStatuses.get(passengerRideId);
            if (deferredStatus != null) {
                myActiveRidesCache.notifyRideStatusListeners(deferredStatus);
                myActiveRidesCache.deferredRegularRideStatuses.remove(passengerRideId);
            }

        }

        /**
         * On failure the id stays in scheduledRideIds, so statuses for it keep being deferred, and
         * either the retry timer starts or the network listener is registered.
         */
        @Override
        public void passengerRideRetrievalFailed(Throwable t) {
            Log.e(MyActiveRidesCache.class.getName(), "Failed to retrieve passenger ride : ", t);
            if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(myActiveRidesCache.context)){
                myActiveRidesCache.startRetryTimer();
            }else{
                myActiveRidesCache.registerNetworkListener();
            }
        }
    }

    /**
     * Only the RiderRide and PassengerRide groups are looked up; other group names return null.
     */
    public UserNotification getRideJoinNotification(String groupName, Long rideId) {
        if (!"RiderRide".equalsIgnoreCase(groupName) && !"PassengerRide".equalsIgnoreCase(groupName)) {
            return null;
        }
        return NotificationStore.getInstance(QuickRideApplication.getInstance())
                .getNotificationForGroupNameAndGroupValue(groupName, String.valueOf(rideId));
    }

    /**
     * Other group names are ignored.
     */
    public void removeRideJoinNotification(String groupName, Long rideId) {
        if ("RiderRide".equalsIgnoreCase(groupName) || "PassengerRide".equalsIgnoreCase(groupName)) {
            NotificationStore.getInstance(QuickRideApplication.getInstance())
                    .removeOldNotificationOfSameGroupNameAndGroupValue(groupName, String.valueOf(rideId));
        }
    }

    /**
     * Applies a reschedule push. For a passenger ride, the status returns to Scheduled when linked
     * and not Started, or to Requested when unlinked, and the start and expected end move by the
     * time shift. For the user's rider ride the same applies, plus the location alarm and
     * notification workers. For a rider ride the user joined, only the pickup and drop times
     * change. Participants not Started become Scheduled. Listeners are notified at the end unless
     * an early return happened.
     */
    public void rescheduleRide(RideStatus rideStatus) {
        MyRidesCachePersistenceHelper cachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(context);
        if ("Passenger".equalsIgnoreCase(rideStatus.getRideType())) {
            PassengerRide passengerRide = getPassengerRide(rideStatus.getRideId());
            if (passengerRide == null) {
                return;
            }
            RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(passengerRide.getRideId());
            if (passengerRide.getRideId() != 0) {
                if (!"Started".equalsIgnoreCase(passengerRide.getStatus())) {
                    passengerRide.setStatus("Scheduled");
                    if (rideDetailInfo != null) {
                        rideDetailInfo.getCurrentUserRide().setStatus("Scheduled");
                    }
                }
            } else {
                passengerRide.setStatus("Requested");
            }
            int timeDifferenceInMins = DateUtils.calculateTimeDifferenceBetweenDatesInMins(rideStatus.getRescheduleTime(),
                    passengerRide.getStartTime());
            // Example: a 30-minute shift moves the expected end by 30 minutes too. A shift of 1
            // minute or less counts as already applied and returns before listeners are notified.
            if (Math.abs(timeDifferenceInMins) <= 1) {
                Log.d(logTag, "Reschedule info already updated in cache");
                return;
            }
            passengerRide.setStartTime(rideStatus.getRescheduleTime());
            passengerRide.setExpectedEndTime(org.apache.commons.lang.time.DateUtils.addMinutes(passengerRide.getExpectedEndTime(),
                    timeDifferenceInMins));
            if (rideDetailInfo != null) {
                rideDetailInfo.getCurrentUserRide().setStartTime(rideStatus.getRescheduleTime());
                rideDetailInfo.getCurrentUserRide()
                        .setExpectedEndTime(passengerRide.getExpectedEndTime());
                SharedPreferencesHelper.saveRideDetailInfo(passengerRide.getRideId(), rideDetailInfo);
            }
            cachePersistenceHelper.updateRideStartAndEndTime(passengerRide.getId(), passengerRide.getRideType(),
                    passengerRide.getStartTime(), passengerRide.getExpectedEndTime());
        } else if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
            RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(rideStatus.getRideId());
            if (rideStatus.getUserId() == Long.parseLong(userId)) {
                Ride riderRide = getRiderRide(rideStatus.getRideId());
                if (riderRide == null) {
                    return;
                }
                int timeDifferenceInMins = DateUtils.calculateTimeDifferenceBetweenDatesInMins(rideStatus.getRescheduleTime(),
                        riderRide.getStartTime());
                if (Math.abs(timeDifferenceInMins) <= 1) {
                    Log.d(logTag, "Reschedule info already updated in cache");
                    return;
                }
                riderRide.setStatus("Scheduled");
                riderRide.setStartTime(rideStatus.getRescheduleTime());
                riderRide.setExpectedEndTime(org.apache.commons.lang.time.DateUtils.addMinutes(riderRide.getExpectedEndTime(),
                        timeDifferenceInMins));
                if (rideDetailInfo != null) {
                    rideDetailInfo.getRiderRide().setStatus("Scheduled");
                    rideDetailInfo.getRiderRide().setStartTime(rideStatus.getRescheduleTime());
                    rideDetailInfo.getRiderRide()
                            .setExpectedEndTime(riderRide.getExpectedEndTime());
                    rideDetailInfo.getCurrentUserRide().setStatus("Scheduled");
                    rideDetailInfo.getCurrentUserRide().setStartTime(rideStatus.getRescheduleTime());
                    rideDetailInfo.getCurrentUserRide()
                            .setExpectedEndTime(riderRide.getExpectedEndTime());
                }
                cachePersistenceHelper.updateRideStartAndEndTime(riderRide.getId(), riderRide.getRideType(), riderRide.getStartTime(),
                        riderRide.getExpectedEndTime());
                scheduleLocationUpdatesAlarm(riderRide.getStartTime(), riderRide.getId());
                NotificationStore.getInstance(context)
                        .scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
            } else {
                PassengerRide passengerRide = getPassengerRideByRiderRideId(rideStatus.getRideId());
                if (passengerRide == null) {
                    return;
                }
                passengerRide.setPickupTime(new Date(rideStatus.getPickupTime()));
                passengerRide.setDropTime(new Date(rideStatus.getDropTime()));
                cachePersistenceHelper.updatePassengerRidePickupAndDropTime(passengerRide.getId(),
                        passengerRide.getPickupTime(), passengerRide.getDropTime());
                if (rideDetailInfo != null) {
                    rideDetailInfo.getRiderRide().setStartTime(rideStatus.getRescheduleTime());
                    if (rideDetailInfo.getCurrentUserRide() instanceof PassengerRide) {
                        ((PassengerRide) rideDetailInfo.getCurrentUserRide()).setPickupTime(new Date(rideStatus.getPickupTime()));
                        ((PassengerRide) rideDetailInfo.getCurrentUserRide()).setDropTime(new Date(rideStatus.getDropTime()));
                    }
                }
                NotificationStore.getInstance(context)
                        .scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
            }
            // Status reset of participants applies only to rider-type reschedules with a cached
            // detail.
            if (rideDetailInfo != null) {
                List<RideParticipant> rideParticipants = rideDetailInfo.getRideParticipants();
                for (int i = 0; i < rideParticipants.size(); i++) {
                    if (!"Started".equalsIgnoreCase(rideParticipants.get(i).getStatus())) {
                        rideParticipants.get(i).setStatus("Scheduled");
                    }
                }
            }
            if (rideDetailInfo != null) {
                SharedPreferencesHelper.saveRideDetailInfo(rideStatus.getRideId(), rideDetailInfo);
            }
        }
        HashMap<String,RideUpdateListener> rideUpdateListeners = this.rideUpdateListeners;
        if (!rideUpdateListeners.isEmpty()) {
            try {
                new RideRescheduleNotifierAsyncTask(rideStatus, rideUpdateListeners.values())
                        .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            } catch (Throwable t) {
                Log.e(logTag, "notifyRideRescheduleToListener failed ", t);
            }
        }
    }

    /**
     * Fetches the detail again only when one is cached; a fetch already in flight takes the place
     * of this one.
     */
    public void rideRouteUpdate(RideUpdate rideUpdate) {
        if (rideDetailInfoCache.get(rideUpdate.getRideId()) == null) {
            return;
        }
        getRideDetailInfoFromServer(rideUpdate.getRideId(), null, false);
    }

    /**
     * Vehicle changes land only on the detail's rider ride and its saved copy; the ride in
     * riderRideMap is not touched.
     */
    public void updateRiderVehicleDetails(RideVehicle rideVehicle) {
        if (rideVehicle == null) {
            return;
        }
        RideDetailInfo rideDetailInfo = rideDetailInfoCache.get(rideVehicle.getRideId());
        if (rideDetailInfo != null) {
            RiderRide riderRide = rideDetailInfo.getRiderRide();
            if (riderRide != null) {
                riderRide.setFarePerKm(rideVehicle.getFare());
                riderRide.setVehicleNumber(rideVehicle.getRegno());
                riderRide.setVehicleType(rideVehicle.getVehicleType());
                riderRide.setVehicleModel(rideVehicle.getModel());
                riderRide.setVehicleId(rideVehicle.getVehicleId());
                riderRide.setVehicleImageURI(rideVehicle.getImageURI());
                riderRide.setVehicleMakeAndCategory(rideVehicle.getMakeAndCategory());
                riderRide.setAdditionalFacilities(rideVehicle.getAdditionalFacilities());
                riderRide.setCapacity(rideVehicle.getCapacity());
            }
            SharedPreferencesHelper.saveRideDetailInfo(rideVehicle.getRideId(), rideDetailInfo);
        }
    }

    /**
     * Stores the latest flag for the ride id, replacing any existing entry.
     */
    public void updateUpiPendingBills(String rideId, boolean userConfirmed) {
        if(!upiPendingBills.containsKey(rideId)){
            upiPendingBills.put(rideId,userConfirmed);
        }else{
            upiPendingBills.remove(rideId);
            upiPendingBills.put(rideId,userConfirmed);
        }
    }

    /**
     * Returns the live map.
     */
    public Map<String, Boolean> getUpiPendingBills() {
        return  upiPendingBills;
    }

    /**
     * Chooses between the active rider ride and the active passenger ride, and returns it if it is
     * Started or starts within the window: 12 hours by default, or minutesToAdd when it is
     * non-zero. The passenger ride wins when there is no rider ride, or when the rider ride is not
     * Started and the passenger ride is Started or does not start later. Example: a rider ride in
     * 50 minutes and a passenger ride in 30 give the passenger ride.
     */
    public Ride getCurrentActiveRideOfUser(int minutesToAdd) {
        Log.i(logTag, "getting active rides of user after the current time");
        Ride riderRide = getActiveRiderRide();
        Ride passengerRide = getActivePassengerRide();

        Ride activeRide = riderRide;
        // The && chain binds first, so a missing rider ride alone selects the passenger ride,
        // which may itself be null.
        if (riderRide == null || passengerRide != null && !riderRide.getStatus().equalsIgnoreCase("Started")
                && (passengerRide.getStatus().equalsIgnoreCase("Started") || !riderRide.getStartTime().before(passengerRide.getStartTime()))) {
            activeRide = passengerRide;
        }
        if (activeRide == null) {
            return null;
        }

        // 720 minutes, that is 12 hours.
        int time = 12 * 60;
        if (minutesToAdd != 0) {
            time = minutesToAdd;
        }
        Date modifiedTime = org.apache.commons.lang.time.DateUtils.addMinutes(Calendar.getInstance().getTime(), time);
        if ("Started".equalsIgnoreCase(activeRide.getStatus()) || activeRide.getStartTime().before(modifiedTime)) {
            return activeRide;
        } else {
            return null;
        }
    }
}
