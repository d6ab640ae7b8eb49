/*
 * Keeps the signed-in user's taxi trips in memory: active and closed TaxiRidePassenger lists,
 * regular taxi rides, and per-trip details, feedback, locations, allocation configs, fare breakups
 * and rental stop points. The active list is mirrored to a local table through
 * TaxiTripCachePersistenceHelper. Status pushes arrive in updateTaxiRidePassengerStatus,
 * updateNewTaxiRidePassengerStatus and updateTaxiRideGroupStatus. Each clears notifications of
 * earlier trip stages, then either closes the trip through finishTaxiTrip or refetches its details
 * with one of the listener classes, which broadcast afterwards. Fetched details pass through
 * saveTaxiRidePassengerDetails into storeActiveTaxiTrip, which closes trips with a terminal status
 * and otherwise upserts and broadcasts the trip. A single instance is made lazily by getInstance,
 * and its constructor registers a receiver for payment status updates.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.androidapp.taxi.booking.PassengerFareBreakupRetrievalRetrofit;
import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerFeedbackReadRetrofit;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.myrides.GetAllClosedTaxiRidesOfUserRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.GetAllStopPointsRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseEmployeeDetailsCompletedRetrofit;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.finance.PaymentStatusUpdate;
import com.syvitia.quickride.domain.model.taxishare.TaxiAllocationEngineConfig;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRegularRideStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupSuggestionUpdate;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.CollectionPredicate;
import com.google.android.gms.location.LocationServices;
import unnamed.MainThreadSchedulers;
import androidx.core.content.ContextCompat;
import unnamed.RideSortComparator;
import unnamed.SchedulersHolder;

public class TaxiTripCache {

    /**
     * Broadcasts sent with these actions from this class and from the listener classes set the app
     * package on the intent, except the allocation-config one, which sets no package.
     */
    public static final String TAXI_BOOKING_RETRY_ACTION = "TAXI_BOOKING_RETRY_ACTION";

    public static final String TAXI_RIDE_PASSENGER_ACTION = "TAXI_RIDE_PASSENGER_ACTION";

    public static final String TAXI_RIDE_PASSENGER_STATUS_ACTION = "TAXI_RIDE_PASSENGER_STATUS_ACTION";

    public static final String TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION = "TAXI_RIDE_PASSENGER_NEW_RIDE_ACTION";
    public static final String TAXI_RIDE_LOCATION_ACTION = "TAXI_RIDE_LOCATION_ACTION";

    /**
     * Extra key for the RideParticipantLocation sent with TAXI_RIDE_LOCATION_ACTION.
     */
    public static final String FLD_TAXI_RIDE_LOCATION = "FLD_TAXI_RIDE_LOCATION";

    /**
     * Extra key shared by several actions, and the type it carries depends on the action. It holds
     * a TaxiRidePassenger for TAXI_RIDE_PASSENGER_ACTION and a TaxiRidePassengerStatus for the
     * status and new-ride actions. It holds a TaxiRideGroupStatus for TAXI_GROUP_STATUS_ACTION and
     * a TaxiRideGroupSuggestionUpdate for the suggestion action.
     */
    public static final String FLD_TAXI_RIDE_PASSENGER = "FLD_TAXI_RIDE_PASSENGER";

    public static final String TAXI_GROUP_STATUS_ACTION = "TAXI_GROUP_STATUS_ACTION";

    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.TaxiTripCache";
    /**
     * Used by checkForRedundancyOfRegularTaxiRide for both the pickup and the drop distance; both
     * must be within it.
     */
    public static final double THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM = 0.5;

    public static final String TAXI_GROUP_SUGGESTION_STATUS_ACTION = "TAXI_GROUP_SUGGESTION_STATUS_ACTION";
    public static final String TAXI_RIDE_COUPON_CODE_ACTION = "TAXI_RIDE_COUPON_CODE_ACTION";
    public static final String TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION = "TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION";
    public static final String TAXI_RIDE_ALLOCATION_STATUS_ACTION = "TAXI_RIDE_ALLOCATION_STATUS_ACTION";
    public static final String TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION = "TAXI_GROUP_FIND_DRIVER_WITH_HIGH_FARE_STATUS_ACTION";
    public static final String RISK_RIDE_RESOLVED_ACTION = "RISK_RIDE_RESOLVED_ACTION";

    /**
     * Static memo of the user's last taxi ride type. It stays null until set or read from shared
     * preferences, and is shared by every instance.
     */
    public static String recentUserTaxiRideType;

    /**
     * Trip details keyed by taxi ride passenger id. getTaxiRidePassengerIdByGroupId scans its
     * values to map a group id back to a passenger id, so group status pushes only work for trips
     * present here.
     */
    public final ConcurrentHashMap<Long,TaxiRidePassengerDetails> passengerDetailsCache = new ConcurrentHashMap<>();

    public final HashMap<Long, TaxiRideFeedback> taxiRideFeedbackMap = new HashMap<>();
    public final HashMap<Long, TaxiRideDetailedFeedback> taxiRideDetailedFeedbackMap = new HashMap<>();

    /**
     * Latest accepted taxi location per ride id, as reported by the location itself.
     * updateTaxiLocation writes it and getTaxiLocation reads it.
     */
    public final HashMap<Long, RideParticipantLocation> taxiLocationMap = new HashMap<>();

    /**
     * Last location accepted by updateTaxiLocation, across all rides. It is used to drop updates
     * that moved less than 25 metres.
     */
    public RideParticipantLocation lastTaxiLocation;

    /**
     * Reassigned as a whole by initialise, refreshDataOnAppReopen and resumeBasicUserSession.
     * Other methods change it in place, so references held elsewhere can become stale after a
     * reassignment.
     */
    public List<TaxiRidePassenger> activeTaxiRidePassengers = new ArrayList<>();

    /**
     * Closed trips are held in memory only; nothing in this class persists them.
     */
    public List<TaxiRidePassenger> closedTaxiRidePassengers = new ArrayList<>();

    public List<RegularTaxiRide> activeRegularTaxiRides = new ArrayList<>();

    public final MutableLiveData<EmployeeBasicDetails> employeeBasicDetailsLiveData = new MutableLiveData<>();

    /**
     * Allocation configs keyed by taxi group id. A config is filled by
     * getTaxiAllocationEngineConfig and dropped when the group's trip finishes.
     */
    public final HashMap<Long, TaxiAllocationEngineConfig> taxiVendorConfigHashMap = new HashMap<>();

    /**
     * Both LiveData maps are keyed by taxi ride passenger id. Writers change the held map and set
     * it again, so observers receive the same map instance with new content.
     */
    public final MutableLiveData<Map<Long, PassengerFareBreakUp>> passengerFareBreakupLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<Long, List<RentalTaxiRideStopPoint>>> rentalTaxiStopPointsLiveData = new MutableLiveData<>();

    public final HashMap<Long, SupportAgentDetails> supportAgentDetailsMap = new HashMap<>();

    /**
     * Created on the first getInstance call. There is no locking around it.
     */
    public static TaxiTripCache instance;

    /**
     * Returns the notification types that precede the given one in the taxi trip flow, or null if there are none.
     */
    public static HashSet<String> getPrecedingNotificationTypes(String currentNotificationType) {
        // The two cancel types appear twice, and lastIndexOf uses the later one.
        // NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE resolves to index 7, so its result includes itself
        // plus six other types. NOT_TYPE_TAXI_ALLOTTED at index 2 yields only the two cancel
        // types. Because the operator-cancel type's last index is not 0, only an unknown type
        // gives null. The HashSet folds repeats, so COMPLETED yields seven distinct types.
        List<String> statusOrder = new ArrayList<>();
        statusOrder.add("NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE");
        statusOrder.add("NOT_TYPE_TAXI_DRIVER_CANCELLED");
        statusOrder.add("NOT_TYPE_TAXI_ALLOTTED");
        statusOrder.add("NOT_TYPE_TAXI_DELAYED");
        statusOrder.add("NOT_TYPE_DRIVER_REACHED_TO_PICKUP");
        statusOrder.add("NOT_TYPE_TAXI_STARTED");
        statusOrder.add("NOT_TYPE_TAXI_NOT_ALLOTED");
        statusOrder.add("NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE");
        statusOrder.add("NOT_TYPE_TAXI_DRIVER_CANCELLED");
        statusOrder.add("NOT_TYPE_TAXI_COMPLETED");
        int idx = statusOrder.lastIndexOf(currentNotificationType);
        if (idx > 0) {
            return new HashSet<>(statusOrder.subList(0, idx));
        }
        return null;
    }

    public TaxiTripCache() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paymentStatusUpdate");
        // The receiver is registered on the application and handles only the action
        // "paymentStatusUpdate". Its payload is a JSON string under the extra of the same name.
        QuickRideApplication.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d(TAG, "Process status update for Trip" + intent.getAction() + "," + intent.getExtras());
                if ("paymentStatusUpdate".equals(intent.getAction())) {
                    String paymentUpdateEventString = intent.getStringExtra("paymentStatusUpdate");
                    PaymentStatusUpdate paymentStatusUpdate = (PaymentStatusUpdate) GsonUtils.getObjectFromJSONText(PaymentStatusUpdate.class, paymentUpdateEventString);
                    // A missing or unparsable payload ends handling with nothing changed.
                    if (paymentStatusUpdate == null) {
                        return;
                    }
                    // The reference id must be numeric before parseLong is used. Taxi and taxipool
                    // payments pass a null breakup, which makes updatePassengerFareBreakupData
                    // refetch that trip's fare from the server. Carpool payments are handed to
                    // ServiceNotificationDataHelper, and other applications are ignored.
                    if (org.apache.commons.lang3.StringUtils.isNumeric(paymentStatusUpdate.getRefId()) && StringUtils.equalsAnyIgnoreCase(paymentStatusUpdate.getSourceApplication(), com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode(), com.syvitia.quickride.QuickRideApplication.TAXIPOOL.getShortCode())) {
                        long taxiRidePassengerId = Long.parseLong(paymentStatusUpdate.getRefId());
                        updatePassengerFareBreakupData(null, taxiRidePassengerId);
                    } else if (org.apache.commons.lang3.StringUtils.isNumeric(paymentStatusUpdate.getRefId()) && StringUtils.equalsAnyIgnoreCase(paymentStatusUpdate.getSourceApplication(), com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode())) {
                        ServiceNotificationDataHelper.getInstance().updatePassengerFareBreakup(Long.parseLong(paymentStatusUpdate.getRefId()));
                    }
                }
            }
        }, intentFilter);
    }

    /**
     * Clears the persisted taxi ride passengers of the last user session.
     */
    public static synchronized void clearUserSession(){
        // This does nothing when the application or its context is not available yet. It clears
        // only the persisted table, not the in-memory lists.
        if(QuickRideApplication.getInstance()==null || QuickRideApplication.getInstance().getApplicationContext()==null){
            return;
        }
        new TaxiTripCachePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext()).clearTaxiRidePassengerTable();
    }

    /**
     * Picks up to three frequent rides from the given closed rides, preferring home/office rides
     * and putting them first when the user is currently near home or office.
     */
    public static List<TaxiRidePassenger> pickFrequentTaxiRides(Location currentLocation, List<TaxiRidePassenger> taxiRides) {
        // Returns an empty list, never null, when the user cache is missing or there are no rides.
        List<TaxiRidePassenger> frequentTaxiRides = new ArrayList<>();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache == null) {
            return frequentTaxiRides;
        }
        UserFavouriteLocation homeLocation = userDataCache.getHomeLocation();
        UserFavouriteLocation officeLocation = userDataCache.getOfficeLocation();
        if (CollectionUtils.isEmpty(taxiRides)) {
            return frequentTaxiRides;
        }
        List<TaxiRidePassenger> homeOfficeRides = new ArrayList<>();
        TaxiRidePassenger homeToOfficeRide = null;
        TaxiRidePassenger fromHomeRide = null;
        TaxiRidePassenger fromOfficeRide = null;
        TaxiRidePassenger officeToHomeRide = null;
        // A single pass keeps the first ride in list order for each pattern. The patterns are:
        // starting within 1.0 of home, starting near office, home to office, and office to home.
        // One ride can fill several slots; for example, the first home-to-office ride is usually
        // also the first from-home ride.
        for (TaxiRidePassenger taxiRide : taxiRides) {
            if (homeLocation != null && fromHomeRide == null && LocationUtils.getDistance(homeLocation.getLatitude(),
                    homeLocation.getLongitude(), taxiRide.getStartLat(), taxiRide.getStartLng()) <= 1.0) {
                fromHomeRide = taxiRide;
            }
            if (officeLocation != null && fromOfficeRide == null && LocationUtils.getDistance(officeLocation.getLatitude(),
                    officeLocation.getLongitude(), taxiRide.getStartLat(), taxiRide.getStartLng()) <= 1.0) {
                fromOfficeRide = taxiRide;
            }
            if (officeLocation != null && homeLocation != null) {
                if (homeToOfficeRide == null && LocationUtils.getDistance(homeLocation.getLatitude(),
                        homeLocation.getLongitude(), taxiRide.getStartLat(), taxiRide.getStartLng()) <= 1.0
                        && LocationUtils.getDistance(officeLocation.getLatitude(), officeLocation.getLongitude(),
                        taxiRide.getEndLat(), taxiRide.getEndLng()) <= 1.0) {
                    homeToOfficeRide = taxiRide;
                }
                if (officeToHomeRide == null && LocationUtils.getDistance(officeLocation.getLatitude(),
                        officeLocation.getLongitude(), taxiRide.getStartLat(), taxiRide.getStartLng()) <= 1.0
                        && LocationUtils.getDistance(homeLocation.getLatitude(), homeLocation.getLongitude(),
                        taxiRide.getEndLat(), taxiRide.getEndLng()) <= 1.0) {
                    officeToHomeRide = taxiRide;
                }
            }
        }
        // Only one home ride is kept. It is the home-to-office ride unless the day difference
        // computed between its start and the first from-home ride's start exceeds 5. For example,
        // a difference of 9 days picks the from-home ride, while 3 days keeps home-to-office.
        if (homeToOfficeRide != null) {
            if (fromHomeRide != null && DateUtils.calculateTimeDifferenceBetweenDatesInDays(new Date(homeToOfficeRide.getStartTimeMs()),
                    new Date(fromHomeRide.getStartTimeMs())) > 5) {
                homeOfficeRides.add(fromHomeRide);
            } else {
                homeOfficeRides.add(homeToOfficeRide);
            }
        } else if (fromHomeRide != null) {
            homeOfficeRides.add(fromHomeRide);
        }
        // The office side uses the same rule: office-to-home is preferred unless more than 5 days
        // separate it from the first from-office ride.
        if (officeToHomeRide != null) {
            if (fromOfficeRide != null && DateUtils.calculateTimeDifferenceBetweenDatesInDays(new Date(officeToHomeRide.getStartTimeMs()),
                    new Date(fromOfficeRide.getStartTimeMs())) > 5) {
                homeOfficeRides.add(fromOfficeRide);
            } else {
                homeOfficeRides.add(officeToHomeRide);
            }
        } else if (fromOfficeRide != null) {
            homeOfficeRides.add(fromOfficeRide);
        }
        List<TaxiRidePassenger> otherRides = new ArrayList<>();
        List<TaxiRidePassenger> pickedRides = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(homeOfficeRides)) {
            pickedRides.addAll(homeOfficeRides);
        }
        // pickedRides starts with the home and office choices, so they count toward the cap of 3.
        // Rides whose start and end both lie within 1.0 of a picked ride are skipped, and that
        // includes the chosen rides themselves, since their distance to themselves is 0. With two
        // home/office rides, at most one other ride is added.
        for (TaxiRidePassenger taxiRide : taxiRides) {
            // skip rides whose start and end are both close to an already picked ride
            boolean isSimilarRidePicked = false;
            for (TaxiRidePassenger pickedRide : pickedRides) {
                if (LocationUtils.getDistance(pickedRide.getStartLat(), pickedRide.getStartLng(),
                        taxiRide.getStartLat(), taxiRide.getStartLng()) <= 1.0
                        && LocationUtils.getDistance(pickedRide.getEndLat(), pickedRide.getEndLng(),
                        taxiRide.getEndLat(), taxiRide.getEndLng()) <= 1.0) {
                    isSimilarRidePicked = true;
                    break;
                }
            }
            if (!isSimilarRidePicked) {
                otherRides.add(taxiRide);
                pickedRides.add(taxiRide);
            }
            if (pickedRides.size() >= 3) {
                break;
            }
        }
        List<TaxiRidePassenger> sortedOtherRides = RideManagementUtils.sortTaxiIRidesInDescendingOrder(otherRides);
        // When a current location is known and lies within 1.0 of home or office, the home/office
        // rides come first, followed by the sorted others. This order is not re-sorted afterwards.
        if (currentLocation != null && CollectionUtils.isNotEmpty(homeOfficeRides)) {
            boolean isNearHome = homeLocation != null && LocationUtils.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(),
                    homeLocation.getLatitude(), homeLocation.getLongitude()) <= 1.0;
            boolean isNearOffice = officeLocation != null && LocationUtils.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(),
                    officeLocation.getLatitude(), officeLocation.getLongitude()) <= 1.0;
            if (isNearHome || isNearOffice) {
                frequentTaxiRides.addAll(homeOfficeRides);
                if (CollectionUtils.isNotEmpty(sortedOtherRides)) {
                    frequentTaxiRides.addAll(sortedOtherRides);
                }
                return frequentTaxiRides;
            }
        }
        // Otherwise the two groups are merged and sorted together, so home/office rides get no
        // priority. A null current location always takes this path.
        if (CollectionUtils.isNotEmpty(sortedOtherRides)) {
            frequentTaxiRides.addAll(sortedOtherRides);
        }
        if (CollectionUtils.isNotEmpty(homeOfficeRides)) {
            frequentTaxiRides.addAll(homeOfficeRides);
        }
        return RideManagementUtils.sortTaxiIRidesInDescendingOrder(frequentTaxiRides);
    }

    /**
     * Removes notifications of the earlier trip stages once a newer status arrives.
     */
    public static void removeNotificationsForStatus(long taxiRidePassengerId, String passengerStatus, String groupStatus) {
        Set<String> notificationTypes;
        // The first matching branch wins, and group statuses are checked before passenger
        // statuses, except that a DriverReachPickup passenger status is tested ahead of a Started
        // group status. Callers pass null for one of the two. For example, a Delayed group status
        // maps to DELAYED, whose preceding set is the operator-cancel, driver-cancel and allotted
        // types.
        if ("Allotted".equalsIgnoreCase(groupStatus) || "ReAllotted".equalsIgnoreCase(groupStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_ALLOTTED");
        } else if ("Delayed".equalsIgnoreCase(groupStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_DELAYED");
        } else if (StringUtils.equalsAnyIgnoreCase(groupStatus, "NotAllotted", "Frozen")) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_NOT_ALLOTED");
        } else if ("DriverReachPickup".equalsIgnoreCase(passengerStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_DRIVER_REACHED_TO_PICKUP");
        } else if ("Started".equalsIgnoreCase(groupStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_STARTED");
        } else if ("Started".equalsIgnoreCase(passengerStatus) || "DriverEnRoutePickup".equalsIgnoreCase(passengerStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_STARTED");
        } else if ("Cancelled".equalsIgnoreCase(passengerStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_OPERTOR_CANCELLED_RIDE");
        } else if ("Completed".equalsIgnoreCase(passengerStatus)) {
            notificationTypes = getPrecedingNotificationTypes("NOT_TYPE_TAXI_COMPLETED");
        } else {
            notificationTypes = null;
        }
        Log.d(TAG, "handleTaxiTripNotificationOnStatusUpdate for " + passengerStatus + "," + groupStatus + "," + taxiRidePassengerId + " " + notificationTypes);
        // A null result, for an unmapped status, removes nothing.
        if (CollectionUtils.isNotEmpty(notificationTypes)) {
            for (String notificationType : notificationTypes) {
                // Each earlier type is removed only for notifications grouped under
                // "taxiRidePassengerId" with this trip's id, so other trips' notifications stay.
                NotificationStore.getInstance(QuickRideApplication.getInstance().getCurrentActivity())
                        .removeOldNotificationOfSameGroupType(notificationType, String.valueOf(taxiRidePassengerId), "taxiRidePassengerId");
            }
        }
    }

    public static TaxiTripCache getInstance() {

        // The first call constructs the cache, which also registers the payment-status receiver.
        // Later calls return the same object.
        if (instance == null) {
            instance = new TaxiTripCache();
        }
        return instance;
    }


    public final void persistActiveTaxiRides() {
        TaxiTripCachePersistenceHelper taxiTripCachePersistenceHelper = new TaxiTripCachePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());
        // The table is cleared first and then refilled from the in-memory list, so stored rows
        // match it exactly. An empty list leaves the table empty.
        taxiTripCachePersistenceHelper.clearTable();
        if (CollectionUtils.isNotEmpty(activeTaxiRidePassengers)) {
            taxiTripCachePersistenceHelper.saveTaxiRidePassengersInBulk(activeTaxiRidePassengers);
        }
        NotificationStore notificationStore = NotificationStore.getInstance(QuickRideApplication.getInstance());
        notificationStore.scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
    }

    public final void storeActiveTaxiTrip(TaxiRidePassenger taxiRidePassenger,boolean isBroadcast) {
        // Trips rejected by isTaxiRideCanBeDisplayed are dropped without any broadcast.
        if(!isTaxiRideCanBeDisplayed(taxiRidePassenger.getB2bUserId())){
            return;
        }
        String taxiStatus = taxiRidePassenger.getStatus();
        // A terminal status goes to finishTaxiTrip with a status built from the trip's own fields,
        // passing null for the sixth argument. The trip is then not stored as active.
        if (StringUtils.equalsAnyIgnoreCase(taxiStatus, "Cancelled", "Completed", "NotBoarded")) {
            finishTaxiTrip(taxiRidePassenger, new TaxiRidePassengerStatus(taxiRidePassenger.getId(), taxiRidePassenger.getUserId(), taxiRidePassenger.getUserName(), taxiRidePassenger.getStatus(), taxiRidePassenger.getTaxiGroupId(), null, taxiRidePassenger.getPickupTimeMs(), taxiRidePassenger.getPickupOrder(), taxiRidePassenger.getPickupOtp(), taxiRidePassenger.getDropTimeMs(), taxiRidePassenger.getDropOrder(), taxiRidePassenger.getNoOfSeats()),isBroadcast);
            return;
        }
        NotificationStore notificationStore = NotificationStore.getInstance(QuickRideApplication.getInstance());
        notificationStore.scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
        // Trips are matched by id. A match replaces the list entry and updates its stored row;
        // otherwise a new row is saved and the trip is appended.
        int index = -1;
        for (int i = 0; i < activeTaxiRidePassengers.size(); i++) {
            TaxiRidePassenger taxiRidePassengerInStore = activeTaxiRidePassengers.get(i);
            if (taxiRidePassengerInStore.getId() == taxiRidePassenger.getId()) {
                index = i;
                break;
            }
        }
        TaxiTripCachePersistenceHelper taxiTripCachePersistenceHelper = new TaxiTripCachePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());

        if (index != -1) {

            activeTaxiRidePassengers.set(index, taxiRidePassenger);
            taxiTripCachePersistenceHelper.updateTaxiPassengerRide(taxiRidePassenger);
        } else {
            taxiTripCachePersistenceHelper.saveTaxiRidePassenger(taxiRidePassenger);
            activeTaxiRidePassengers.add(taxiRidePassenger);
        }
        // This broadcast is sent whatever isBroadcast is. The flag only governs the status
        // broadcast on the finish path.
        Intent intent = new Intent();
        intent.setAction(TAXI_RIDE_PASSENGER_ACTION);
        intent.putExtra(FLD_TAXI_RIDE_PASSENGER, taxiRidePassenger);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    public void addActiveTaxiTrip(TaxiRidePassenger taxiRidePassenger,String taxiType) {
        // Stores with broadcast and schedules a notification refresh, which storeActiveTaxiTrip
        // has already done for a non-terminal trip. It then records taxiType in memory and in
        // shared preferences.
        storeActiveTaxiTrip(taxiRidePassenger,true);
        NotificationStore notificationStore = NotificationStore.getInstance(QuickRideApplication.getInstance());
        notificationStore.scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
        setUserRecentTaxiRideType(taxiType);
    }

    public void addClosedTaxiTrip(TaxiRidePassenger taxiRidePassenger) {
        if(!isTaxiRideCanBeDisplayed(taxiRidePassenger.getB2bUserId())){
            return;
        }
        // This is an upsert by id on the in-memory closed list. Nothing is written to the table
        // here.
        int index = -1;
        for (int i = 0; i < closedTaxiRidePassengers.size(); i++) {
            TaxiRidePassenger taxiRidePassengeredInStore = closedTaxiRidePassengers.get(i);
            if (taxiRidePassengeredInStore.getId() == taxiRidePassenger.getId()) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            closedTaxiRidePassengers.add(taxiRidePassenger);
        } else {
            closedTaxiRidePassengers.set(index, taxiRidePassenger);
        }
        NotificationStore notificationStore = NotificationStore.getInstance(QuickRideApplication.getInstance());
        notificationStore.scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
    }
    public final List<TaxiRidePassenger> filterDisplayableTaxiRides(List<TaxiRidePassenger> passengers) {
        // Null or empty input is returned as it is, so null stays null. Otherwise a new list is
        // built without null entries and without trips rejected by isTaxiRideCanBeDisplayed.
        if (CollectionUtils.isEmpty(passengers)) {
            return passengers;
        }

        List<TaxiRidePassenger> filteredPassengers = new ArrayList<>();

        for (TaxiRidePassenger passenger : passengers) {
            if (passenger != null && isTaxiRideCanBeDisplayed(passenger.getB2bUserId())) {
                filteredPassengers.add(passenger);
            }
        }
        return filteredPassengers;
    }

    public RegularTaxiRide checkForRedundancyOfRegularTaxiRide(RegularTaxiRide taxiRide) {
        if (CollectionUtils.isEmpty(activeRegularTaxiRides)) {
            return null;
        }
        boolean isExisting = false;
        // It returns the ride passed in, not the matching active one, when any active regular ride
        // has both its pickup and its drop within 0.5 of it. For example, a pickup 0.3 away and a
        // drop 0.6 away is not a match.
        for (RegularTaxiRide activeRegularTaxiRide : activeRegularTaxiRides) {
            double pickupDistance = LocationUtils.getDistance(activeRegularTaxiRide.getStartLat(), activeRegularTaxiRide.getStartLng(), taxiRide.getStartLat(), taxiRide.getStartLng());
            double dropDistance = LocationUtils.getDistance(activeRegularTaxiRide.getEndLat(), activeRegularTaxiRide.getEndLng(), taxiRide.getEndLat(), taxiRide.getEndLng());
            if (pickupDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM && dropDistance <= THRESHOLD_DISTANCE_BETWEEN_TWO_POINTS_IN_KM) {
                isExisting = true;
                break;
            }
        }
        return isExisting ? taxiRide : null;
    }

    public final void fetchTaxiRidePassengerDetailsFromServer(long taxiRidePassengerId, TaxiTripListener listener) {
        HashMap<String, String> uriVariables = new HashMap<>();
        uriVariables.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        uriVariables.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/taxiRidePassenger/details");
        // The GET runs on the IO scheduler and both callbacks run on the main thread. That is
        // where the cache and LiveData writes below happen.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, uriVariables).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult iqResult) {
                try {

                    TaxiRidePassengerDetails taxiRidePassengerDetails = (TaxiRidePassengerDetails) RetrofitUtils.convertJsonToPOJO(iqResult, TaxiRidePassengerDetails.class);
                    // a fetch that crossed an update of the trip answers with the state before it: the newer details held stay
                    TaxiRidePassengerDetails held = passengerDetailsCache.get(taxiRidePassengerId);
                    if (held != null && held.getTaxiRidePassenger().getModifiedTimeMs() > taxiRidePassengerDetails.getTaxiRidePassenger().getModifiedTimeMs()) taxiRidePassengerDetails = held;
                    // Passing false only suppresses the finish-path status broadcast. A
                    // non-terminal trip still triggers TAXI_RIDE_PASSENGER_ACTION through
                    // storeActiveTaxiTrip.
                    saveTaxiRidePassengerDetails(taxiRidePassengerId, taxiRidePassengerDetails,false);
                    if (listener != null) {
                        // A trip rejected by isTaxiRideCanBeDisplayed is not cached, and the
                        // listener receives null for it.
                        listener.receiveTaxiRidePassengerDetails(isTaxiRideCanBeDisplayed(taxiRidePassengerDetails.getTaxiRidePassenger().getB2bUserId()) ? taxiRidePassengerDetails:null);
                    }
                    // Stop points are refreshed only for trips past Requested that have a group.
                    // Even then, getRentalTaxiRideStopPointsListIfRequired fetches only while the
                    // stop-point LiveData has active observers.
                    if(!taxiRidePassengerDetails.getTaxiRidePassenger().getStatus().equalsIgnoreCase("Requested") && taxiRidePassengerDetails.getTaxiRideGroup()!=null){

                        getRentalTaxiRideStopPointsListIfRequired(taxiRidePassengerDetails.getTaxiRidePassenger().getId(),taxiRidePassengerDetails.getTaxiRideGroup().getId());
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "getTaxiRidePassengerDetailsFromServer failed", e);
                    if (listener != null) {
                        listener.failed(e);
                    }
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                Log.e(TAG, "getTaxiRidePassengerDetailsFromServer failed", e);
                if (listener != null) {
                    listener.failed(e);
                }

            }
        });
    }

    public final long getTaxiRidePassengerIdByGroupId(long groupId) {
        // Returns 0 when no cached details belong to the group. If several do, the first found in
        // the map's iteration order wins.
        if (passengerDetailsCache.values().isEmpty()) {
            return 0L;
        }
        for (TaxiRidePassengerDetails taxiRidePassengerDetails : passengerDetailsCache.values()) {
            if (taxiRidePassengerDetails.getTaxiRideGroup() != null && taxiRidePassengerDetails.getTaxiRideGroup().getId() == groupId) {
                return taxiRidePassengerDetails.getTaxiRidePassenger().getId();
            }
        }
        return 0L;
    }
    public RegularTaxiRide getActiveRegularTaxiRide(long regularTaxiRideId) {
        if(CollectionUtils.isEmpty(activeRegularTaxiRides)){
            return null;
        }
        for(RegularTaxiRide regularTaxiRide : activeRegularTaxiRides){
            if(regularTaxiRide.getId() == regularTaxiRideId){
                return regularTaxiRide;
            }
        }
        return null;
    }

    public TaxiRidePassenger getActiveTaxiPassengerRide() {
        List<TaxiRidePassenger> taxiRidePassengerList = getActiveTaxiRidePassengers();
        int listSize = taxiRidePassengerList.size();
        TaxiRidePassenger activeTaxiRidePassengerRide = null;
        if (listSize > 0) {
            for (TaxiRidePassenger taxiRidePassenger : taxiRidePassengerList) {
                // Keeps the trip with the earliest pickup time. Because after() is strict, equal
                // pickup times keep the one earlier in the list. The result is null for an empty
                // list.
                if (activeTaxiRidePassengerRide == null || new Date(activeTaxiRidePassengerRide.getPickupTimeMs()).after(new Date(taxiRidePassenger.getPickupTimeMs()))) {
                    activeTaxiRidePassengerRide = taxiRidePassenger;
                }
            }
        }
        return activeTaxiRidePassengerRide;
    }

    public TaxiRidePassenger getActiveTaxiRidePassenger(long taxiRidePassengerId) {
        for (TaxiRidePassenger taxiRidePassenger : activeTaxiRidePassengers) {
            if (taxiRidePassenger.getId() == taxiRidePassengerId) {
                return taxiRidePassenger;
            }
        }
        return null;
    }

    public List<RentalTaxiRideStopPoint> getAllRentalTaxiStopPointsFromCache(long taxiRidePassengerId) {
        Map<Long, List<RentalTaxiRideStopPoint>> allRentalStopPointsMap = rentalTaxiStopPointsLiveData.getValue();
        // Returns null both when no list is stored for the trip and when the stored list is empty.
        if (allRentalStopPointsMap == null || CollectionUtils.isEmpty(allRentalStopPointsMap.get(taxiRidePassengerId))) {
            return null;
        }
        return allRentalStopPointsMap.get(taxiRidePassengerId);

    }

    public TaxiRidePassenger getClosedTaxiTrip(long taxiRidePassengerId) {
        for (TaxiRidePassenger taxiRidePassenger : closedTaxiRidePassengers) {
            if (taxiRidePassenger.getId() == taxiRidePassengerId) {
                return taxiRidePassenger;
            }
        }
        return null;
    }

    public TaxiRidePassenger getCurrentActiveTaxiRideOfUser() {
        Log.i(TAG, "getting active rides of user after the current time");
        TaxiRidePassenger recentActiveTaxiRide = getActiveTaxiPassengerRide();
        if (recentActiveTaxiRide == null) {
            return null;
        }
        // Only the earliest active trip is considered, and it is returned when its pickup is
        // before now plus 720 minutes. A pickup 11 hours ahead is returned and one 13 hours ahead
        // gives null. Past pickups are also returned.
        Date currentTime = DateUtils.addMinutes(Calendar.getInstance().getTime(), 12 * 60);
        boolean isCurrentActiveRide = new Date(recentActiveTaxiRide.getPickupTimeMs()).before(currentTime);
        return isCurrentActiveRide ? recentActiveTaxiRide : null;
    }

    public void getFrequentTaxiRides(FrequentTaxiRidesReciever reciever) {
        AtomicReference<Location> currentUserLocationAtomicReference = new AtomicReference<>();
        Context appContext = QuickRideApplication.getInstance().getApplicationContext();
        // With no context, or with neither location permission granted, the receiver is never
        // called.
        if (appContext == null
                || (ContextCompat
                .checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat
                .checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            currentUserLocationAtomicReference.set(LocationCache.getCacheInstance().getRecentLocationOfUser());
            if (reciever != null) {
                List<TaxiRidePassenger> frequentTaxiRides = pickFrequentTaxiRides(currentUserLocationAtomicReference.get(), closedTaxiRidePassengers);
                reciever.frequentTaxiRides(frequentTaxiRides);
            }
            return;
        }
        // The last known location comes from the fused location provider, and the receiver is
        // called only on success. A null location is treated by pickFrequentTaxiRides as an
        // unknown position, so the home/office priority is skipped.
        LocationServices.getFusedLocationProviderClient(appContext).getLastLocation().addOnSuccessListener(location -> {
            currentUserLocationAtomicReference.set(location);
            if (reciever != null) {
                List<TaxiRidePassenger> frequentTaxiRides = pickFrequentTaxiRides(currentUserLocationAtomicReference.get(), closedTaxiRidePassengers);
                reciever.frequentTaxiRides(frequentTaxiRides);
            }
        });
    }

    public RentalTaxiRideStopPoint getLatestRentalTaxiStopPointFromCache(long taxiRidePassengerId) {
        List<RentalTaxiRideStopPoint> allRentalTaxiStopPoints = getAllRentalTaxiStopPointsFromCache(taxiRidePassengerId);
        // Returns the last element, which is where updateRentalTaxiStopPointData appends a new
        // point.
        if (CollectionUtils.isNotEmpty(allRentalTaxiStopPoints)) {
            return allRentalTaxiStopPoints.get(allRentalTaxiStopPoints.size() - 1);
        }
        return null;
    }

    public PassengerFareBreakUp getPassengerFareBreakupForTrip(long taxiRidePassengerId) {
        // Returns null when no breakup map has been set yet or the trip has no entry.
        if (getPassengerFareBreakupMutableLiveData().getValue() != null && getPassengerFareBreakupMutableLiveData().getValue().get(taxiRidePassengerId) != null) {
            return getPassengerFareBreakupMutableLiveData().getValue().get(taxiRidePassengerId);
        }
        return null;
    }

    public TaxiRidePassenger getRecentlyClosedTrip() {
        List<TaxiRidePassenger> closedTaxiIRides = getClosedTaxiRidePassengers();
        if (CollectionUtils.isEmpty(closedTaxiIRides)) {
            return null;
        }
        // A copy is filtered so the cached closed list is not changed. The copy is then sorted and
        // its first element returned, and the result is null when nothing passes the filter.
        List<TaxiRidePassenger> filtered = new ArrayList<>(closedTaxiIRides);
        CollectionUtils.filter(filtered, new CollectionPredicate(3));
        if (CollectionUtils.isEmpty(filtered)) {
            return null;
        }

        filtered.sort(new RideSortComparator(4));
        return filtered.get(0);
    }

    public void getRentalTaxiRideStopPointsListIfRequired(long taxiRideId,long taxiGroupId) {

        // Stop points are fetched only while some observer is active on the stop-point LiveData;
        // otherwise nothing is requested.
        if (rentalTaxiStopPointsLiveData.hasActiveObservers())
            getAllRentalTaxiStopPointFromServer(taxiRideId,taxiGroupId);

    }

    public MutableLiveData<Map<Long, List<RentalTaxiRideStopPoint>>> getRentalTaxiRideStopPointsListMutableLiveData(long taxiRideId,long taxiGroupId) {

        // A fetch starts only when both ids are non-zero and this trip has no cached entry. The
        // LiveData is returned at once and the data arrives through it later.
        if (taxiGroupId != 0 && taxiRideId!=0 && (rentalTaxiStopPointsLiveData.getValue() == null || rentalTaxiStopPointsLiveData.getValue().get(taxiRideId) == null)) {
            getAllRentalTaxiStopPointFromServer(taxiRideId,taxiGroupId);

        }
        return rentalTaxiStopPointsLiveData;

    }

    public TaxiAllocationEngineConfig getTaxiAllocationEngineConfig(long groupId,double pickupLat,double pickupLng) {
        // A cache hit is returned directly. On a miss, a fetch starts and null is returned at
        // once.
        TaxiAllocationEngineConfig taxiAllocationEngineConfig = taxiVendorConfigHashMap.get(groupId);
        if (taxiAllocationEngineConfig == null) {
            HashMap<String, String> pathVariables = new HashMap<>();
            pathVariables.put("userId", SessionManager.getInstance().getUserId());
            pathVariables.put("latitude", String.valueOf(pickupLat));
            pathVariables.put("longitude", String.valueOf(pickupLng));
            String url = TaxiDemandServiceClient.getUrl("/taxi/allocation/config");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makeGetRequestObs(url, pathVariables)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                        @Override
                        public void onSuccess(QRServiceResult t) {
                            try {
                                TaxiAllocationEngineConfig taxiAllocationEngineConfig = (TaxiAllocationEngineConfig) RetrofitUtils.convertJsonToPOJO(t, TaxiAllocationEngineConfig.class);
                                // On success the config is cached by group id and
                                // TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION is broadcast
                                // without extras, so callers can read it again. Errors leave the
                                // cache empty, so the next call fetches again, and two calls
                                // before a response both fetch.
                                taxiVendorConfigHashMap.put(groupId, taxiAllocationEngineConfig);
                                QuickRideApplication.getInstance().sendBroadcast(new Intent(TAXI_VENDOR_CITY_CONFIGURATION_STATUS_ACTION));
                            } catch (Throwable e) {
                                Log.e(TAG, "Reading the taxi allocation config failed", e);
                            }
                        }

                        @Override
                        public void onErrorRes(Throwable e) {

                        }
                    });
        }
        return taxiAllocationEngineConfig;
    }

    public RideParticipantLocation getTaxiLocation(long groupId,long passengerId) {
        // A stored location that belongs to another user than passengerId gives null. A zero user
        // id on either side skips that check. For example, stored user 42 with passengerId 17
        // gives null, while passengerId 0 returns the location.
        RideParticipantLocation participantLocation = taxiLocationMap.get(groupId);
        if (participantLocation != null && participantLocation.getUserId() != 0 && passengerId != 0 && participantLocation.getUserId() != passengerId) {
            return null;
        }
        return participantLocation;
    }

    /** The trip with this id, active or closed; null when neither list has it. */
    public TaxiRidePassenger getTaxiRidePassenger(long taxiRidePassengerId) {
        return getTaxiRIdePassenger(taxiRidePassengerId);
    }

    /** The active trip that belongs to this taxi group; null when none does. */
    public TaxiRidePassenger getActiveTaxiRidePassengerByTaxiGroupId(long taxiGroupId) {
        for (TaxiRidePassenger taxiRidePassenger : activeTaxiRidePassengers) {
            if (taxiRidePassenger.getTaxiGroupId() == taxiGroupId) {
                return taxiRidePassenger;
            }
        }
        return null;
    }

    /**
     * The active list is searched first, so if an id is present in both lists, the active entry is
     * returned.
     */
    public TaxiRidePassenger getTaxiRIdePassenger(long taxiRidePassengerId) {
        for (TaxiRidePassenger taxiRidePassenger : activeTaxiRidePassengers) {
            if (taxiRidePassenger.getId() == taxiRidePassengerId) {
                return taxiRidePassenger;
            }
        }

        for (TaxiRidePassenger taxiRidePassenger : closedTaxiRidePassengers) {
            if (taxiRidePassenger.getId() == taxiRidePassengerId) {

                return taxiRidePassenger;
            }
        }
        return null;
    }

    public TaxiRideFeedback getTaxiRideFeedback(long taxiRidePassengerId) {
        // Reads the cache only; the overload that takes a listener fetches on a miss.
        return taxiRideFeedbackMap.get(taxiRidePassengerId);
    }

    /** The detailed feedback last read from the server for this passenger, or null. */
    public TaxiRideDetailedFeedback getTaxiRideDetailedFeedback(long taxiRidePassengerId) {
        return taxiRideDetailedFeedbackMap.get(taxiRidePassengerId);
    }

    public void getTaxiRidePassengerDetails(long taxiRidePassengerId, TaxiTripListener listener) {
        // On a cache hit the listener is called at once on the caller's thread, and it must not be
        // null there. A miss fetches and calls back later on the main thread, where a null
        // listener is tolerated.
        TaxiRidePassengerDetails taxiRidePassengerDetails = passengerDetailsCache.get(taxiRidePassengerId);
        if (taxiRidePassengerDetails != null) {
            listener.receiveTaxiRidePassengerDetails(taxiRidePassengerDetails);
        } else {
            fetchTaxiRidePassengerDetailsFromServer(taxiRidePassengerId, listener);
        }
    }

    public String getUserRecentTaxiRideType(Context context) {
        Log.i(TAG, "getting of user recent taxi ride type");
        // The first non-null value is memoized. When shared preferences hold none, "Local" is
        // returned but not stored, so preferences are read again on the next call.
        if (recentUserTaxiRideType != null) {
            return recentUserTaxiRideType;
        }
        recentUserTaxiRideType = SharedPreferencesHelper.getRecentUserTaxiRideType(context);
        if (recentUserTaxiRideType == null) {
            return "Local";
        }
        return recentUserTaxiRideType;
    }

    public final void finishTaxiTrip(TaxiRidePassenger taxiRidePassenger, TaxiRidePassengerStatus status, boolean isBroadcast) {
        // The stored allocation state for the trip is cleared before the trip moves between lists.
        SharedPreferencesHelper.updateAllocationInfoStatus(QuickRideApplication.getInstance().getApplicationContext(), taxiRidePassenger.getId(), false);
        SharedPreferencesHelper.removeTaxiAllocationEndTime(QuickRideApplication.getInstance().getApplicationContext(), taxiRidePassenger.getId());
        // The status is set before the move, so the closed list receives the trip with its final
        // status.
        taxiRidePassenger.setStatus(status.getStatus());
        // The trip leaves the active list and its stored row, then joins the closed list. For a
        // trip rejected by isTaxiRideCanBeDisplayed, addClosedTaxiTrip adds nothing.
        removeActiveTaxiTrip(taxiRidePassenger);
        addClosedTaxiTrip(taxiRidePassenger);
        if (TaxiBookingUtils.isInstantRide(taxiRidePassenger)) {
            TaxiBookingUtils.stopFindingDriversNotification();
        }
        // The trip's cached details and its group's allocation config are dropped. After this,
        // getTaxiRidePassengerIdByGroupId no longer finds the trip.
        removeTaxiRidePassengerDetails(taxiRidePassenger.getId());
        removeTaxiAllocationEngineConfig(taxiRidePassenger.getTaxiGroupId());
        // Only cancelled trips also lose their notifications grouped under "Account" with the trip
        // id.
        if (org.apache.commons.lang3.StringUtils.equalsIgnoreCase(taxiRidePassenger.getStatus(),"Cancelled")) {
            NotificationStore notificationStore = NotificationStore.getInstance(QuickRideApplication.getInstance());
            notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("Account",String.valueOf(taxiRidePassenger.getId()));
        }
        if(isBroadcast){
            Intent intent = new Intent();
            intent.setAction(TAXI_RIDE_PASSENGER_STATUS_ACTION);
            intent.putExtra(FLD_TAXI_RIDE_PASSENGER, status);
            intent.setPackage("com.syvitia.quickride");
            QuickRideApplication.getInstance().sendBroadcast(intent);
        }


    }

    public synchronized void initialise(String userId) {

        // The persisted table is cleared before the server list replaces the active rides and is
        // written back by persistActiveTaxiRides.
        this.clearUserSession();
        HashMap<String, String> uriVariables = new HashMap<>();
        uriVariables.put("userId", userId);
        List<TaxiRidePassenger> activeTaxiRidePassengersList = (List<TaxiRidePassenger>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(TaxiDemandServiceClient.getUrl("/taxi/booking/activeTaxiRides"), uriVariables, TaxiRidePassenger.class);
        this.activeTaxiRidePassengers = filterDisplayableTaxiRides(activeTaxiRidePassengersList);
        persistActiveTaxiRides();
        int size = activeTaxiRidePassengers.size();
        // The closed-ride request is built with the active-ride count just loaded and 20.
        GetAllClosedTaxiRidesOfUserRetrofit getAllClosedTaxiRidesOfUserRetrofit = new GetAllClosedTaxiRidesOfUserRetrofit(userId, size, 20, null);
        getAllClosedTaxiRidesOfUserRetrofit.execute();
        RegularTaxiRideRetrofit regularTaxiRideRetrofit = new RegularTaxiRideRetrofit();
        // Regular rides are replaced on success. On failure the earlier list stays as it was.
        regularTaxiRideRetrofit.getActiveRegularTaxiRides(userId, new RetrofitResponseListener<List<RegularTaxiRide>>() {
            @Override
            public void success(List<RegularTaxiRide> regularTaxiRides) {
                activeRegularTaxiRides = regularTaxiRides;
            }

            @Override
            public void failed(Throwable error) {
                Log.e(TAG, "getActiveRegularTaxiRides failed", error);
            }
        });
    }

    public void refreshDataOnAppReopen() {
        NotificationStore notificationStore = NotificationStore.getInstance(QuickRideApplication.getInstance());
        notificationStore.scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
        HashMap<String, String> uriVariables = new HashMap<>();
        uriVariables.put("userId", SessionManager.getInstance().getUserId());
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/activeTaxiRides");
        // Results are observed on the main thread, so the list replacement and persisting happen
        // there, like the other updates of the active list.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, uriVariables).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult iqResult) {

                try {
                    List<TaxiRidePassenger> activeTaxiRidePassengersList = RetrofitUtils.convertJsonToPOJOList(iqResult, TaxiRidePassenger.class);
                    activeTaxiRidePassengers = filterDisplayableTaxiRides(activeTaxiRidePassengersList);
                    persistActiveTaxiRides();

                } catch (Throwable e) {
                    Log.e(TAG, "refreshDataOnAppReopen failed", e);
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                Log.e(TAG, "refreshDataOnAppReopen failed", e);
            }
        });
        // This is read right after subscribing and before the response arrives, so it is the
        // active count held before this refresh.
        int size = activeTaxiRidePassengers.size();
        GetAllClosedTaxiRidesOfUserRetrofit getAllClosedTaxiRidesOfUserRetrofit = new GetAllClosedTaxiRidesOfUserRetrofit(SessionManager.getInstance().getUserId(), size, 20, null);
        getAllClosedTaxiRidesOfUserRetrofit.execute();
        RegularTaxiRideRetrofit regularTaxiRideRetrofit = new RegularTaxiRideRetrofit();
        regularTaxiRideRetrofit.getActiveRegularTaxiRides(SessionManager.getInstance().getUserId(), new RetrofitResponseListener<List<RegularTaxiRide>>() {
            @Override
            public void success(List<RegularTaxiRide> regularTaxiRides) {
                activeRegularTaxiRides = regularTaxiRides;
            }

            @Override
            public void failed(Throwable error) {
                Log.e(TAG, "getActiveRegularTaxiRides failed", error);
            }
        });
    }

    public void removeActiveRegularTaxiRide(RegularTaxiRide regularTaxiRide) {
        int index = -1;
        // CollectionUtils.size treats a null list as size 0, so a null list is skipped. Removal
        // affects memory only.
        for (int i = 0; i < CollectionUtils.size(activeRegularTaxiRides); i++) {
            RegularTaxiRide regular = activeRegularTaxiRides.get(i);
            if (regular.getId() == regularTaxiRide.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            activeRegularTaxiRides.remove(index);
        }

    }

    public void removeActiveTaxiTrip(TaxiRidePassenger taxiRidePassenger) {
        int index = -1;
        for (int i = 0; i < activeTaxiRidePassengers.size(); i++) {
            TaxiRidePassenger taxiRidePassengerInStore = activeTaxiRidePassengers.get(i);
            if (taxiRidePassengerInStore.getId() == taxiRidePassenger.getId()) {
                index = i;
                break;
            }
        }
        // The stored row is deleted only when the trip is in the in-memory list.
        if (index != -1) {
            //Remove a closed trip from active trips
            TaxiTripCachePersistenceHelper taxiTripCachePersistenceHelper = new TaxiTripCachePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());
            taxiTripCachePersistenceHelper.deleteClosedTaxiPassengerRide(taxiRidePassenger.getId());
            activeTaxiRidePassengers.remove(index);
        }
    }

    public void removePassengerFareBreakupData(long taxiRidePassengerId) {
        // The entry is removed inside the held map without setValue, so observers are not told of
        // the removal.
        if (getPassengerFareBreakupMutableLiveData().getValue() != null && getPassengerFareBreakupMutableLiveData().getValue().get(taxiRidePassengerId) != null) {
            getPassengerFareBreakupMutableLiveData().getValue().remove(taxiRidePassengerId);
        }
    }

    public void removeTaxiAllocationEngineConfig(long groupId) {
        TaxiAllocationEngineConfig taxiAllocationEngineConfig = taxiVendorConfigHashMap.get(groupId);
        // Removing an absent key would also be harmless; the lookup only guards the remove.
        if (taxiAllocationEngineConfig != null) {

            taxiVendorConfigHashMap.remove(groupId);
        }
    }

    public void resumeBasicUserSession(Context context) {
        TaxiTripCachePersistenceHelper taxiTripCachePersistenceHelper = new TaxiTripCachePersistenceHelper(context);
        // Rebuilds the active list from rows written by persistActiveTaxiRides and
        // storeActiveTaxiTrip, with no network call, then applies the same display filter.
        activeTaxiRidePassengers = taxiTripCachePersistenceHelper.getAllTaxiRidePassengers();
        activeTaxiRidePassengers = filterDisplayableTaxiRides(activeTaxiRidePassengers);
    }

    public void saveOrUpdateRegularTaxiRide(RegularTaxiRide regularTaxiRide) {
        int index = -1;
        // This is an upsert by id in memory only. A null list is read as size 0, and the add then
        // needs a non-null list.
        for (int i = 0; i < CollectionUtils.size(activeRegularTaxiRides); i++) {
            RegularTaxiRide regular = activeRegularTaxiRides.get(i);
            if (regular.getId() == regularTaxiRide.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            activeRegularTaxiRides.set(index, regularTaxiRide);
        } else {
            activeRegularTaxiRides.add(regularTaxiRide);
        }
    }

    public void saveRentalTaxiStopPointsData(long taxiRidePassengerId, List<RentalTaxiRideStopPoint> rentalTaxiRideStopPoints) {
        Map<Long, List<RentalTaxiRideStopPoint>> allRentalStopPoints = rentalTaxiStopPointsLiveData.getValue();
        if (allRentalStopPoints == null) {
            allRentalStopPoints = new HashMap<>();
        }
        // The trip's whole stop-point list is replaced and the LiveData is set again. Like any
        // LiveData setValue, this must run on the main thread.
        allRentalStopPoints.put(taxiRidePassengerId, rentalTaxiRideStopPoints);
        rentalTaxiStopPointsLiveData.setValue(allRentalStopPoints);
    }

    public void saveTaxiRidePassenger(long taxiRidePassengerId, TaxiRidePassenger taxiRidePassenger) {
        if(!isTaxiRideCanBeDisplayed(taxiRidePassenger.getB2bUserId())){
            return;
        }
        // Cached details, when present, get the new trip object. The trip is then stored as active
        // with broadcast, which closes it instead if its status is terminal.
        TaxiRidePassengerDetails taxiRidePassengerDetails = passengerDetailsCache.get(taxiRidePassengerId);
        if (taxiRidePassengerDetails != null) {
            taxiRidePassengerDetails.setTaxiRidePassenger(taxiRidePassenger);
            passengerDetailsCache.put(taxiRidePassengerId, taxiRidePassengerDetails);
        }
        storeActiveTaxiTrip(taxiRidePassenger,true);
    }

    public void saveTaxiRidePassengerDetails(long taxiRidePassengerId, TaxiRidePassengerDetails taxiRidePassengerDetails,boolean isBroadcast) {
        if(!isTaxiRideCanBeDisplayed(taxiRidePassengerDetails.getTaxiRidePassenger().getB2bUserId())){
            return;
        }
        // Details are cached before storeActiveTaxiTrip runs. If the trip turns out to be
        // terminal, finishTaxiTrip removes them again right away.
        passengerDetailsCache.put(taxiRidePassengerId, taxiRidePassengerDetails);
        storeActiveTaxiTrip(taxiRidePassengerDetails.getTaxiRidePassenger(),isBroadcast);

    }

    public void setClosedTaxiRidePassengers(List<TaxiRidePassenger> closedTaxiRidePassengers) {
        // With an empty held list, all given trips are added. Otherwise only trips whose id is not
        // yet held are appended, and held entries are not updated. For example, held ids 1 and 2
        // with input 2 and 3 give 1, 2, 3, with trip 2 kept as it was held.
        if (CollectionUtils.isEmpty(this.closedTaxiRidePassengers)) {
            this.closedTaxiRidePassengers.addAll(closedTaxiRidePassengers);
        } else if (!CollectionUtils.isEmpty(closedTaxiRidePassengers)) {
            List<Long> closedTaxiRideIds = this.closedTaxiRidePassengers.stream().map(TaxiRidePassenger::getId).collect(Collectors.toList());
            List<TaxiRidePassenger> newUpdatesSet = new ArrayList<>();
            for (TaxiRidePassenger taxi : closedTaxiRidePassengers) {
                if (!closedTaxiRideIds.contains(taxi.getId())) {
                    newUpdatesSet.add(taxi);
                }
            }
            this.closedTaxiRidePassengers.addAll(newUpdatesSet);
        }
        // The field is then reassigned to a filtered copy, so earlier references to the list no
        // longer see later changes.
        this.closedTaxiRidePassengers = filterDisplayableTaxiRides(this.closedTaxiRidePassengers);
    }

    public void setUserRecentTaxiRideType(String taxiType) {
        recentUserTaxiRideType = taxiType;
        SharedPreferencesHelper.storeRecentUserTaxiRideType(recentUserTaxiRideType);
    }

    public void updateNewTaxiRidePassengerStatus(TaxiRidePassengerStatus taxiRidePassengerStatus) {
        TaxiRidePassenger taxiRidePassenger = getActiveTaxiRidePassenger(taxiRidePassengerStatus.getTaxiRidePassengerId());
        // Notifications of earlier stages are cleared even when the trip is already active. In
        // that case nothing else happens.
        removeNotificationsForStatus(taxiRidePassengerStatus.getTaxiRidePassengerId(), taxiRidePassengerStatus.getStatus(), null);
        if (taxiRidePassenger == null) {
            long taxiRidePassengerId = taxiRidePassengerStatus.getTaxiRidePassengerId();
            // A status without a trip id is ignored. Otherwise the details are fetched, and
            // NewRideStatusListener broadcasts and may open the live view.
            if(taxiRidePassengerId == 0){
                return;
            }
            fetchTaxiRidePassengerDetailsFromServer(taxiRidePassengerId, new NewRideStatusListener(taxiRidePassengerStatus));
        }
    }

    public void updatePassengerFareBreakupData(PassengerFareBreakUp passengerFareBreakUp, long taxiRidePassengerId) {
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // Nothing happens when there is no current activity or it is finishing, including a
        // payment push that arrives while the app has no activity.
        if (activity == null || activity.isFinishing()) return;
        // The work is posted to the UI thread because LiveData setValue requires the main thread
        // and payment broadcasts may arrive on other paths.
        activity.runOnUiThread(() -> {
            // A null breakup means the fare must be fetched from the server. A given breakup is
            // stored directly in the LiveData map.
            if (passengerFareBreakUp == null) {
                new PassengerFareBreakupRetrievalRetrofit(taxiRidePassengerId, false, null).execute();
            } else {
                Map<Long, PassengerFareBreakUp> allRentalStopPoints = passengerFareBreakupLiveData.getValue();
                if (allRentalStopPoints == null) {
                    allRentalStopPoints = new HashMap<>();
                }
                allRentalStopPoints.put(taxiRidePassengerId, passengerFareBreakUp);
                passengerFareBreakupLiveData.setValue(allRentalStopPoints);

            }
        });
    }

    public void updatePendingAmount(long taxiPassengerId, double pendingAmount) {
        for (TaxiRidePassenger taxiRidePassenger : activeTaxiRidePassengers) {
            if (taxiRidePassenger.getId() == taxiPassengerId) {
                // For an active trip, the list entry and its stored row are updated, along with
                // the trip inside cached details, which may be a separate object. The method then
                // returns without searching the closed list.
                taxiRidePassenger.setPendingAmount(pendingAmount);
                //update sqlite DB too
                TaxiTripCachePersistenceHelper taxiTripCachePersistenceHelper = new TaxiTripCachePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());
                taxiTripCachePersistenceHelper.updateTaxiPassengerRide(taxiRidePassenger);

                TaxiRidePassengerDetails taxiRidePassengerDetails = passengerDetailsCache.get(taxiPassengerId);
                if (taxiRidePassengerDetails != null)
                    taxiRidePassengerDetails.getTaxiRidePassenger().setPendingAmount(pendingAmount);
                return;
            }
        }
        for (TaxiRidePassenger taxiRidePassenger : closedTaxiRidePassengers) {
            if (taxiRidePassenger.getId() == taxiPassengerId) {
                // A closed trip is updated in memory only, since closed trips are not persisted.
                taxiRidePassenger.setPendingAmount(pendingAmount);
                TaxiRidePassengerDetails taxiRidePassengerDetails = passengerDetailsCache.get(taxiPassengerId);
                if (taxiRidePassengerDetails != null)
                    taxiRidePassengerDetails.getTaxiRidePassenger().setPendingAmount(pendingAmount);
                break;
            }
        }
    }

    public RegularTaxiRide updateRegularTaxiRideStatus(TaxiRegularRideStatus regularRideStatus) {
        String regularTaxiStatus = regularRideStatus.getStatus();
        RegularTaxiRide regularTaxiRide = getActiveRegularTaxiRide(regularRideStatus.getRegularTaxiRideId());
        // Returns null both for an unknown ride and for one that has just ended. An ended ride,
        // Cancelled or Completed, is also removed from the active regular list.
        if (regularTaxiRide == null) {
            return null;
        }
        regularTaxiRide.setStatus(regularTaxiStatus);
        boolean isCancelOrCompleted = "Cancelled".equalsIgnoreCase(regularTaxiStatus) || "Completed".equalsIgnoreCase(regularTaxiStatus);
        if (isCancelOrCompleted) {
            removeActiveRegularTaxiRide(regularTaxiRide);
            return null;
        } else {
            return regularTaxiRide;
        }
    }

    public void updateRentalTaxiStopPointData(long taxiRidePassengerId, RentalTaxiRideStopPoint rentalTaxiRideStopPoint) {
        Map<Long, List<RentalTaxiRideStopPoint>> allRentalStopPoints = rentalTaxiStopPointsLiveData.getValue();
        if (allRentalStopPoints == null) {
            allRentalStopPoints = new HashMap<>();
        }
        List<RentalTaxiRideStopPoint> rentalTaxiRadeStopPointsList = allRentalStopPoints.get(taxiRidePassengerId);
        if (rentalTaxiRadeStopPointsList == null) {
            rentalTaxiRadeStopPointsList = new ArrayList<>();
        }
        // The point is appended to the trip's list, which is created when missing, and the map is
        // set again so observers are notified.
        rentalTaxiRadeStopPointsList.add(rentalTaxiRideStopPoint);
        allRentalStopPoints.put(taxiRidePassengerId, rentalTaxiRadeStopPointsList);
        rentalTaxiStopPointsLiveData.setValue(allRentalStopPoints);
    }

    public void updateTaxiGroupSuggestion(TaxiRideGroupSuggestionUpdate taxiRideGroupSuggestionUpdate) {
        // The suggestion is stored in shared preferences before the broadcast, so receivers can
        // read it from there.
        SharedPreferencesHelper.updateTaxiRideGroupSuggestion(taxiRideGroupSuggestionUpdate);
        Intent intent = new Intent();
        intent.setAction(TAXI_GROUP_SUGGESTION_STATUS_ACTION);
        intent.putExtra(FLD_TAXI_RIDE_PASSENGER, taxiRideGroupSuggestionUpdate);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    public void updateTaxiLocation(RideParticipantLocation location) {
        RideParticipantLocation oldLoc = taxiLocationMap.get(location.getRideId());
        if (oldLoc != null && location.getLastUpdateTimeMillis() < oldLoc.getLastUpdateTimeMillis()
                && oldLoc.getUserId() != null && location.getUserId() != null
                && oldLoc.getUserId().longValue() == location.getUserId().longValue()) {
            // Ignoring old update from same user
            return;
        }
        // Any update within 0.025 of the last accepted location is dropped, whatever ride it
        // belongs to. A 20-metre move is neither stored nor broadcast, while a 30-metre move is.
        if (lastTaxiLocation != null) {
            double distanceInKms = LocationUtils.getDistance(lastTaxiLocation.getLatitude(), lastTaxiLocation.getLongitude(), location.getLatitude(), location.getLongitude());
            if (distanceInKms < 0.025) {
                return;
            }
        }

        lastTaxiLocation = location;
        taxiLocationMap.put(location.getRideId(), location);
        Intent intent = new Intent();
        intent.setAction(TAXI_RIDE_LOCATION_ACTION);
        intent.putExtra(FLD_TAXI_RIDE_LOCATION, location);
        intent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Updated values of a group status
     */
    public void updateTaxiRideGroupStatus(TaxiRideGroupStatus taxiRideGroupStatus) {
        long passengerRideId = getTaxiRidePassengerIdByGroupId(taxiRideGroupStatus.getTaxiRideGroupId());
        // Group ids are resolved only through cached details, so a group whose trip details are
        // not cached is ignored entirely.
        if (passengerRideId == 0) {
            return;
        }
        removeNotificationsForStatus(passengerRideId, null, taxiRideGroupStatus.getStatus());
        // The trip is always refetched, and GroupStatusListener broadcasts the group status once
        // the fetch ends.
        fetchTaxiRidePassengerDetailsFromServer(passengerRideId, new GroupStatusListener(taxiRideGroupStatus));
    }

    public void updateTaxiRidePassengerStatus(TaxiRidePassengerStatus taxiRidePassengerStatus) {
        TaxiRidePassenger taxiRidePassenger = getActiveTaxiRidePassenger(taxiRidePassengerStatus.getTaxiRidePassengerId());
        removeNotificationsForStatus(taxiRidePassengerStatus.getTaxiRidePassengerId(), taxiRidePassengerStatus.getStatus(), null);
        // A status for a trip that is not active falls back to the group id via cached details. If
        // that finds a trip, it is refetched and the status broadcast; if not, the push is
        // dropped.
        if (taxiRidePassenger == null) {
            long taxiRidePassengerId = getTaxiRidePassengerIdByGroupId(taxiRidePassengerStatus.getTaxiRideGroupId());
            if(taxiRidePassengerId == 0){
                return;
            }
            reloadTaxiRidePassengerDetails(taxiRidePassengerStatus, taxiRidePassengerId);
            return;
        }
        // Completed trips are recorded for the trip report, and the report is opened if the app is
        // in the foreground, before the trip is finished. Cancelled and NotBoarded trips are only
        // finished. Any other status triggers a refetch.
        if (taxiRidePassengerStatus.getStatus().equalsIgnoreCase("Completed")) {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(QuickRideApplication.getInstance().getApplicationContext());
            userManagementPersistentHelper.checkAndUpdateCompletedRideIdToTripReportShownDetails(taxiRidePassenger.getId(), taxiRidePassenger.getTaxiType());
            if(ActivityUtils.isAppOnForeground()){
                RideManagementUtils.checkAndNavigateToTripReport(QuickRideApplication.getInstance().getCurrentActivity());
            }
            finishTaxiTrip(taxiRidePassenger, taxiRidePassengerStatus,true);
        } else if (taxiRidePassengerStatus.getStatus().equalsIgnoreCase("Cancelled")
                || "NotBoarded".equalsIgnoreCase(taxiRidePassengerStatus.getStatus())) {
            finishTaxiTrip(taxiRidePassenger, taxiRidePassengerStatus,true);
        } else {
            reloadTaxiRidePassengerDetails(taxiRidePassengerStatus, taxiRidePassenger.getId());
        }
    }

    public void getTaxiRideFeedback(long taxiPassengerGroupId,long taxiRidePassengerId, long userId,RetrofitResponseListener<TaxiRideFeedback> listener) {
        // A cached feedback is returned synchronously. Otherwise the answer arrives through the
        // read request.
        if (taxiRideFeedbackMap.get(taxiRidePassengerId) != null) {
            listener.success(getTaxiRideFeedback(taxiRidePassengerId));
        } else {
            // The server answers with the detailed feedback; the trip's feedback is read from it and
            // cached like a saved one.
            new TaxiRidePassengerFeedbackReadRetrofit(taxiPassengerGroupId, taxiRidePassengerId, userId, new RetrofitResponseListener<TaxiRideDetailedFeedback>() {
                @Override
                public void success(TaxiRideDetailedFeedback detailedFeedback) {
                    TaxiRideFeedback taxiRideFeedback = null;
                    if (detailedFeedback != null) {
                        taxiRideDetailedFeedbackMap.put(taxiRidePassengerId, detailedFeedback);
                        taxiRideFeedback = new TaxiRideFeedback();
                        taxiRideFeedback.setTaxiGroupId(detailedFeedback.getTaxiGroupId());
                        taxiRideFeedback.setUserId(detailedFeedback.getUserId());
                        taxiRideFeedback.setTaxiRideId(detailedFeedback.getTaxiRidePassengerId());
                        taxiRideFeedback.setPartnerId(detailedFeedback.getPartnerId());
                        taxiRideFeedback.setTaxiBookingId(detailedFeedback.getTaxiBookingId());
                        taxiRideFeedback.setRating(detailedFeedback.getRatingToDriver());
                        taxiRideFeedback.setFeedback(detailedFeedback.getFeedbackToDriver());
                        taxiRideFeedback.setRatingToCustomer(detailedFeedback.getRatingToCustomer());
                        taxiRideFeedback.setFeedbackToCustomer(detailedFeedback.getFeedbackToCustomer());
                        taxiRideFeedback.setCreationTimeMs(detailedFeedback.getCreationTimeMs());
                        taxiRideFeedback.setUpdatedTimeMs(detailedFeedback.getModifiedTimeMs());
                        saveTaxiRideFeedback(taxiRideFeedback, taxiRidePassengerId);
                    }
                    // When the server returns no detailed feedback, the listener gets null and
                    // nothing is cached, so the next call asks the server again.
                    listener.success(taxiRideFeedback);
                }

                @Override
                public void failed(Throwable error) {
                    listener.failed(error);
                }
            }).execute();
        }
    }

    public TaxiRidePassengerDetails getTaxiRidePassengerDetails(long taxiRidePassengerId) {
        return passengerDetailsCache.get(taxiRidePassengerId);
    }

    public void saveTaxiRidePassengerDetails(long taxiRidePassengerId, TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // This overload broadcasts the finish status if the saved trip turns out to be terminal.
        saveTaxiRidePassengerDetails(taxiRidePassengerId, taxiRidePassengerDetails,true);
    }

    public List<RegularTaxiRide> getActiveRegularTaxiRideList() {
        return activeRegularTaxiRides;
    }

    public List<TaxiRidePassenger> getActiveTaxiRidePassengers() {
        return activeTaxiRidePassengers;
    }

    public  void getAllRentalTaxiStopPointFromServer(long taxiRidePassengerId,long taxiGroupId){
         GetAllStopPointsRetrofit getAllStopPointsRetrofit = new GetAllStopPointsRetrofit(taxiRidePassengerId,taxiGroupId,null);
    }

    public List<TaxiRidePassenger> getClosedTaxiRidePassengers() {
        return closedTaxiRidePassengers;
    }

    public void getEmployeeBasicDetails(String employeeId, RetrofitResponseListener<EmployeeBasicDetails> listener) {
        new EnterpriseEmployeeDetailsCompletedRetrofit(employeeId, new RetrofitResponseListener<EmployeeBasicDetails>() {
            @Override
            public void success(EmployeeBasicDetails employeeBasicDetails) {
                // A null result is ignored. A non-null one is published to
                // employeeBasicDetailsLiveData, which callers observe, and saved in the user
                // cache. UserDataCache must be available at that point.
                if (employeeBasicDetails != null) {
                    employeeBasicDetailsLiveData.setValue(employeeBasicDetails);
                    UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
                }
            }

            @Override
            public void failed(Throwable e) {

            }
        });
    }

    public MutableLiveData<EmployeeBasicDetails> getEmployeeBasicDetailsDetailsMutableLiveData() {
        return employeeBasicDetailsLiveData;
    }

    public MutableLiveData<Map<Long, PassengerFareBreakUp>> getPassengerFareBreakupMutableLiveData() {
        return passengerFareBreakupLiveData;
    }

    public SupportAgentDetails getSupportAgentDetails(long taxiRidePassengerId) {
        return supportAgentDetailsMap.get(taxiRidePassengerId);
    }

    public boolean isTaxiRideCanBeDisplayed(long b2bUserId){
        // Every trip passes except those whose b2b user id is 63. The add, save and list-filter
        // paths of this class check it.
        return b2bUserId != 63L;
    }

    public void reloadTaxiRidePassengerDetails(TaxiRidePassengerStatus taxiRidePassengerStatus, long taxiRideId) {
        // This ignores the details cache and always fetches. PassengerStatusListener broadcasts
        // the status afterwards, on success or failure.
        fetchTaxiRidePassengerDetailsFromServer(taxiRideId, new PassengerStatusListener(taxiRidePassengerStatus));
    }

    public void removeSupportAgentDetailsOfTaxiRide(long taxiRidePassengerId) {
        supportAgentDetailsMap.remove(taxiRidePassengerId);
    }

    public void removeTaxiLocation(long taxiRidePassengerId) {
        taxiLocationMap.remove(taxiRidePassengerId);
    }

    public void removeTaxiRidePassengerDetails(long taxiRidePassengerId) {
        passengerDetailsCache.remove(taxiRidePassengerId);
    }

    public void saveSupportAgentDetails(long taxiRidePassengerId, SupportAgentDetails supportAgentDetails) {
        supportAgentDetailsMap.put(taxiRidePassengerId, supportAgentDetails);
    }

    public void saveTaxiRideFeedback(TaxiRideFeedback taxiRideFeedback, Long taxiRidePassengerId) {
        taxiRideFeedbackMap.put(taxiRidePassengerId, taxiRideFeedback);
    }


    /**
     * getFrequentTaxiRides calls only frequentTaxiRides, from the location success callback or not
     * at all.
     */
    public interface FrequentTaxiRidesReciever {
        void frequentTaxiRides(List<TaxiRidePassenger> taxiRides);
        void processing();
    }

}
