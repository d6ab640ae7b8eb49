/*
 * Drives the first step of creating or editing a ride on a Google map: it finds the device
 * location, fetches and draws candidate routes between start and end, shows nearby or matched
 * riders and passengers, and submits the ride. Subclasses supply the views through abstract
 * methods, and shared state lives in the coordinate fields (0 meaning unset), rideType, routes
 * with selectedRouteId, the vehicle and the pending ride. Location fixes reach
 * updateStartLocation, and route fetches end in drawAndHandleReceivedRoutes. Creation runs
 * createRide, then submitRide, then confirmLongDistanceRide, then saveAndCreateRide. Results from
 * other screens return through onFragmentResult by request code.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.VectorEnabledTintResources;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.DataValidationCallback;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideBookingFragment;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.regularride.passenger.CreateRegularPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.AvailableRideMatchOptionsAroundLocation;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedPassengersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInviteRidersRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.nearoptions.NearByOptions;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.ridemgmt.rider.CreateRegularRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DistanceMarkerDetails;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.NumberUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ClickRouter;
import unnamed.DelayedRouteRunnable;
import unnamed.DispatchListener;
import unnamed.DispatchRunnable3;
import unnamed.ErrorLogger;
import unnamed.IdMatchPredicate;
import unnamed.FusedLocationListener;
import unnamed.LocationClient;
import unnamed.MarkerRemovalRunnable;
import unnamed.MiscHelpers;
import com.google.android.gms.maps.model.BitmapDescriptor;
import androidx.core.content.ContextCompat;
import unnamed.Polyline;
import unnamed.RideConfirmListener;
import unnamed.RouteIdPredicate;
import unnamed.RuntimeWrapperException;
import unnamed.SuccessListener;
import unnamed.TaskDispatcher;

/**
 * Contains the common functionalities of ride creation and edition first step.
 */
public abstract class RideCreationFirstStepBaseFragment extends QuickRideFragment implements LocationListener, QuickRideBaseFragmentActivity.PermissionCallback, FusedLocationListener, AvailableRideMatchOptionsAroundLocation, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMarkerClickListener, RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver, PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver, MatchedUsersDataReceiver, GoogleMap.OnInfoWindowClickListener,PromoCodeCheckListener, GoogleMap.OnPolylineClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment, DataValidationCallback,GoogleMap.OnInfoWindowCloseListener{
    //Variables
    public static final String FLD_START_LOCATION = "startLocation";
    /**
     * Bundle keys under which checkAndMoveToLocationSelection reads the start and end Location
     * objects from the fragment arguments.
     */
    public static final String FLD_END_LOCATION = "endLocation";
    public static final String FLD_SELECTED_PREF_ROUTEID = "selectedPrefRouteId";
    /**
     * Request code passed with the location-services dialog from
     * startUserLocationUpdatesFromProvider and onMapReady; onFragmentResult answers it by
     * rerunning onMapReady and restarting location updates.
     */
    public static final int LOCATION_REQUEST_CODE = 333;
    /**
     * Compared in showRedundantRideAlert against the gap DateUtils computes between the new and
     * the redundant ride's start times: at 45 or more, the dialog also offers a create-new choice.
     */
    public static final int MAX_TIME_DIFFERENCE_BETWEEN_TO_CREATE_DUPLICATE_RIDE_IN_MINS = 45;
    /**
     * Same value as the literal 143 that navigateToRouteSelectionActivity navigates with;
     * onFragmentResult sends that result to userSelectedRoute.
     */
    public static final int SELECT_ROUTE_FROM_MAP_REQUEST_CODE = 143;
    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment";

    /**
     * Argument keys read in onCreateView: the first sets isRecurringRide (default false), the
     * second sets isStartLocationHome as an int (default 0).
     */
    public static String SET_RECURRING_RIDE = "SET_RECURRING_RIDE";
    public static String SET_START_LOCATION_HOME = "SET_START_LOCATION_HOME";

    /**
     * Host activity, taken from getActivity() in onCreateView; most methods use it for
     * permissions, toasts and dialogs, so they need onCreateView to have run first.
     */
    protected AppCompatActivity activity;

    /**
     * Last ride and route handed to saveAndCreateRide, kept so onSuccessOrFailure can send the
     * same submission again.
     */
    public Ride pendingRide;
    public RideRoute pendingRoute;

    /**
     * Start and end coordinates, where 0 in any of them counts as not set for getRoutes,
     * moveMarkerToStartPoint, getAndUpdateNearestRideMatchOptions and
     * navigateToRouteSelectionActivity; onCreateView clears the trip by setting all four to 0.
     */
    public double startLatitude, startLongitude, endLatitude, endLongitude;
    public int isStartLocationHome = 0;
    public String startAddress = null, endAddress = null;
    public long userId;
    /**
     * Role string compared against "Rider", "Passenger" and "DriverRequest"; buildRide turns null
     * or Passenger into a PassengerRide and every other value into a RiderRide.
     */
    public String rideType = null;
    /**
     * Seats asked for as passenger; initializeNewRideData resets it to 1, and a value of 0 stops
     * the nearby-rider lookup.
     */
    public int seats = 1;
    /**
     * Null means now: onStart, buildRide and getAndUpdateNearestRideMatchOptions fill it with the
     * current time, and buildRide moves a past time forward to now.
     */
    public Date startTime = null;
    public Vehicle userVehicle;
    /**
     * Set from the matched-user detail result (request code 144); while set, newRideCreated
     * invites this user instead of going straight to the ride view, and getRide borrows its drop
     * point when no end is chosen.
     */
    public MatchedUser selectedMatchedUser; //invited User Ride
    /**
     * Template built in onCreateView from the selected ride; fillStartTimeFromAdapter copies its
     * weekdays, date type, time and from-date into every regular ride sent to the server, and
     * isDuplicateRegularRide is asked about it.
     */
    public RegularRide regularRide;
    public boolean isRecurringRide = false;
    public boolean showActionBar = true;
    public String appliedPromoCode;
    /**
     * Static, so shared by every instance of this class; addRiderMarkers and addPassengerMarkers
     * read them for each marker and onDestroy sets them back to null.
     */
    public static BitmapDescriptor bikeRiderMarkerIcon;
    public static BitmapDescriptor riderMarkerIcon, passengerMarkerIcon;
    /**
     * Markers for matched or nearby users; clearMarkers takes them off the map and empties both
     * lists.
     */
    public ArrayList riderMarkers = new ArrayList<>();
    public ArrayList passengerMarkers = new ArrayList<>();
    /**
     * Pickup and drop markers; clearRouteData removes and nulls both, while moveMarkerToStartPoint
     * and drawAllPossibleRoutesWithSelectedRoute create them again.
     */
    public Marker dropMarker, pickupMarker;
    public GoogleMap googleMap;
    /**
     * Set only when the parent fragment is a QuickRideBookingFragment; it then receives the
     * selected route and the start and end locations.
     */
    protected QuickRideBookingFragment quickRideBookingFragment;

    /**
     * Platform location manager used for GPS updates; stopLocationUpdates unregisters this
     * listener from it and sets it back to null.
     */
    public LocationManager locationManager = null;

    /**
     * Created on first use by getAndUpdateNearestRideMatchOptions.
     */
    public NearByOptions nearByOptions;
    /**
     * Matched users from the matching callbacks and nearby users from NearByOptions, each keyed by
     * user id as a string; onInfoWindowClick looks a marker's title up here, matched maps first.
     */
    public final HashMap matchedRiderMap = new HashMap<>();
    public final HashMap matchedPassengerMap = new HashMap<>();
    public final HashMap nearbyRiderMap = new HashMap<>();
    public final HashMap nearbyPassengerMap = new HashMap<>();

    protected RelativeLayout rlBase;
    protected ImageView ivCurrLocation;
    /**
     * Guard set by getRoutes so a second call does not start another fetch while one is running;
     * cleared when routes arrive, when the fetch fails, and by submitRide,
     * checkAndMoveToLocationSelection and location-selection results.
     */
    public boolean routesLoading = false;
    /**
     * Static and built once by initLocationRequest; the same object feeds the fused updates and
     * the location-services dialog.
     */
    public static LocationRequest locationRequest = null;



    /**
     * Route lines in drawing order, each tagged with its route id, and route markers;
     * clearRouteData removes everything in both lists from the map.
     */
    public ArrayList routePolylines = new ArrayList<>();
    public final ArrayList routeMarkers = new ArrayList<>();
    /**
     * Route id of the selected route; 0 means none chosen, which getSelectedRouteDistance,
     * drawAndHandleReceivedRoutes and onMapReady treat as a separate case.
     */
    public long selectedRouteId = 0;
    public List<RideRoute> routes = new ArrayList<>();
    /**
     * Whether the pending submission should also create a regular ride; set by saveAndCreateRide
     * and read by onSuccessOrFailure.
     */
    public boolean createRegularRide = false;
    protected String selectedPaymentType;
    /**
     * True while the location picker is open; initializeNewRideData and
     * startLocationUpdatesIfRequired(false) do nothing while it is set, and onFragmentResult
     * clears it.
     */
    public boolean isSelectingLocation = false;
    /**
     * Fused-provider callback given to both requestLocationUpdates and removeLocationUpdates;
     * final, so removal always names the same instance that was registered.
     */
    public final FusedLocationCallBack locationCallback = new FusedLocationCallBack(this);

    protected String driverRequestVehicleType = "Hatch Back";

    /**
     * Centers the map on the start point with a single pickup marker. It stops early when routes
     * are shown, because the route drawing places the markers then, and when no start address is
     * known yet it restarts location updates instead of drawing.
     */
    public void moveMarkerToStartPoint(int zoomLevel, boolean goToCurrentLocation) {
        if (this.googleMap == null) {
            return;
        }

        if (!routes.isEmpty()) {
            return;
        }

        // An empty address means the start was never resolved, so a fresh location fix is
        // requested and nothing is drawn now.
        if (startAddress == null || startAddress.isEmpty()) {
            stopLocationUpdates();
            startLocationUpdatesIfRequired(true);
            return;
        }
        // A zero coordinate means there is no start point to show.
        if (startLatitude == 0 || startLongitude == 0) {
            return;
        }
        //For avoiding repeated marker at same position removing existing before adding.
        if(this.pickupMarker != null){
            this.pickupMarker.remove();
        }
        // clear() also wipes route lines and user markers, so after this only the pickup marker is
        // on the map.
        googleMap.clear();
        Marker options = GoogleMapUtilsv2.addMarker(this.googleMap, new LatLng(startLatitude, startLongitude), false, false,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), 1.0f);
        this.pickupMarker = options;
        if (options != null) {
            // Anchoring at the icon's center puts the middle of the image on the point instead of
            // its bottom edge.
            options.setAnchor(0.5f, 0.5f);
        }

        // moveCamera jumps without animation, with bearing and tilt 0; callers in this class pass
        // 15 as the zoom.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(startLatitude, startLongitude), zoomLevel, 0, 0)));
    }

    public abstract View returnRootView();

    /**
     * Called when a vehicle dialog finishes: stores the vehicle, refreshes the vehicle views and
     * the create button, then runs the route-options hook.
     */
    public void vehicleConfigured(Vehicle vehicle) {
        userVehicle = vehicle;
        setVehicleDetailsToUI();
        setBackgroundColorForCreateRideButton();
        getNearestOptionsForRoute();
    }

    /**
     * Starts location updates unless the location picker is open; passing true skips that check,
     * as startUserLocationUpdatesFromProvider and moveMarkerToStartPoint do.
     */
    public void startLocationUpdatesIfRequired(boolean shouldUpdateLocationWithoutCheckingSelectingLocation) {
        if (shouldUpdateLocationWithoutCheckingSelectingLocation || !isSelectingLocation) {
            if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                getLastLocationAndRequestLocationUpdates(true);
            } else {
                getLastLocationAndRequestLocationUpdates(false);
            }
        }
    }

    /**
     * Gets an immediate position and then subscribes to continuous updates from both the platform
     * GPS provider and the fused provider. The immediate position is GPS's last fix when it passes
     * isLocationUpdateReasonable, otherwise the fused provider's last location, which arrives
     * asynchronously. Every throwable is caught and logged, so a failure here leaves the start
     * point unchanged.
     */
    public void getLastLocationAndRequestLocationUpdates(boolean checkPermission) {
        try {
            // With neither fine nor coarse location granted, nothing is read or requested.
            if (ContextCompat.checkSelfPermission(this.activity, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            this.locationManager =  (LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE);

            android.location.Location locationByGPS = null;
            if ((this.locationManager != null) && this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                locationByGPS = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // A null or unreasonable GPS fix falls back to the fused provider; if that also fails
            // or gives an unreasonable value, useLastKnownLocationOrDefault decides what to show.
            if(!LocationClientUtils.isLocationUpdateReasonable(locationByGPS)) {
                Task<android.location.Location> lastLocationTask = new LocationClient(activity).getLastLocation();
                lastLocationTask.addOnSuccessListener(new SuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        android.location.Location location = (android.location.Location) result;
                        if(!LocationClientUtils.isLocationUpdateReasonable(location)){
                            Log.w(LOG_TAG,"Last location from FusedLocationProviderClient ["+location+"] is not reasonable to consider");
                            useLastKnownLocationOrDefault();
                        }else {
                            Log.d(LOG_TAG,"Considering last location from FusedLocationProviderClient ["+location+"]");
                            // false: a fix read from the provider's last-location store is not
                            // written into LocationCache; only live GPS fixes in onLocationChanged
                            // are.
                            updateStartLocation(location, false);
                        }
                    }
                });
                lastLocationTask.addOnFailureListener(e -> {
                    Log.w(LOG_TAG, "Last location from FusedLocationProviderClient failed", e);
                    useLastKnownLocationOrDefault();
                });
            }else{
                updateStartLocation(locationByGPS, false);
            }
            // The shared request must exist before it is handed to requestLocationUpdates below.
            initLocationRequest();
            if ((this.locationManager != null) && this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    // Every 5000 ms with no minimum distance; onLocationChanged stops all updates
                    // after the first reasonable fix.
                    this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this);
                } catch (Throwable e) {
                    Log.e(LOG_TAG, "Error while requesting location updates from gps", e);
                }

            }
            // Fused updates are delivered to locationCallback on the looper of the thread that
            // calls this method.
            new LocationClient(activity).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Error while getLastLocationAndRequestLocationUpdates ", e);
        }
    }

    /**
     * Builds the shared request only once, with a 15 s interval, a 5 s fastest interval and high
     * accuracy; later calls keep the existing object.
     */
    public final void initLocationRequest() {
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(15000L);
            locationRequest.setFastestInterval(5000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    public abstract void updateViewsWithRideData(Ride ride);

    public abstract boolean validateRideStartAddress();

    public abstract boolean validateRideEndAddress();

    public abstract void setStartAddress(String startAddress);

    public abstract void setFromLocationHint();

    public abstract void setTimeTextView();

    public abstract void setEndAddress(String endAddress);

    public abstract void setTimeText(Date date);

    public abstract void setTimeAndSeatTextView();

    public abstract void initializeMarkerImages();

    public abstract void initializeStartEndIcons();

    public abstract void moveToFromLocation();

    public abstract void swapRideLocations();

    public abstract void initialiseLocationIcon();

    /**
     * Builds the screen once, and a later call returns the cached root view. It resets routes and
     * coordinates first, so a recreated view starts with no trip, and returns null when Play
     * services or Maps are unavailable. The ride to show comes from the "scheduleRide" argument,
     * or else from "id" plus "rideType" looked up in the active rides cache and then, as a clone,
     * in the closed rides cache.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "On create called for ride creation first step " + savedInstanceState);
        if (returnRootView() != null) {
            return returnRootView();
        }
        if (returnRootView() != null) {
            return returnRootView();
        }
        // Only a QuickRideBookingFragment parent gets route and location updates through
        // quickRideBookingFragment.
        if (getParentFragment() instanceof QuickRideBookingFragment) {
            quickRideBookingFragment = (QuickRideBookingFragment) getParentFragment();
        }
        activity = (AppCompatActivity) getActivity();
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
        routes.clear();
        clearRouteData();
        Ride ride = null;
        startAddress = null;
        endAddress = null;
        startLatitude = 0;
        startLongitude = 0;
        endLatitude = 0;
        endLongitude = 0;
        initializeSessionUserId();
        if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
            Log.e(LOG_TAG, "GooglePlayServices is not available of failed");
            return null;
        }
        if (!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)) {
            Log.e(LOG_TAG, "Maps initialized failed");
            return null;
        }
        // An empty Bundle lets every getArguments() read below run without null checks.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        Ride selectedRide = (Ride) getArguments().getSerializable("scheduleRide");
        // The id string goes through Long.parseLong, so a non-numeric id throws here.
        if (selectedRide == null && getArguments().containsKey("id") && getArguments().containsKey("rideType")) {
            String rideId = getArguments().getString("id");
            String selectedRideType = getArguments().getString("rideType");
            if (MyActiveRidesCache.getRidesCacheInstance() != null) {
                if ("Rider".equalsIgnoreCase(selectedRideType)) {
                    ride = MyActiveRidesCache.getRidesCacheInstance().getRiderRide(Long.parseLong(rideId));
                    if (ride == null) {
                        try {
                            MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                            RiderRide closedRiderRide = closedRidesCache == null ? null : closedRidesCache.getRiderRide(Long.parseLong(rideId));
                            if (closedRiderRide != null) {
                                ride = closedRiderRide.clone();
                            }
                        } catch (CloneNotSupportedException e) {
                            Log.e(LOG_TAG, "failed to clone rider ride ", e);
                        }
                    }
                } else if ("Passenger".equalsIgnoreCase(selectedRideType)) {
                    ride = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(rideId));
                    if (ride == null) {
                        try {
                            MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                            PassengerRide closedPassengerRide = closedRidesCache == null ? null : closedRidesCache.getPassengerRide(Long.parseLong(rideId));
                            if (closedPassengerRide != null) {
                                ride = closedPassengerRide.clone();
                            }
                        } catch (CloneNotSupportedException e) {
                            Log.e(LOG_TAG, "failed to clone passenger ride ", e);
                        }
                    }
                }
            }
            selectedRide = ride;
        }
        isRecurringRide = getArguments().getBoolean(SET_RECURRING_RIDE, false);
        showActionBar = getArguments().getBoolean("SET_ACTION_BAR", true);
        // getInt runs inside try, and a failure keeps isStartLocationHome at its previous value.
        try {
            isStartLocationHome = getArguments().getInt(SET_START_LOCATION_HOME, 0);
        } catch (Exception e) {
        }
        regularRide = RegularRideCreationModalDialog.getDefaultRegularRideObj(selectedRide);
        // Ride data and ride type are set before the location controls and role views are built,
        // and the selected ride is applied last so its values replace the defaults.
        initializeNewRideData();
        initializeFromLocationSelectionControls(inflater, container);
        initializeStartEndIcons();
        getPreferredRoleAndInitialiseRoleLayout();
        customiseActionBar();
        if (selectedRide != null) {
            updateFirstStepWithRideDetails(selectedRide);
        }
        UserDataCache userCache = UserDataCache.getCacheInstance(activity);
        if (userCache != null) {
            // Registers this fragment as the data validation callback; onDestroy unregisters it by
            // passing null.
            userCache.setDataValidationCallbackMutableLiveData(this);
        }
        return returnRootView();
    }

    public abstract void initializeFromLocationSelectionControls(LayoutInflater finflater, ViewGroup container);

    public abstract void removeLocationIconVisibility();

    public abstract void setVehicleDetailsToUI();

    public abstract void checkStartAndEndLocationAreSame(Bundle result, int QR_REQ_CODE);

    public abstract void handleResultFromSelectFromLocationActivity(Bundle result, int QR_REQ_CODE);

    public abstract void setEmptyStartLocations();

    /**
     * Sends a user without a registered vehicle to the vehicle screen with request code 111, whose
     * result onFragmentResult handles by reloading the vehicle; otherwise creates the ride from
     * the fragment arguments.
     */
    public void checkVehicleDetailsAndCreateRide() {
        if (isVehicleNotConfigured()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_RIDE_CREATION", true);
            navigate(R.id.action_global_vehicleSavingActivity, bundle, 111);
        } else {
            createRide(getArguments());
        }
    }

    /**
     * Resets the per-ride choices to one seat, start time now (null), no promo code and no invited
     * user, then derives ride type and vehicle again. Skipped while the location picker is open,
     * so values set before opening it survive the return.
     */
    public void initializeNewRideData() {
        if (isSelectingLocation) {
            return;
        }
        seats = 1;
        startTime = null;
        appliedPromoCode = null;
        selectedMatchedUser = null;

        initializeRideTypeWithRecentRideType();
        initializeUserVehicleDetails();
    }

    public abstract void setEmptyEndLocations();

    /**
     * Queries nearby options only while a start is set. Example: start (12.97, 77.59) with end 0,0
     * queries, and once an end is chosen it returns at once. As rider it needs a vehicle for
     * capacity, fare and type; as passenger it needs a non-zero seat count; a DriverRequest ride
     * type queries nothing. Results arrive in receiveNearestOptionLocations.
     */
    public void getAndUpdateNearestRideMatchOptions() {
        if (startLatitude == 0 || startLongitude == 0) {
            return;
        }
        // Nearby options are looked up only while the drop location is not yet set
        if (endLatitude != 0 && endLongitude != 0) {
            return;
        }

        if (rideType == null) {
            initializeRideTypeWithRecentRideType();
        }

        if (nearByOptions == null) {
            nearByOptions = new NearByOptions();
        }
        if (startTime == null) {
            // Defaults to now, and buildRide below moves any past time to now as well.
            startTime = Calendar.getInstance().getTime();
        }
        if ("Rider".equalsIgnoreCase(rideType)) {
            if (userVehicle == null) {
                return;
            }
            nearByOptions.getNearestPassengerOptions(buildRide(),userVehicle.getCapacity(),
                    userVehicle.getFare(),userVehicle.getVehicleType(), this);
        } else if ("Passenger".equalsIgnoreCase(rideType)) {
            if (seats == 0) {
                return;
            }
            nearByOptions.getNearestRiderOptions(buildRide(), seats, this);
        }
    }

    public abstract void driverBookingOptionSelected();

    public abstract void userSelectedRiderRole();

    public abstract void driverRequestVehicleTypeSelected(String text);

    public abstract void userSelectedPassengerRole();

    public abstract void findRidersOptionSelected();

    public abstract void findPassengersOptionSelected();

    /**
     * Empty hook, called after a vehicle change or a route selection; does nothing here.
     */
    public void getNearestOptionsForRoute() {
    }

    /**
     * Picks the ride type in this order: a non-null "rideType" argument, the user's most recent
     * ride type, "Rider" when isVehicleNotConfigured() is false, the profile's default role, then
     * "Passenger". isVehicleNotConfigured() is also false when no vehicle is found at all, so that
     * case yields "Rider" too.
     */
    public final void initializeRideTypeWithRecentRideType() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if (arguments.containsKey("rideType") && arguments.getString("rideType") != null) {
                rideType = arguments.getString("rideType");
                return;
            }
        }
        UserDataCache userCache = UserDataCache.getCacheInstance(activity);
        if (userCache != null) {
            rideType = userCache.getUserRecentRideType();
            if (rideType == null && !isVehicleNotConfigured()) {
                rideType = "Rider";
            }else if(rideType == null && userCache.getLoggedInUserProfile() != null){
                UserProfile loggedInUser = userCache.getLoggedInUserProfile();
                if ("Rider".equalsIgnoreCase(loggedInUser.getDefaultRole())) {
                    rideType = "Rider";
                } else if ("Passenger".equalsIgnoreCase(loggedInUser.getDefaultRole())) {
                    rideType = "Passenger";
                }else{
                    rideType = "Passenger";
                }
            }
        }
        if (rideType == null) {
            rideType = "Passenger"; //Fallback case
        }
    }

    /**
     * Session user id parsed as a long; any failure, such as no session or a non-numeric id,
     * leaves userId at 0.
     */
    public void initializeSessionUserId() {
        try {
            userId = Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId());
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Unable to get User ID of Session : ", e);
            userId = 0;
        }
    }

    /**
     * Falls back to a new default ClientConfiguration when the configuration cache does not exist
     * yet.
     */
    public ClientConfiguration getClientConfiguration() {
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if (cache == null) {
            return new ClientConfiguration();
        }
        return cache.getClientConfiguration();
    }

    /**
     * Without a user cache it builds a placeholder car from the configuration's hatchback capacity
     * and car fare; otherwise it clones the user's default vehicle, so changes on this screen go
     * to the copy. Any throwable, such as a null default vehicle, is logged and userVehicle keeps
     * its previous value.
     */
    public void initializeUserVehicleDetails() {
        try {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (userDataCache == null) {
                ClientConfiguration configuration = getClientConfiguration();
                userVehicle = new Vehicle(null, "Active", "0", "Hatch Back", null
                        , String.valueOf(configuration.getHatchBackCarDefaultCapacity()), String.valueOf(configuration.getCarDefaultFare()), null,
                        null, null, "Car", String.valueOf(true),
                        String.valueOf(configuration.getHelmetMandatoryForRegion()));
                return;
            }
            Vehicle defaultVehicle = userDataCache.getLoggedInUserDefaultVehicle(activity);
            userVehicle = (Vehicle) defaultVehicle.clone();
        } catch (Throwable e) {
            Log.e(LOG_TAG, "Getting user vehicle failed",e);
        }
    }

    /**
     * Not configured means id 0 with a null or empty registration number. Example: id 0 and regno
     * "" gives true, id 0 with a regno gives false. With no userVehicle it asks the cache for the
     * default vehicle, and returns false if none is found.
     */
    public boolean isVehicleNotConfigured() {
        if (userVehicle != null) {
            return (userVehicle.getId() == 0) && (userVehicle.getRegno() == null || userVehicle.getRegno().isEmpty());
        }
        Vehicle defaultVehicle = null;
        if(UserDataCache.getCacheInstance() != null){
            defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
        }
        return (defaultVehicle != null) && (defaultVehicle.getId() == 0) && (defaultVehicle.getRegno() == null || defaultVehicle.getRegno().isEmpty());
    }

    public abstract void setBackgroundColorForCreateRideButton();

    public abstract boolean isDuplicateRegularRide(Ride regularRide);

    public abstract boolean isRegularRideCreationEnabled();

    /**
     * A null ride first resets the screen, and updateViewsWithRideData is still called with null
     * afterwards; any throwable is logged.
     */
    public void updateFirstStepWithRideDetails(Ride selectedRide) {
        Log.d(LOG_TAG, "updateFirstStepWithRideDetails");
        try {
            if (selectedRide == null) {
                resetScreenForNewRide();
            }

            updateViewsWithRideData(selectedRide);

        } catch (Throwable e) {
            Log.e(LOG_TAG, "Error while updateFirstStepWithRideDetails : " + selectedRide, e);
        }

    }

    /**
     * Records the alert display time before checking the user id, so it is stored even when
     * navigation does not happen.
     */
    public void navigateToProfileDisplay() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SharedPreferencesHelper.updateNonVerifiedAlertLastDisplayed(activity.getApplicationContext(), new Date());
        Bundle bundle = new Bundle();

        String userId = SessionManager.getInstance().getUserId();
        if (userId == null || userId.isEmpty()) {
            return;
        }
        bundle.putString("USER_ID", userId);
        navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
    }

    //<region> Routes Handling
    public void getRoutes() {
        // Fetches candidate routes for the current start and end through MyRoutesCache, only when
        // all four coordinates are non-zero and no fetch is running; the request label includes
        // rideType. On success routes are de-duplicated and handed to drawAndHandleReceivedRoutes;
        // on failure the map, route list and route graphics are cleared and the camera returns to
        // the start.
        if (startLatitude == 0 || startLongitude == 0 || endLatitude == 0 || endLongitude == 0) {
            return;
        }

        SystemClock.elapsedRealtime();
        if (routesLoading) {
            Log.d(LOG_TAG, "Routes retrieval in progress return");
            return;
        }
        // Set before the async call; the success path clears it in drawAndHandleReceivedRoutes,
        // the failure path below.
        routesLoading = true;
        Log.d(LOG_TAG, "Routes retrieval");

        MyRoutesCache.getInstance().getUserRoutes(0, "Android.App." + rideType + ".AllRoutes.RideCreationView",
                startLatitude, startLongitude, endLatitude, endLongitude, false, activity, new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> routeList) {
                        removeDuplicateRoutes(routeList);
                        drawAndHandleReceivedRoutes(routeList);
                    }

                    @Override
                    public void receiveRouteFailed(Throwable t) {
                        GoogleMap googleMapWrapper = googleMap;
                        if (googleMapWrapper != null) {
                            googleMapWrapper.clear();
                        }

                        routes.clear();

                        clearRouteData();
                        moveToFromLocation();

                        if (t instanceof RideManagementException) {
                            RideManagementException e = (RideManagementException) t;
                            // Only the short-distance user message clears the drop location,
                            // through fillSelectedToLocation(null).
                            if (e != null && e.getError() != null && "Distance is very less to find routes".equalsIgnoreCase(e.getError().getUserMsg())) {
                                fillSelectedToLocation(null);
                            }
                        }
                        routesLoading = false;
                    }
                });
    }

    /**
     * Keeps the first route for each route id and collects later ones with the same id, comparing
     * ids as strings; removeAll then drops every element equal, by RideRoute.equals, to a
     * collected one. Example: ids 5, 7, 5 collect the second 5. The list is changed in place, so
     * callers pass the list they keep.
     */
    public static void removeDuplicateRoutes(List<RideRoute> routes) {
        List<RideRoute> duplicateRoutes = new ArrayList<>();
        HashMap<String, RideRoute> tmpMap = new HashMap<>();
        for (RideRoute tmp : routes) {
            RideRoute value = tmpMap.get(String.valueOf(tmp.getRouteId()));
            if (value == null) {
                tmpMap.put(String.valueOf(tmp.getRouteId()), tmp);
            } else {
                duplicateRoutes.add(tmp);
            }
        }
        tmpMap.clear();
        routes.removeAll(duplicateRoutes);
    }

    /**
     * Replaces routes with the cleaned list, then selects in this order: the user's preferred
     * route for these exact points, the only route when there is one, the first route flagged
     * default, and finally the first route if selectedRouteId is still 0. A non-zero
     * selectedRouteId left from earlier survives that last step. A null or empty list shows an
     * error dialog instead.
     */
    public void drawAndHandleReceivedRoutes(List<RideRoute> routeList) {

        if (routeList != null && !routeList.isEmpty()) {
            routes = MyRoutesCache.cleanupRoutes(routeList);


            List<UserPreferredRoute> preferredRoutes = UserDataCache.getCacheInstance(activity).getUserPreferredRouteOfUser();

            UserPreferredRoute matchingPreferredRoute = null;
            RideRoute preferredRoute = null;

            if (startLatitude != 0 && startLongitude != 0 && endLatitude != 0 && endLongitude != 0 && preferredRoutes != null && !preferredRoutes.isEmpty()) {

                for (UserPreferredRoute r : preferredRoutes) {

                    // Points match after rounding to 4 decimal places, about 11 m of latitude.
                    // Example: 12.97159 and 12.97161 both become 12.9716 and match. Among several
                    // matches the preferred route with the highest id wins.
                    if (Double.parseDouble(NumberUtils.getRoundedValue(r.getFromLatitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(startLatitude, 4))
                            && Double.parseDouble(NumberUtils.getRoundedValue(r.getFromLongitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(startLongitude, 4))
                            && Double.parseDouble(NumberUtils.getRoundedValue(r.getToLatitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(endLatitude, 4))
                            && Double.parseDouble(NumberUtils.getRoundedValue(r.getToLongitude(), 4)) == Double.parseDouble(NumberUtils.getRoundedValue(endLongitude, 4))) {
                        if (matchingPreferredRoute == null || matchingPreferredRoute.getId() < r.getId()) {
                            matchingPreferredRoute = r;
                        }
                    }
                }
            }

            if (matchingPreferredRoute != null) {
                for (RideRoute r : routes) {
                    if (matchingPreferredRoute.getRouteId() == r.getRouteId()) {
                        preferredRoute = r;
                        break;
                    }
                }
                // A preferred route missing from the fetched ones is taken from the route cache
                // and appended, unless a route with that id is already present.
                if (preferredRoute == null) {
                    preferredRoute = MyRoutesCache.getInstance().getUserRoute(matchingPreferredRoute.getRouteId());
                    if(preferredRoute != null){
                        boolean found = false;
                        for (RideRoute r : routes) {
                            if (r.getRouteId() == preferredRoute.getRouteId()){
                                found = true;
                                break;
                            }
                        }
                        if(!found)
                            routes.add(preferredRoute);
                    }


                }
            }

            if (preferredRoute != null) {
                selectedRouteId = preferredRoute.getRouteId();
                setSelectedRouteId(selectedRouteId);

            }else if (routes.size() == 1) {
                selectedRouteId = routes.get(0).getRouteId();
                setSelectedRouteId(selectedRouteId);

            } else {
                for (int i = 0; i < routes.size(); i++) {
                    RideRoute route = routes.get(i);
                    if (route.isDefaultRoute()) {
                        selectedRouteId = route.getRouteId();
                        setSelectedRouteId(selectedRouteId);
                        break;
                    }
                }
                if (CollectionUtils.isNotEmpty(routes) && selectedRouteId == 0) {
                    selectedRouteId = routes.get(0).getRouteId();
                    setSelectedRouteId(selectedRouteId);
                }
            }

            // The loading flag is reset here whether or not anything was drawn.
            if (!routes.isEmpty()) {
                drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);
            }
            routesLoading = false;

        } else {
            QuickRideModalDialog.displayErrorDialog(activity, "Technical issue encountered for route selection, Continue with default route.", false, null);
        }
    }

    /**
     * Removes from the map every stored route line and route marker plus the pickup and drop
     * markers, and empties the lists. Lines not kept in these fields, such as the selected route's
     * outline, leave the map only through googleMap.clear().
     */
    public void clearRouteData() {
        if (routePolylines != null && routePolylines.size() > 0) {
            for (Polyline p : (ArrayList<Polyline>) routePolylines) {
                p.remove();
            }
            routePolylines.clear();
        }
        if (routeMarkers != null && routeMarkers.size() > 0) {
            for (Marker marker : (ArrayList<Marker>) routeMarkers) {
                marker.remove();
            }
            routeMarkers.clear();
        }
        if (this.pickupMarker != null) {
            this.pickupMarker.remove();
            this.pickupMarker = null;
        }
        if (this.dropMarker != null) {
            this.dropMarker.remove();
            this.dropMarker = null;
        }

    }

    /**
     * Redraws all candidate routes with the selected one highlighted. If the first route's ends
     * are more than 0.1, in LocationUtils.getDistance units, from the current start or end, the
     * routes belong to older points and nothing is drawn, though the map was already cleared. The
     * selected route gets pickup and drop markers and a distance and duration label, a
     * DispatchRunnable3 with the markers is posted 200 ms later, and the recurring-ride row is
     * updated.
     */
    public void drawAllPossibleRoutesWithSelectedRoute(List<RideRoute> routeList, long selectedRouteId) {
        if (routeList.isEmpty()) {
            return;
        }
        if (this.googleMap == null) {
            return;
        }
        //remove all existing objects in maps
        googleMap.clear();
        // The caller's list is rewritten through a HashSet, so routes itself loses duplicates and
        // its order after this call.
        HashSet<RideRoute> set = new HashSet<>(routeList);
        routeList.clear();
        routeList.addAll(set);
        // Check start and end adress . If not, return from here.
        RideRoute route = routeList.get(0);
        if (LocationUtils.getDistance(route.getFromLatitude(), route.getFromLongitude(), startLatitude, startLongitude) > 0.1) {
            return;
        }
        if (LocationUtils.getDistance(route.getToLatitude(), route.getToLongitude(), endLatitude, endLongitude) > 0.1) {
            return;
        }

        // Old graphics go before new ones are tracked, and routePolylines is then replaced with a
        // new list.
        clearRouteData();

        routePolylines = new ArrayList<>();

        for (int i = 0; i < routeList.size(); i++) {
            Polyline polyline;
            RideRoute rideRoute = routeList.get(i);

            if (rideRoute.getRouteId() == selectedRouteId) {
                polyline = null;
                try {

                    Marker markerPickup = this.pickupMarker;
                    if (markerPickup != null) {
                        markerPickup.remove();
                    }
                    markerPickup = GoogleMapUtilsv2.addMarker(this.googleMap, new LatLng(startLatitude, startLongitude), false, false,
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), GoogleMapUtilsv2.Z_INDEX_7);
                    this.pickupMarker = markerPickup;
                    if (markerPickup != null) {
                        markerPickup.setAnchor(0.5f, 0.5f);
                    }

                    Marker tmpMarker = GoogleMapUtilsv2.addMarker(this.googleMap, new LatLng(endLatitude, endLongitude), false, false,
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
                    this.dropMarker = tmpMarker;
                    if (tmpMarker != null) {
                        tmpMarker.setAnchor(0.5f, 0.5f);
                    }
                    // The selected route is drawn twice: a 12-width line on top at Z_INDEX_7 and a
                    // 20-width darker line under it at Z_INDEX_5, which shows as an outline. Only
                    // the top line is kept and tagged.
                    polyline = GoogleMapUtilsv2.drawPolyline(this.googleMap, rideRoute.getOverviewPolyline(), R.color._007AFF,
                            activity, 12, GoogleMapUtilsv2.Z_INDEX_7);
                    GoogleMapUtilsv2.drawPolyline(this.googleMap, rideRoute.getOverviewPolyline(), R.color.dark_blue, activity, 20, GoogleMapUtilsv2.Z_INDEX_5);
                    removeLocationIconVisibility();


                } catch (Throwable e) {
                    Log.e(LOG_TAG, "drawUserRoute failed", e);
                }

                // The distance is rounded to whole km before AppUtil formats it, so 12.6 becomes
                // 13; duration and distance share one label on two lines.
                String totalDistanceText = AppUtil.getDistanceBasedOnApp(Math.round(rideRoute.getDistance()), QuickRideApplication.getApplicationName(activity.getApplicationContext())) + activity.getString(R.string.KM);

                String totalDuration = StringUtil.getDurationStringForDrawUserRoute(rideRoute.getDuration());
                drawDistanceMarker(polyline, new DistanceMarkerDetails(null, totalDuration + '\n' + totalDistanceText, null, null, true));
            } else {
                // Unselected routes are thinner grey lines below the selected one.
                polyline = GoogleMapUtilsv2.drawPolyline(this.googleMap, rideRoute.getOverviewPolyline(), R.color._948e8e,
                        activity, 12, GoogleMapUtilsv2.Z_INDEX_5);
            }
            if (polyline != null) {
                // The tag holds the route id as a Long, which onPolylineClick casts back to long.
                polyline.setTag(rideRoute.getRouteId());
            }

            routePolylines.add(polyline);

        }
        ArrayList<Marker> markers = new ArrayList<>();
        if (this.pickupMarker != null) {
            markers.add(this.pickupMarker);
        }
        if (this.dropMarker != null) {
            markers.add(this.dropMarker);
        }

        if (markers.size() > 0 && routePolylines != null && routePolylines.size() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(this, markers, 11), 200);
        }
        // Reads the routes field; every caller in this class passes routes as routeList, so both
        // name the same list.
        getSelectedRouteDistance(routes, selectedRouteId);

    }

    /**
     * Static entry that runs a MarkerRemovalRunnable for the given fragment and markers on that
     * fragment's UI thread; the fragment's activity must be set.
     */
    public static void postRoutesUpdate(RideCreationFirstStepBaseFragment rideCreationFirstStepBaseFragment, List<Marker> markers) {
       rideCreationFirstStepBaseFragment.activity.runOnUiThread(new MarkerRemovalRunnable(rideCreationFirstStepBaseFragment, markers, 1));
    }

    /**
     * Places the clickable distance label at the middle vertex of the line: with 9 points it uses
     * index 4, with 10 index 5. Does nothing when the map is missing or the fragment is not
     * visible, and also wires the edit-route card's click handler.
     */
    public void drawDistanceMarker(Polyline polyline, DistanceMarkerDetails details) {
        if (googleMap == null || !isVisible()) {
            return;
        }
        List<LatLng> points = polyline.getPoints();
        if (points.size() > 0) {
            LatLng startLatLng = points.get(points.size() / 2);
            details.setDistanceLatLng(startLatLng);
            GoogleMapUtilsv2.drawDistanceMarkerClickable(Collections.singletonList(details), activity, googleMap, new DispatchListener(this, 17));
            returnRootView().findViewById(R.id.card_view_edit_route).setOnClickListener(new ClickRouter(this, 29));
        }
    }

    /**
     * With routes shown it hides the current-location button and posts a MarkerRemovalRunnable for
     * the pickup and drop markers 200 ms later. Without routes it asks for location permission
     * when fine location is missing, under request code 1, and runs onMapReady in either case; the
     * answer arrives in permissionReceived or onRequestPermissionsResult.
     */
    public void setCurrentLocationCheck() {
        if (!routes.isEmpty()) {
            ArrayList<Marker> markers = new ArrayList<>();
            if (this.pickupMarker != null) {
                markers.add(this.pickupMarker);
            }
            ivCurrLocation.setVisibility(View.GONE);
            if (this.dropMarker != null) {
                markers.add(this.dropMarker);
            }
            if (markers.size() > 0 && routePolylines != null && routePolylines.size() > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new MarkerRemovalRunnable(this, markers, 0), 200);
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.location_permission_not_given), Toast.LENGTH_SHORT);
                toast.setMargin(0, 0.3f);
                toast.show();
                QuickRideBaseFragmentActivity.setPermissionCallback(this);
                PermissionSeekUtil.requestPermissionFromUser(1,
                        new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION}, activity);
            }
            onMapReady();
        }
    }

    /**
     * Shows the recurring-ride row unless the selected route is longer than 100 km. Example: 120
     * hides it, while 80, no selected route (id 0) or an id not in the list shows it.
     */
    public void getSelectedRouteDistance(List<RideRoute> routeList, long selectedRouteId) {
        if (selectedRouteId == 0) {
            returnRootView().findViewById(R.id.rl_recurring_ride).setVisibility(View.VISIBLE);
            return;
        }
        RideRoute ride = CollectionUtils.find(routeList, new IdMatchPredicate(selectedRouteId, 1));
        if (ride != null && ride.getDistance() > 100) {
            returnRootView().findViewById(R.id.rl_recurring_ride).setVisibility(View.GONE);
            return;
        }

        returnRootView().findViewById(R.id.rl_recurring_ride).setVisibility(View.VISIBLE);
    }

    /**
     * Marks the picker as open and stops location updates before leaving, so a new fix does not
     * move the start while it is open; the result returns through onFragmentResult with
     * requestCode.
     */
    public void startLocationSelectionActivity(Location location, int requestCode) {
        isSelectingLocation = true;
        stopLocationUpdates();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SELECT_PREF_ROUTE", true);

        //to identify this locationInputData belongs to Favourites request
        bundle.putBoolean("FavReq", true);
        bundle.putSerializable("LocationInputData", location);
        navigate(R.id.action_global_locationSelectionFragment, bundle, requestCode);
    }

    /**
     * Applies a route chosen on another screen. A "SELECTED_ROUTE" preferred route sets both
     * points and addresses and supplies its route, from itself or the cache, returning after the
     * point change when none is usable. Otherwise the route comes from "scheduleRoute". The route
     * list becomes that single selected route, the booking parent gets the new points and the map
     * is redrawn.
     */
    public void userSelectedRoute(Bundle bundle) {
        UserPreferredRoute selectedUserPreferredRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
        Log.d(LOG_TAG,"userPreferredRoute : "+selectedUserPreferredRoute);
        if (selectedUserPreferredRoute != null) {
            Location startLocation = new Location(selectedUserPreferredRoute.getFromLatitude(),
                    selectedUserPreferredRoute.getFromLongitude(), selectedUserPreferredRoute.getFromLocation());
            Location endLocation = new Location(selectedUserPreferredRoute.getToLatitude(),
                    selectedUserPreferredRoute.getToLongitude(), selectedUserPreferredRoute.getToLocation());
            stopLocationUpdates();
            startLatitude = startLocation.getLatitude();
            startLongitude = startLocation.getLongitude();
            setStartAddress(startLocation.getAddress());

            endLatitude = endLocation.getLatitude();
            endLongitude = endLocation.getLongitude();
            setEndAddress(endLocation.getAddress());
            RideRoute userRoute = selectedUserPreferredRoute.getRideRoute();
            if (userRoute == null) {
                userRoute = MyRoutesCache.getInstance().getUserRoute(selectedUserPreferredRoute.getRouteId());
            }
            Log.d(LOG_TAG,"getUserRoute : "+userRoute);

            // A route whose four endpoint coordinates are all 0 counts as missing.
            if (userRoute == null || (userRoute.getFromLatitude() == 0 && userRoute.getFromLongitude() == 0
                    && userRoute.getToLatitude() == 0 && userRoute.getToLongitude() == 0)) {
                return;
            }
            bundle.putSerializable("scheduleRoute", userRoute);

        }


        routes.clear();
        // Without SELECTED_ROUTE the caller must have put a RideRoute under "scheduleRoute", since
        // its id is read right after.
        RideRoute selectedRoute = (RideRoute) bundle.getSerializable("scheduleRoute");
        routes.add(selectedRoute);
        selectedRouteId = selectedRoute.getRouteId();
        setSelectedRouteId(selectedRouteId);

        if (this.quickRideBookingFragment != null) {
            this.quickRideBookingFragment.setStartLocation(new Location(startLatitude, startLongitude, startAddress));
            this.quickRideBookingFragment.setEndLocation(new Location(endLatitude, endLongitude, endAddress));
        }

        drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);
        getNearestOptionsForRoute();
    }
    //</regions> Routes Handling

    public void startUserLocationUpdatesFromProvider() {
        // When GPS is off it shows the location-services dialog with LOCATION_REQUEST_CODE, whose
        // result restarts updates through onFragmentResult; otherwise it restarts updates now,
        // bypassing the picker check.
        if (!ServicesAndFeaturesAvailabilityChecker.checkGPSEnableIfNotAskToEnable(activity)) {
            initLocationRequest();
            ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnableDialog(locationRequest, activity, LOCATION_REQUEST_CODE);
        } else {
            stopLocationUpdates();
            startLocationUpdatesIfRequired(true);
        }
    }

    /**
     * Final gate before saving. A one-off route of 1000 km or more asks first: UPDATE does nothing
     * and CONFIRM saves without a regular ride. Example: a 1200 km one-off ride shows this dialog.
     * Otherwise the duplicate and regular-ride rules below decide how saveAndCreateRide is called.
     */
    public final void confirmLongDistanceRide(Ride ride, RideRoute route) {
        if (!isRecurringRide && route != null && route.getDistance() >= 1000) {
            QuickRideModalDialog.displayNextStepAlertDialog(this.activity, null, activity.getResources().getString(R.string.long_distance_ride_text)+" "+route.getDistance() +" Kms.", activity.getResources().getString(R.string.long_distance_ride_sub_text),
                    "UPDATE", "CONFIRM", new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                        }

                        @Override
                        public void doSecondaryAction() {
                            saveAndCreateRide(ride, route, false);
                        }

                        @Override
                        public void handleCheckBox(boolean checked) {
                        }
                    }, true,false);
            return;
        }
        // Checked only after the 1000 km case; with regular rides on or a recurring ride and a
        // route of 100 km or more, IGNORE saves without a regular ride and CONFIRM with one.
        // Example: a 150 km recurring ride shows this dialog.
        if ((isRegularRideCreationEnabled() || isRecurringRide ) && route != null && route.getDistance() >= 100.0D) {
            QuickRideModalDialog.displayNextStepAlertDialog(this.activity, null, activity.getResources().getString(R.string.long_distance_recurring_ride_text),
                    activity.getResources().getString(R.string.long_distance_ride_sub_text), "IGNORE", "CONFIRM", new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            saveAndCreateRide(ride, route, false);
                        }

                        @Override
                        public void doSecondaryAction() {
                            saveAndCreateRide(ride, route, true);
                        }

                        @Override
                        public void handleCheckBox(boolean checked) {
                        }
                    }, true,false);
            return;
        }
        // Stores whether recurring rides should be set automatically: false only when the template
        // is not a duplicate and regular creation is off, true in every other case.
        if ((!isDuplicateRegularRide(regularRide)) && (!isRegularRideCreationEnabled()))
            SharedPreferencesHelper.storeEnableAutoSettingRecurringRide(activity, false);
        else {
            SharedPreferencesHelper.storeEnableAutoSettingRecurringRide(activity, true);
        }
        // A recurring ride that duplicates an existing regular ride is not created: the drop
        // address, route and map are cleared and the camera returns to the start.
        if (isRecurringRide && isDuplicateRegularRide(regularRide)) {
            try {
                Toast.makeText(activity, "You already have a recurring ride for this route", Toast.LENGTH_SHORT).show();
                setEndAddress("");
                googleMap.clear();
                routes.clear();
                clearRouteData();
                moveToFromLocation();
            } catch (Throwable e) {
                Log.e(LOG_TAG, "displayDuplicateAlertAndClearMap failed", e);
            }
            return;
        }
        if (isRegularRideCreationEnabled()) {
            saveAndCreateRide(ride, route, true);
        } else {
            saveAndCreateRide(ride, route, false);
        }
    }

    /**
     * Keeps the ride, route and regular-ride flag in pendingRide, pendingRoute and
     * createRegularRide so onSuccessOrFailure can replay the same submission later. A recurring
     * ride never creates a one-off ride here; it reaches the server only through the regular-ride
     * call, and only when regularRideEnabled is true.
     */
    public final void saveAndCreateRide(Ride ride, RideRoute route, boolean regularRideEnabled) {
        pendingRide = ride;
        pendingRoute = route;
        createRegularRide = regularRideEnabled;
        if (!isRecurringRide) {
            createRideOnServer(ride, route);
        }
        if (regularRideEnabled) {
            // Any ride type other than Passenger takes the rider path, whose method casts the ride
            // to RiderRide.
            if ("Passenger".equals(ride.getRideType())) {
                createRegularPassengerRide(ride, route);
            } else {
                createRegularRiderRide(ride, route);
            }
        }
    }

    /**
     * Starts the server call for a one-off ride; the result comes back through newRideCreated.
     * Only the exact types "Passenger" and "Rider" are sent, and the passenger call also carries
     * the payment type chosen on screen.
     */
    public final void createRideOnServer(Ride ride, RideRoute route) {
        if ("Passenger".equals(ride.getRideType())) {
            new PassengerRideCreationRetrofit((PassengerRide) ride, route, activity, this, false,false,
                    true,true, PaymentUtils.getSelectedPaymentType(selectedPaymentType));
        } else if ("Rider".equals(ride.getRideType())) {
            new RiderRideCreationRetrofit((RiderRide) ride, route, activity, this, false, false,
                    true,false);
        }
    }

    /**
     * Builds a regular passenger ride from the one-off ride. The from-date is the ride's start,
     * moved to now if already past, plus one day for a one-off ride; a recurring ride starts that
     * same day. Example: a one-off at 09:00 tomorrow gives 09:00 the day after. Template values
     * are copied afterwards and win, including a set from-date; the date type defaults to "ALL".
     */
    public void createRegularPassengerRide(Ride ride, RideRoute selectedRouteDetails) {
        RegularPassengerRide regularPassengerRide = new RegularPassengerRide(ride);
        Calendar currCal = Calendar.getInstance();

        currCal.setTime(ride.getStartTime());
        if (currCal.before(Calendar.getInstance())) {
            currCal = Calendar.getInstance();
        }
        if (isRecurringRide) {
            regularPassengerRide.setFromDate(currCal.getTime());
        } else {
            regularPassengerRide.setFromDate(DateUtils.addDays(currCal.getTime(), 1));
        }
        fillStartTimeFromAdapter(regularPassengerRide);
        if (regularPassengerRide.getDateType() == null) {
            regularPassengerRide.setDateType("ALL");
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // The same progress dialog, already shown, is passed to both the result handler and the
        // server call.
        new CreateRegularPassengerRideRetrofit(regularPassengerRide, ride.getId(), activity, selectedRouteDetails, new RegularPassengerRideCreatedHandler(this, progressDialog), true, progressDialog);
    }

    /**
     * Same flow for a rider ride, but the template is copied first, so here the computed from-date
     * replaces any from-date from the template.
     */
    public void createRegularRiderRide(Ride ride, RideRoute selectedRouteDetails) {
        RegularRiderRide regularRiderRide = new RegularRiderRide((RiderRide) ride);
        fillStartTimeFromAdapter(regularRiderRide);
        Calendar currCal = Calendar.getInstance();

        currCal.setTime(ride.getStartTime());
        if (currCal.before(Calendar.getInstance()))
            currCal = Calendar.getInstance();
        if (isRecurringRide) {
            regularRiderRide.setFromDate(currCal.getTime());
        } else {
            regularRiderRide.setFromDate(DateUtils.addDays(currCal.getTime(), 1));
        }

        if (regularRiderRide.getDateType() == null) {
            regularRiderRide.setDateType("ALL");
        }

        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        new CreateRegularRiderRideRetrofit(regularRiderRide, ride.getId(), activity, selectedRouteDetails, new RegularRiderRideCreatedHandler(this, progressDialog),
                true, progressDialog);
    }

    /**
     * Copies the user's recurring choices from the regularRide field onto the given ride: all
     * seven weekday flags always, and date type, start time and from-date only when set in the
     * template. With no template nothing is copied.
     */
    public void fillStartTimeFromAdapter(RegularRide regularRide) {
        if (this.regularRide == null) {
            return;
        }
        regularRide.setMonday(this.regularRide.getMonday());
        regularRide.setSunday(this.regularRide.getSunday());
        regularRide.setTuesday(this.regularRide.getTuesday());
        regularRide.setWednesday(this.regularRide.getWednesday());
        regularRide.setThursday(this.regularRide.getThursday());
        regularRide.setFriday(this.regularRide.getFriday());
        regularRide.setSaturday(this.regularRide.getSaturday());
        if (this.regularRide.getDateType() != null) {
            regularRide.setDateType(this.regularRide.getDateType());
        }

        if (this.regularRide.getStartTime() != null) {
            regularRide.setStartTime(this.regularRide.getStartTime());
        }

        if (this.regularRide.getFromDate() != null) {
            regularRide.setFromDate(this.regularRide.getFromDate());
        }
    }

    /**
     * Clears user markers after a failed nearby or matching lookup; only a RestClientException
     * with error code 9204 raises the network alert. Errors inside are logged, never thrown.
     */
    public final void handleNearByOptionsFailure(Throwable t) {
        try {
            Log.e(LOG_TAG, "handleNearByOptionsFailureCase called", t);
            clearMarkers();
            if (t instanceof RestClientException) {
                RestClientException rce = (RestClientException) t;
                com.syvitia.quickride.result.Error error = rce.getError();
                if (error != null && error.getErrorCode() == 9204) {
                    ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                }
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "handleNearByOptionsFailureCase failed ", e);
        }
    }

    /**
     * Skips everything, including emptying the lists, while the parent fragment is missing or
     * hidden. Markers leave the map only when it exists, but both lists are emptied either way.
     */
    public final void clearMarkers() {
        if (getParentFragment() == null || getParentFragment().isHidden()) {
            return;
        }
        if (googleMap != null) {
            for (Marker marker : (ArrayList<Marker>) riderMarkers) {
                marker.remove();
            }
            for (Marker p : (ArrayList<Marker>) passengerMarkers) {
                p.remove();
            }
        }
        riderMarkers.clear();
        passengerMarkers.clear();
    }

    /**
     * Both retrieval failures share handleNearByOptionsFailure.
     */
    @Override
    public void matchingRidersRetrievalFailed(int requestId, Throwable t) {
        handleNearByOptionsFailure(t);
    }

    @Override
    public void matchingPassengersRetrievalFailed(int requestId, Throwable t) {
        handleNearByOptionsFailure(t);
    }

    /**
     * Tells the booking parent which route is selected; with no parent or no routes it does
     * nothing, and an id with no match passes null.
     */
    public void setSelectedRouteId(long id) {
        if (quickRideBookingFragment != null && CollectionUtils.isNotEmpty(routes)) {
            RideRoute route = CollectionUtils.find(routes, new RouteIdPredicate(id));
            quickRideBookingFragment.setSelectedRoute(route);
        }
    }

    /**
     * Called when the server created the rider ride. With an invited user the ride goes on to the
     * invite call, handled by RideInviteCallback; otherwise the screen moves to the ride view, the
     * time label and routes are reset and an analytics event is logged.
     */
    @Override
    public void newRideCreated(RiderRide ride) {
        if (selectedMatchedUser != null) {
            ArrayList<MatchedUser> receiveList = new ArrayList<>();
            receiveList.add(selectedMatchedUser);
            new InviteSelectedPassengersRetrofit(ride, receiveList, true, 0, null, activity,
                    new RideInviteCallback(this, ride));
        } else {
            setTimeText(new Date());
            moveToRideViewAndResetScreen(ride);
            routes.clear();
            clearRouteData();
            Analytics.logAddedToWishlistEvent(activity,"offer_ride");

        }
    }

    /**
     * Passenger counterpart; selectedMatchedUser is cast to MatchedRider, so it must be a rider
     * here. A bike rider who has a helmet first gets a helmet prompt handled by
     * RideConfirmListener, while any other rider is invited at once without forced payment.
     */
    @Override
    public void newRideCreated(PassengerRide ride) {
        if (selectedMatchedUser != null) {
            ArrayList<MatchedUser> receiveList = new ArrayList<>();
            receiveList.add(selectedMatchedUser);

            MatchedRider matchedRider = (MatchedRider) receiveList.get(0);
            if ("Bike".equalsIgnoreCase(matchedRider.getVehicleType()) && matchedRider.getRiderHasHelmet()) {
                QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null,
                        null, activity.getResources().getString(R.string.helmet_positive_action),
                        activity.getResources().getString(R.string.helmet_negative_action),
                        new RideConfirmListener(this, ride, receiveList), true,false);
            } else {
                inviteRiders(ride, receiveList, false);
            }
        } else {
            moveToRideViewAndResetScreen(ride);
            setTimeText(new Date());
            routes.clear();
            clearRouteData();
            Analytics.logSearchedEvent(activity,"find_ride");
        }
    }

    /**
     * Sends ride requests to the chosen riders. On completion it shows a toast naming the first
     * user in the returned list, plus the and-others text when the list has two or more, then
     * opens the ride view; an empty list leaves the name blank. On failure it opens the ride view
     * only when the exception list is not null.
     */
    public final void inviteRiders(PassengerRide ride, List<MatchedUser> selectedRiders, boolean isForcePaymentRequest) {
        new PassengerInviteRidersRetrofit(selectedRiders,
                ride, ride.getNoOfSeats(), false, true, 0, null, null,activity,
                isForcePaymentRequest, true, new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
            @Override
            public void riderInviteComplete(List<MatchedUser> notrequestedRiders) {
                String requestedUser = "";
                if (!notrequestedRiders.isEmpty()) {
                    requestedUser = requestedUser + notrequestedRiders.get(0).getName();
                }
                if (notrequestedRiders.size() > 1) {
                    requestedUser = requestedUser + " " + activity.getString(R.string.and_others);
                }
                String message = String.format(activity.getString(R.string.ride_request_sent), requestedUser);
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                moveToRideViewAndResetScreen(ride);
            }

            @Override
            public void riderInviteFailed(List<Throwable> exceptions) {
                if (exceptions != null) {
                    moveToRideViewAndResetScreen(ride);
                }
            }
        });
    }

    /**
     * Opens the ride view for the new ride, marked as coming from ride creation, and then clears
     * this screen for the next ride.
     */
    public final void moveToRideViewAndResetScreen(Ride ride) {
        Log.d(LOG_TAG, "moveToRideView()");
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", ride);
        bundle.putBoolean("RegularRideCreation", false);
        bundle.putBoolean("FromRideCreation", true);
        bundle.putBoolean("REFRESH_RIDE_DETAILS", false);
        navigate(R.id.action_global_rideViewFragment, bundle);
        resetScreenForNewRide();
    }

    /**
     * Returns when no root view exists. The steps run in order inside one try, so a failure at a
     * late step, such as a null map, is only logged after the earlier resets ran.
     */
    public final void resetScreenForNewRide() {
        try {
            if (returnRootView() == null)
                return;
            initialiseLocationIcon();
            initializeNewRideData();
            setTimeAndSeatTextView();
            setEmptyStartLocations();
            setEmptyEndLocations();
            googleMap.clear();
        } catch (Throwable exp) {
            Log.e(LOG_TAG, "initialiseWithNewData() failed", exp);
        }
    }

    /**
     * Entry point for creating a ride. A user who needs a subscription, with the feature enabled,
     * goes to the subscription screen. Otherwise the ride is built and, for one-off rides, checked
     * for a redundant active ride and then for another ride on the same day; either hit shows a
     * dialog instead of submitting. Any throwable, such as a missing cache, is logged.
     */
    public void createRide(Bundle bundle) {
        try {
            ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
            if (UserDataCache.getCacheInstance().getUserSubscriptionDetailsMutableLiveData().getValue() != null
                    && UserDataCache.getCacheInstance().isSubscriptionRequiredForUser()
                    && clientConfiguration.isEnableUserSubscriptionFeature()) {
                Bundle subscriptionBundle = new Bundle();
                subscriptionBundle.putBoolean("actionBarIsRequired",false);
                navigate(R.id.action_global_subscriptionRequiredFragment2,subscriptionBundle);
                return;
            }
            Ride ride = getRide(bundle);
            //If it is recurring ride there is no need to check for same day duplications
            if (!isRecurringRide) {
                Ride redundantRide = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRide(ride);
                if (redundantRide != null) {
                    showRedundantRideAlert(redundantRide, ride);
                    return;
                }
                Ride sameDayDuplicateRide = MyActiveRidesCache.getRidesCacheInstance().checkForDuplicateRideOnSameDay(ride);
                if (sameDayDuplicateRide == null) {
                    submitRide(ride);
                } else {
                    showSameDayDuplicateAlert(ride, sameDayDuplicateRide);
                }
            } else {
                submitRide(ride);
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "createRide() failed", e);
        }
    }

    /**
     * Submits a built ride without the duplicate checks. It stops without network, and, for the
     * app name tested here, when neither end lies within the configured radius of an allowed
     * origin. It then finds the selected route, fills vehicle data for riders and calls
     * confirmLongDistanceRide; with no selected route yet it retries through DelayedRouteRunnable
     * 500 ms later with the id at that moment.
     */
    public final void submitRide(Ride ride) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }

        if ("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            boolean allow = false;
            if (ConfigurationCache.getSingleInstance() != null) {
                double radius = ConfigurationCache.getSingleInstance().getClientConfiguration().getRideCreationRadiusForGRide();
                for (Location origin : ConfigurationCache.getSingleInstance().getClientConfiguration().getOriginsForGRide()) {
                    double startDist = LocationUtils.getDistance(ride.getStartLatitude(), ride.getStartLongitude(), origin.getLatitude(), origin.getLongitude());
                    double endDist = LocationUtils.getDistance(ride.getEndLatitude(), ride.getEndLongitude(), origin.getLatitude(), origin.getLongitude());
                    // Either end is enough: with radius 10, a start 12 away and an end 4 away from
                    // one origin is allowed. A missing configuration cache allows everything.
                    if (startDist <= radius || endDist <= radius) {
                        allow = true;
                        break;
                    }
                }
            } else
                allow = true;
            if (!allow) {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.gride_ride_creation_restriction, activity, Toast.LENGTH_LONG);
                }
                return;
            }
        }
        routesLoading = false;

        RideRoute selectedRouteDetails = null;
        // No break, so if two routes share the id the last one wins.
        for (RideRoute route : routes) {
            if (route.getRouteId() == selectedRouteId) {
                selectedRouteDetails = route;
            }
        }


        // The branch follows the rideType field, not ride.getRideType(); a DriverRequest type
        // matches neither branch and submits nothing.
        if ("Rider".equals(rideType)) {
            RiderRide riderRide = new RiderRide(ride);
            if (!setRiderData(riderRide)) {
                return;
            }

            if (selectedRouteDetails == null) {
                long previousSelectedRouteId = selectedRouteId;
                new Handler().postDelayed(new DelayedRouteRunnable(this, previousSelectedRouteId, riderRide), 500);
            } else {
                confirmLongDistanceRide(riderRide, selectedRouteDetails);
            }

        } else if ("Passenger".equals(rideType)) {
            PassengerRide passengerRide = new PassengerRide(ride);
            // The passenger seat count comes from the seats field.
            passengerRide.setNoOfSeats(seats);
            if (selectedRouteDetails == null) {
                long previousSelectedRouteId = selectedRouteId;
                new Handler().postDelayed(new DelayedRouteRunnable(this, previousSelectedRouteId, passengerRide), 500);
            } else {
                confirmLongDistanceRide(passengerRide, selectedRouteDetails);
            }
        }

        // For sessions with status User the start is saved as a recent location; this runs once
        // the dialogs are shown, before the user answers them.
        String userStatus = SessionManager.getInstance().getCurrentSession().getStatus();
        if ("User".equalsIgnoreCase(userStatus)) {
            Location startLocation = new Location(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartAddress());
            startLocation.setName(Location.getConsolidatedNameFromFormattedAddress(ride.getStartAddress()));
            UserDataCache.getCacheInstance().storeRecentLocation(startLocation);
        }
    }

    /**
     * Copies the vehicle onto the rider ride, with available seats equal to capacity. With no
     * vehicle set it loads the default one and rejects it with a toast when missing or
     * unregistered (id 0 and no regno). Returns false on that or on any throwable, so submitRide
     * stops.
     */
    private boolean setRiderData(RiderRide riderRide) {
        try {
            if (userVehicle == null) {
                UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                userVehicle = userDataCache.getLoggedInUserDefaultVehicle(activity);
                if (userVehicle == null || (userVehicle.getId() == 0 && (userVehicle.getRegno() == null || userVehicle.getRegno().isEmpty()))) {
                    if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.reqDataMissed), Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
            }
            riderRide.setCapacity(userVehicle.getCapacity());
            riderRide.setAvailableSeats(userVehicle.getCapacity());
            riderRide.setFarePerKm(userVehicle.getFare());
            riderRide.setVehicleMakeAndCategory(userVehicle.getMakeAndCategory());
            riderRide.setVehicleNumber(userVehicle.getRegno());
            riderRide.setVehicleModel(userVehicle.getModel());
            riderRide.setVehicleType(userVehicle.getVehicleType());
            riderRide.setVehicleId(userVehicle.getId());
            riderRide.setVehicleImageURI(userVehicle.getImageURI());
            riderRide.setAdditionalFacilities(userVehicle.getAdditionalFacilities());
            riderRide.setRiderHasHelmet(userVehicle.getRiderHasHelmet());
        } catch (Throwable exp) {
            Log.e(LOG_TAG, "setRiderData() failed", exp);
            return false;
        }
        return true;
    }

    /**
     * Builds a bare ride from the current screen state: null or Passenger gives a PassengerRide,
     * any other type a RiderRide. A missing or past startTime is set to now in the field too, and
     * a past one also refreshes the time view. Example: a 08:00 time used at 08:05 becomes 08:05.
     */
    public final Ride buildRide() {
        Ride ride;
        if (rideType == null || (rideType.equalsIgnoreCase("Passenger"))) {
            ride = new PassengerRide();
            ride.setRideType("Passenger");
        } else {
            ride = new RiderRide();
            ride.setRideType("Rider");
        }

        ride.setStartAddress(startAddress);
        ride.setStartLatitude(startLatitude);
        ride.setStartLongitude(startLongitude);
        ride.setEndAddress(endAddress);
        ride.setEndLatitude(endLatitude);
        ride.setEndLongitude(endLongitude);
        if (startTime == null) {
            startTime = Calendar.getInstance().getTime();
        }
        if (startTime.before(Calendar.getInstance().getTime())) {//If passed time selected
            startTime = Calendar.getInstance().getTime();
            setTimeTextView();
        }
        ride.setStartTime(startTime);
        ride.setUserId(userId);
        ride.setPromocode(appliedPromoCode);
        return ride;
    }

    /**
     * When the end is not set and an invited user exists, the ride takes that user's drop location
     * and the route polyline stored under CURRENT_USER_RIDE_ROUTE in the bundle.
     */
    public Ride getRide(Bundle bundle) {
        Ride ride = buildRide();
        if (ride.getEndLatitude() == 0 || ride.getEndLongitude() == 0) {
            if (selectedMatchedUser != null) {
                ride.setEndLongitude(selectedMatchedUser.getDropLocationLongitude());
                ride.setEndLatitude(selectedMatchedUser.getDropLocationLatitude());
                ride.setEndAddress(selectedMatchedUser.getDropLocationAddress());
                ride.setRoutePathPolyline(bundle.getString("CURRENT_USER_RIDE_ROUTE"));
            }
        }
        return ride;
    }

    /**
     * Offers to view the existing ride. The create-new label is set only when DateUtils reports a
     * gap of 45 or more between the two start times, and is passed as null otherwise; a gap of 60
     * shows it, 30 does not. Create-new moves a past start time to now and calls submitRide
     * directly, so the checks in createRide are not repeated.
     */
    public final void showRedundantRideAlert(Ride redundantRide, Ride newRide) {

        String redundantRideTimeStr = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(redundantRide.getStartTime());
        String createNewText = null;
        if (DateUtils.calculateTimeDifferenceBetweenDates(newRide.getStartTime(), redundantRide.getStartTime()) >= MAX_TIME_DIFFERENCE_BETWEEN_TO_CREATE_DUPLICATE_RIDE_IN_MINS)
            createNewText = activity.getResources().getString(R.string.createNew);
        QuickRideModalDialog.displayDuplicateRideAlert(activity, null, String.format(activity.getString(R.string.ride_duplication_alert), redundantRideTimeStr), activity.getString(R.string.view), createNewText, new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void doPrimaryAction() {
                RideViewUtils.openRideViewForSelectedRide(activity, redundantRide);
            }

            @Override
            public void doSecondaryAction() {
                Ride ride = newRide;
                if (ride.getStartTime().before(Calendar.getInstance().getTime())) {
                    ride.setStartTime(Calendar.getInstance().getTime());
                }
                submitRide(ride);

            }

            @Override
            public void handleCheckBox(boolean checked) {

            }
        });

    }

    /**
     * Offers to reschedule the existing same-day ride, after which My Rides opens, or to create
     * the new ride anyway through submitRide, which skips the duplicate checks.
     */
    public final void showSameDayDuplicateAlert(Ride ride, Ride sameDayDuplicateRide) {
        String duplicateRideTimeStr = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(sameDayDuplicateRide.getStartTime());
        QuickRideModalDialog.displayDuplicateRideAlert(activity, activity.getString(R.string.duplicate_ride_alert), String.format(activity.getString(R.string.ride_duplication_alert_for_the_same_day),
                duplicateRideTimeStr), activity.getResources().getString(R.string.Reschedule_button), activity.getResources().getString(R.string.createNew), new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void doPrimaryAction() {
                RideRescheduleReceiver rideReScheduleReceiver = new RideRescheduleReceiver() {
                    @Override
                    public void rideReScheduled() {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("RegularRideCreation", false);
                            RideCreationFirstStepBaseFragment.this.navigate(R.id.action_global_myRidesFragment, 0);

                        } catch (Throwable e) {
                            Log.e(LOG_TAG, "Navigating to My Rides Failed", e);
                        }
                    }
                };
                RideViewPopUpMenu.handleRideReschedule(activity, sameDayDuplicateRide, rideReScheduleReceiver);
            }

            @Override
            public void doSecondaryAction() {
                submitRide(ride);
            }

            @Override
            public void handleCheckBox(boolean checked) {

            }
        });

    }

    /**
     * Applies what the arguments carry. A SELECTED_ROUTE preferred route sets both points, then
     * either uses its stored route through userSelectedRoute or fetches the route asynchronously
     * with RideCreationRouteReceiver; a stored route with all-zero ends is ignored. Without it,
     * Locations under FLD_START_LOCATION and FLD_END_LOCATION are applied and getRoutes runs,
     * which fetches only when both ends are set.
     */
    public void checkAndMoveToLocationSelection() {
        // Cleared first so the getRoutes call at the end is not blocked by an older fetch flag.
        routesLoading = false;

        Bundle bundle = getArguments();
        UserPreferredRoute selectedRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
        if (selectedRoute != null) {

            Log.d(LOG_TAG,"checkAndMoveToLocationSelection : "+selectedRoute);
            Location startLocation = new Location(selectedRoute.getFromLatitude(), selectedRoute.getFromLongitude(), selectedRoute.getFromLocation());
            Location endLocation = new Location(selectedRoute.getToLatitude(), selectedRoute.getToLongitude(), selectedRoute.getToLocation());
            stopLocationUpdates();
            startLatitude = startLocation.getLatitude();
            startLongitude = startLocation.getLongitude();
            setStartAddress(startLocation.getAddress());

            endLatitude = endLocation.getLatitude();
            endLongitude = endLocation.getLongitude();
            setEndAddress(endLocation.getAddress());

            RideRoute rideRoute = selectedRoute.getRideRoute();
            if (rideRoute == null) {
                MyRoutesCache.getInstance().getUserRouteAsysnc(selectedRoute.getRouteId(), startLatitude, startLongitude, endLatitude, endLongitude,
                        null, "driving", "Android.App." + rideType + ".RouteId.RideCreationView", activity, new RideCreationRouteReceiver(this, bundle, selectedRoute));
                Log.d(LOG_TAG,"checkAndMoveToLocationSelection rideRoute: "+rideRoute);
            } else if (!(rideRoute.getFromLatitude() == 0 && rideRoute.getFromLongitude() == 0 && rideRoute.getToLatitude() == 0 && rideRoute.getToLongitude() == 0)) {
                bundle.putSerializable("scheduleRoute", rideRoute);
                userSelectedRoute(bundle);
            }

            return;
        }
        Location location = (Location) bundle.getSerializable(RideCreationFirstStepBaseFragment.FLD_START_LOCATION);
        if (location != null) {
            fillSelectedFromLocation(location);
        }
        location = (Location) bundle.getSerializable(RideCreationFirstStepBaseFragment.FLD_END_LOCATION);
        if (location != null) {
            fillSelectedToLocation(location);
        }

        getRoutes();
    }

    public abstract void fillSelectedFromLocation(Location location);

    public abstract void fillSelectedToLocation(Location location);

    /**
     * GoogleMap.setPadding takes pixels: 20 on the left, top and right and 750 at the bottom.
     * onFragmentResult reapplies it on every result.
     */
    public void setPaddingToMap() {
        if (googleMap == null) {
            return;
        }
        googleMap.setPadding(20, 20, 20, 700 + 50);
    }

    public abstract void customiseActionBar();

    /**
     * Each start refreshes the action bar and fills a missing vehicle and start time before the
     * time and seat views are drawn; it stops early without Play services.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d(LOG_TAG, "Ride creation fragment is started");
        if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)) {
            Log.e(LOG_TAG, "GooglePlayServices is not available of failed");
            return;
        }
        customiseActionBar();
        if (userVehicle == null) {
            initializeUserVehicleDetails();
        }
        if (startTime == null) {
            startTime = Calendar.getInstance().getTime();
        }

        setTimeAndSeatTextView();
    }

    /**
     * Returns false, with a toast, when start and end are effectively the same place: a selected
     * route of 0.75 km or less, or, with no selected route, when RideManagementUtils reports the
     * points as the same. Example: a 0.5 km route fails, a 2 km route passes.
     */
    public boolean checkForDuplication() {
        RideRoute selectedRouteDetails = null;
        for (RideRoute route : routes) {
            if (route != null && route.getRouteId() == selectedRouteId) {
                selectedRouteDetails = route;
            }
        }

        if (selectedRouteDetails != null) {
            if (selectedRouteDetails.getDistance() <= 0.75) {
                if (null != activity && !activity.isFinishing())
                    Toast.makeText(activity, activity.getString(R.string.sourceAndDestAreSame), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (RideManagementUtils.isStartAndEndAreSameForLatLngs(startLatitude, startLongitude, endLatitude, endLongitude)) {
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.sourceAndDestAreSame), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Replays the submission stored by saveAndCreateRide: the regular ride first when requested,
     * then the one-off ride unless recurring, and finally leaves this screen. pendingRide must be
     * set before this is called.
     */
    public void onSuccessOrFailure() {
        if (createRegularRide) {
            Ride savedRide = pendingRide;
            RideRoute savedRoute = pendingRoute;
            if ("Passenger".equals(savedRide.getRideType())) {
                createRegularPassengerRide(savedRide, savedRoute);
            } else {
                createRegularRiderRide(savedRide, savedRoute);
            }
        }
        if (!isRecurringRide) {
            createRideOnServer(pendingRide, pendingRoute);
        }
        navigateUp();
    }

    /**
     * For driver requests it shows the car model menu. Otherwise it loads the default vehicle and
     * opens the after-register dialog when it has a registration number, or the configuration
     * dialog when not; both end in vehicleConfigured, and cancelling does nothing. rideType must
     * not be null here.
     */
    public void checkAndSetVehicle(View buttonView) {
        if (rideType.equalsIgnoreCase("DriverRequest")) {
            PopupMenu popupMenu = new PopupMenu(activity, buttonView);
            popupMenu.getMenuInflater().inflate(R.menu.car_models_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new RideCreationMenuItemClickListener(this, 0));
            popupMenu.show();
        } else {
            UserDataCache cache = UserDataCache.getCacheInstance();
            userVehicle = cache.getLoggedInUserDefaultVehicle(activity);
            if (userVehicle != null && userVehicle.getRegno() != null) {
                new VehicleConfigurationDialogue().displayVehicleConfigurationDialogAfterRegister(activity, userVehicle,
                        new QuickRideModalDialog.VehicleConfigurationReceiver() {
                            @Override
                            public void vehicleConfigured(Vehicle vehicle) {
                                RideCreationFirstStepBaseFragment.this.vehicleConfigured(vehicle);
                            }

                            @Override
                            public void vehicleConfigurationCancelled() {
                            }
                        });
            } else {
                new VehicleConfigurationDialogue().displayVehicleConfigurationDialog(activity, userVehicle,
                        new QuickRideModalDialog.VehicleConfigurationReceiver() {
                            @Override
                            public void vehicleConfigured(Vehicle vehicle) {
                                RideCreationFirstStepBaseFragment.this.vehicleConfigured(vehicle);
                            }

                            @Override
                            public void vehicleConfigurationCancelled() {
                            }
                        });
            }
        }
    }

    /**
     * Skipped while the parent fragment is hidden, so a screen in the background does not reload
     * the vehicle or the role views.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() != null && getParentFragment().isHidden()) {
            return;
        }
        initializeUserVehicleDetails();
        getPreferredRoleAndInitialiseRoleLayout();
    }

    /**
     * When rideType is empty it takes and then removes the "rideType" argument, so later resumes
     * and initializeRideTypeWithRecentRideType no longer see it. With a ride type the matching
     * option views are shown; without one the profile's default role chooses them, with the
     * find-riders view when no profile or role fits.
     */
    public final void getPreferredRoleAndInitialiseRoleLayout() {
        if (StringUtils.isEmpty(rideType)) {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("rideType")) {
                rideType = bundle.getString("rideType");

                bundle.remove("rideType");
            }
        }
        if (StringUtils.isNotEmpty(rideType)) {
            initializeMatchOptionTypeSelectionViews();
        } else {
            UserDataCache cache = UserDataCache.getCacheInstance();
            UserProfile userProfile = cache.getLoggedInUserProfile();
            if (userProfile == null) {
                initializeMatchOptionTypeSelectionViews();
                return;
            }
            String role = userProfile.getDefaultRole();

            if ("Passenger".equals(role)) {
                findRidersOptionSelected();//Default Option.
            } else if ("Rider".equals(role)) {
                findPassengersOptionSelected();//Default Option.
            } else {
                initializeMatchOptionTypeSelectionViews();
            }
        }
    }

    /**
     * Rider shows the find-passengers options, DriverRequest the driver booking view, and every
     * other value, including null, find-riders.
     */
    public void initializeMatchOptionTypeSelectionViews() {
        if ("Rider".equalsIgnoreCase(rideType)) {
            findPassengersOptionSelected();
        } else if ("DriverRequest".equalsIgnoreCase(rideType)) {
            driverBookingOptionSelected();
        } else {
            findRidersOptionSelected();
        }
    }

    /**
     * The marker title is used as the user-id key under which the user was stored. Passengers look
     * in matched riders and then nearby riders, riders do the same with passengers; an empty title
     * or a miss does nothing.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        if (marker == null) {
            return;
        }
        String userIdTmp = marker.getTitle();
        if (userIdTmp == null || userIdTmp.isEmpty()) {
            return;
        }
        if ("Passenger".equals(rideType)) {
            MatchedRider ride = (MatchedRider) matchedRiderMap.get(userIdTmp);
            if (ride == null) {
                ride = (MatchedRider) nearbyRiderMap.get(userIdTmp);
            }
            if (ride == null) {
                return;
            }
            moveToMatchedUserRideDetail(ride);

        } else if ("Rider".equals(rideType)) {
            MatchedPassenger request = (MatchedPassenger) matchedPassengerMap.get(userIdTmp);
            if (request == null) {
                request = (MatchedPassenger) nearbyPassengerMap.get(userIdTmp);
            }
            if (request == null) {
                return;
            }

            moveToMatchedUserRideDetail(request);
        }

    }

    @Override
    public void onInfoWindowClose(Marker marker) {

    }

    /**
     * Opens the matched user's detail with request code 144, whose result onFragmentResult turns
     * into ride creation with that user invited. The built ride gets the selected route's
     * waypoints, distance, polyline and an expected end of start plus the route duration in
     * minutes, so 08:00 plus 45 gives 08:45. selectedMatchedUser stays cleared until that result
     * sets it.
     */
    public final void moveToMatchedUserRideDetail(MatchedUser matchedUserRide) {
        selectedMatchedUser = null;
        ArrayList<MatchedUser> selectedRiders = new ArrayList<>();
        selectedRiders.add(matchedUserRide);
        Bundle bundle = new Bundle();
        bundle.putSerializable("MATCHED USER", matchedUserRide);
        bundle.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", selectedRiders);
        Ride ride = buildRide();
        for (RideRoute route : routes) {
            if (route.getRouteId() == selectedRouteId) {
                ride.setWaypoints(route.getWaypoints());
                ride.setDistance(route.getDistance());
                ride.setExpectedEndTime(DateUtils.addMinutes(ride.getStartTime(), route.getDuration()));
                String routesPolyline = route.getOverviewPolyline();
                ride.setRoutePathPolyline(routesPolyline);
            }
        }
        bundle.putSerializable("CURRENT_USER_RIDE", ride);
        navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, 144);
    }

    /**
     * Markers are cleared before the checks, so even an ignored response removes the current
     * markers. Results count only for a passenger ride and a non-negative request id; markers are
     * drawn only when routes exist, and the map is rebuilt keyed by user id, where a repeated id
     * keeps the last rider.
     */
    @Override
    public void receiveMatchedRidersList(int requestId, MatchedRidersResultHolder riderResultHolder,List<RelayRideMatch> relayRideMatches) {
        clearMarkers();
        if (!"Passenger".equalsIgnoreCase(rideType) || requestId < 0 || riderResultHolder == null) { // not Valid
            return;
        }
        List<MatchedRider> ratcheRiders = riderResultHolder.getMatchedRiders();

        if (googleMap != null && !routes.isEmpty()) {
            displayNearestActiveUsersOnMap(ratcheRiders, null);
        }

        List<MatchedRider> riders = riderResultHolder.getMatchedRiders();
        matchedRiderMap.clear();
        if (riders != null) {
            for (MatchedRider r : riders) {
                matchedRiderMap.put(String.valueOf(r.getUserid()), r);
            }
        }


    }

    /**
     * Unlike the rider list, the checks come before clearMarkers, so an ignored response leaves
     * the markers as they are; the ride type must equal "Rider" exactly, case included.
     */
    @Override
    public void receiveMatchedPassengersList(int requestId, MatchedPassengersResultHolder result) {
        if (!"Rider".equals(rideType) || requestId < 0 || result == null) {
            return;
        }
        clearMarkers();

        List<MatchedPassenger> ratcheRequests = result.getMatchedPassengers();

        if (googleMap != null && !routes.isEmpty()) {
            displayNearestActiveUsersOnMap(null, ratcheRequests);
        }

        List<MatchedPassenger> requests = result.getMatchedPassengers();
        matchedPassengerMap.clear();
        if (requests != null) {
            for (MatchedPassenger r : requests) {
                matchedPassengerMap.put(String.valueOf(r.getUserid()), r);
            }
        }
    }

    /**
     * The current-location button therefore appears once the user pans or zooms the map and hides
     * again when the app moves the camera.
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        // 3: camera moved by the app itself
        if (reason != 3) {
            ivCurrLocation.setVisibility(View.VISIBLE);
        } else {
            ivCurrLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Drops results whose ride type differs from the current one, ignoring case, so a reply for an
     * older role does not show. Null lists count as empty. After the users are drawn, when routes
     * exist the first default route is selected again and routes are redrawn; without a default
     * route the current selection stays.
     */
    @Override
    public void receiveNearestOptionLocations(Ride ride, List<MatchedPassenger> requestList, List<MatchedRider> rideList,
                                              int availableSeats, String customGsonParams, float searchRadious, int noOfSlots) {

        if (rideType != null && rideType.equalsIgnoreCase(ride.getRideType())) { //To address the latest Options
            nearbyRiderMap.clear();
            for (MatchedRider r : rideList == null ? new ArrayList<MatchedRider>() : rideList) {
                nearbyRiderMap.put(String.valueOf(r.getUserid()), r);
            }

            nearbyPassengerMap.clear();
            for (MatchedPassenger r : requestList == null ? new ArrayList<MatchedPassenger>() : requestList) {
                nearbyPassengerMap.put(String.valueOf(r.getUserid()), r);
            }
            displayNearestActiveUsersOnMap(rideList, requestList);

            if (googleMap != null) {
                if (!routes.isEmpty()) {

                    for (int i = 0; i < routes.size(); i++) {
                        RideRoute route = routes.get(i);
                        if (route.isDefaultRoute()) {
                            selectedRouteId = route.getRouteId();
                            setSelectedRouteId(selectedRouteId);
                            break;
                        }
                    }

                    drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);

                }
            }


        }
    }

    /**
     * Installs a new info window adapter with these lists and registers this fragment for polyline
     * and info window events on every call, then replaces all user markers. Passenger rides show
     * riders, rider rides show passengers, other types show none; errors are logged.
     */
    public final void displayNearestActiveUsersOnMap(Collection<MatchedRider> matchedRiders, Collection<MatchedPassenger> matchedPassengers) {
        if (googleMap == null) {
            return;
        }
        try {
            MapMarkerInfoWidowAdapterForMatchedUsers infoWindowAdapter = new MapMarkerInfoWidowAdapterForMatchedUsers(activity,
                    matchedRiders, matchedPassengers,rideType);
            googleMap.setInfoWindowAdapter(infoWindowAdapter);
            googleMap.setOnPolylineClickListener(this);

            googleMap.setOnInfoWindowClickListener(this);
            googleMap.setOnInfoWindowCloseListener(this);
            clearMarkers();
            if ("Passenger".equalsIgnoreCase(rideType)) {
                addRiderMarkers(matchedRiders);
            } else if ("Rider".equalsIgnoreCase(rideType)) {
                addPassengerMarkers(matchedPassengers);
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "displayNearestActiveUsersOnMap failed", t);
        }
    }

    /**
     * Bike riders get the bike icon and others the rider icon; entries with ride id 0 are half
     * opaque. The user id string passed here is the key into the maps onInfoWindowClick reads. A
     * failure on one rider is logged and the loop goes on.
     */
    public final void addRiderMarkers(Collection<MatchedRider> rides) {
        if (rides == null || rides.isEmpty()) {
            return;
        }
        for (MatchedRider r : rides) {
            try {
                BitmapDescriptor iconToUse;
                if ("Bike".equalsIgnoreCase(r.getVehicleType())) {
                    iconToUse = bikeRiderMarkerIcon;
                } else {
                    iconToUse = riderMarkerIcon;
                }

                float opacity = (r.getRideid() == 0) ? GoogleMapUtilsv2.MARKER_HALF_OPACITY : GoogleMapUtilsv2.MARKER_FULL_OPACITY;

                riderMarkers.add(GoogleMapUtilsv2.addMarkerRideCreationFirstStep(r.getName(), googleMap, String.valueOf(r.getUserid()),
                        new LatLng(r.getFromLocationLatitude(), r.getFromLocationLongitude()), iconToUse, opacity));

            } catch (Throwable t) {
                Log.e(LOG_TAG, "GoogleMapUtils.addMarkerRideCreationFirstStep failed for rideOption " + r.getName() + " " + r.getUserid(), t);
            }
        }
    }

    /**
     * Same rules as addRiderMarkers, with a single passenger icon for every entry.
     */
    public final void addPassengerMarkers(Collection<MatchedPassenger> requests) {
        if (requests == null || requests.isEmpty()) {
            return;
        }
        for (MatchedPassenger request : requests) {
            try {
                BitmapDescriptor iconToUse = passengerMarkerIcon;
                float opacity = (request.getRideid() == 0) ? GoogleMapUtilsv2.MARKER_HALF_OPACITY : GoogleMapUtilsv2.MARKER_FULL_OPACITY;

                passengerMarkers.add(GoogleMapUtilsv2.addMarkerRideCreationFirstStep(request.getName(), googleMap, String.valueOf(request.getUserid()),
                        new LatLng(request.getFromLocationLatitude(), request.getFromLocationLongitude()), iconToUse, opacity));

            } catch (Throwable t) {
                Log.e(LOG_TAG, "GoogleMapUtils.addMarkerRideCreationFirstStep failed for rideOption " + request.getName() + " " + request.getUserid(), t);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Stops location updates, empties route data and nulls the static icons shared by every
     * instance, then unregisters the validation callback set in onCreateView.
     */
    @Override
    public void onDestroy() {
        stopLocationUpdates();
        if (this.routes != null) {
            this.routes.clear();
        }
        if (this.routePolylines != null) {
            this.routePolylines.clear();
        }
        bikeRiderMarkerIcon = null;
        riderMarkerIcon = null;
        passengerMarkerIcon = null;
        UserDataCache userCache = UserDataCache.getCacheInstance(activity);
        userCache.setDataValidationCallbackMutableLiveData(null);
        super.onDestroy();
    }

    /**
     * Location updates stop with the view, because updateStartLocation moves markers on this
     * view's map.
     */
    @Override
    public void onDestroyView() {
        Log.d(LOG_TAG, "RideCreationFirstStep's view is destroyed");
        stopLocationUpdates();
        super.onDestroyView();
    }

    /**
     * Removes both update sources; nulling locationManager makes
     * getLastLocationAndRequestLocationUpdates fetch it again next time.
     */
    public void stopLocationUpdates() {
        if (activity != null) {
            new LocationClient(activity).removeLocationUpdates(locationCallback);
        }
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this);
            this.locationManager = null;
        }
    }

    /**
     * Answer to request code 1 from setCurrentLocationCheck. When the first permission was granted
     * and fine or coarse location is now held, the map's own location layer is switched off and
     * onMapReady runs again; onRequestPermissionsResult applies the same rule.
     */
    @Override
    public void permissionReceived(int requestCode, String[] permissions, int[] grantResults) {
        if (1 == requestCode) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(activity, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        googleMap.setMyLocationEnabled(false);
                        onMapReady();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            googleMap.setMyLocationEnabled(false);
            onMapReady();
        }
    }

    /**
     * GPS listener callback. The first reasonable fix stops every update and becomes the start,
     * also stored in LocationCache; unreasonable fixes fall back to useLastKnownLocationOrDefault
     * while updates continue.
     */
    @Override
    public void onLocationChanged(android.location.Location location) {
        Log.i(LOG_TAG, "updated location : " + location);
        if (!LocationClientUtils.isLocationUpdateReasonable(location)) {
            Log.w(LOG_TAG, "Location update is not reasonable; checking for last location");
            useLastKnownLocationOrDefault();
        } else {
            stopLocationUpdates();
            updateStartLocation(location, true);
        }

    }

    /**
     * Acts only while no start point is set. A cached recent location whose age, by
     * DateUtils.calculateTimeDifferenceBetweenDates, is 10 or less becomes the start. Otherwise,
     * with the map ready, the camera shows the fallback point at zoom 4 and a toast says the
     * location was not found, with a different message when neither location permission is
     * granted.
     */
    public final void useLastKnownLocationOrDefault() {
        if (startLatitude != 0 || startLongitude != 0) {
            return;
        }
        android.location.Location lastLocation = LocationCache.getCacheInstance().getRecentLocationOfUser();
        boolean foundGoodLocation = false;
        if (null != lastLocation) {
            Date lastLocationDate = new Date(lastLocation.getTime());
            Log.d(LOG_TAG, "Last location : " + lastLocation + " at time : " + lastLocationDate);
            foundGoodLocation = DateUtils.calculateTimeDifferenceBetweenDates(Calendar.getInstance().getTime(), lastLocationDate) <= 10;
        }
        if (foundGoodLocation) {
            Log.d(LOG_TAG, "Using last location : " + lastLocation);
            updateStartLocation(lastLocation, false);
        } else if (googleMap == null) {
            Log.w(LOG_TAG, "Google Map is not ready yet");
        } else {
            Log.d(LOG_TAG, "Zooming to India level " + startLatitude + ", " + startLongitude);
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(defaultIndiaLatLngWhenLocationNotFound, 4.0f, 0, 0)));
            if (null != activity && !activity.isFinishing()) {
                int locationNotFoundMsg = R.string.current_loc_not_found;
                if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    locationNotFoundMsg = R.string.current_loc_not_found_loc_permission_disabled;
                ErrorLogger.showMessage(activity, locationNotFoundMsg, activity, Toast.LENGTH_SHORT, 17, 0, 0);
            }
        }
    }
    /**
     * Fallback camera target used by useLastKnownLocationOrDefault when no usable location exists.
     */
    public static LatLng defaultIndiaLatLngWhenLocationNotFound = new LatLng(20.5937, 78.9629);

    /**
     * Acts only when the coordinates change, so repeated fixes at one point do nothing. It looks
     * up the address asynchronously through LocationNameCallback and redraws the pickup marker; if
     * startAddress is still empty at that moment, moveMarkerToStartPoint restarts location updates
     * instead of drawing. storeInCache is true only from onLocationChanged.
     */
    public final void updateStartLocation(android.location.Location location, boolean storeInCache) {
        if (startLatitude != location.getLatitude() || startLongitude != location.getLongitude()) {
            startLatitude = location.getLatitude();
            startLongitude = location.getLongitude();
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.currentlocation.RideCreationView",
                    startLatitude, startLongitude, activity, new LocationNameCallback(RideCreationFirstStepBaseFragment.this));
            moveMarkerToStartPoint(15, false);
            if(storeInCache){
                try {
                    LocationCache.getCacheInstance().putRecentLocationOfUser(location);
                }catch (Throwable e) {
                    Log.e(LOG_TAG, "Error while saving new location of user ", e);
                }
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Handles results from screens this fragment opened, by request code, after reapplying map
     * padding and clearing the picker flag. LOCATION_REQUEST_CODE reloads the map and location,
     * 111 reloads the vehicle, 9145 restarts location, 502 or 503 apply a picked location, 143 a
     * picked route, 144 creates the ride with the matched user, and 145 draws the route-selection
     * path. Errors are logged.
     */
    @Override
    public void onFragmentResult(int QR_REQ_CODE, Bundle result) {
        super.onFragmentResult(QR_REQ_CODE, result);
        setPaddingToMap();
        try {
            isSelectingLocation = false;
            if (LOCATION_REQUEST_CODE == QR_REQ_CODE) {
                onMapReady();
                getLastLocationAndRequestLocationUpdates(false);
                return;
            }

            if (111 == QR_REQ_CODE) {
                UserDataCache cache = UserDataCache.getCacheInstance();
                userVehicle = cache.getLoggedInUserDefaultVehicle(activity);
                if (userVehicle == null) {
                    // With no default vehicle after the vehicle screen, a TaskDispatcher is run on
                    // the UI thread.
                    activity.runOnUiThread(new TaskDispatcher(this, 17));
                } else {
                    try {
                        setVehicleDetailsToUI();
                    } catch (Throwable e) {
                        Log.e(LOG_TAG, "Vehicle clone() failed", e);
                    }
                }
                setBackgroundColorForCreateRideButton();
                return;
            }

            setBackgroundColorForCreateRideButton();
            if (9145 == QR_REQ_CODE) {
                startUserLocationUpdatesFromProvider();
            }
            if (502 == QR_REQ_CODE || 503 == QR_REQ_CODE) {
                routesLoading = false;
                checkStartAndEndLocationAreSame(result, QR_REQ_CODE);
                handleResultFromSelectFromLocationActivity(result, QR_REQ_CODE);
            } else if (SELECT_ROUTE_FROM_MAP_REQUEST_CODE == QR_REQ_CODE) {
                userSelectedRoute(result);
            } else if (144 == QR_REQ_CODE) {
                selectedMatchedUser = (MatchedUser) result.getSerializable("MATCHED USER");
                createRide(result);
            } else if (145 == QR_REQ_CODE) {
                drawUserSelectedPathFromRouteSelectionScreen(result);
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Exception in processing activity result : ", t);
        }
        setBackgroundColorForCreateRideButton();
    }

    /**
     * Replaces routes with a new one-element list holding the route from "scheduleRoute", selects
     * it and redraws.
     */
    public void drawUserSelectedPathFromRouteSelectionScreen(Bundle result) {
        RideRoute selectedRoute = (RideRoute) result.getSerializable("scheduleRoute");
        routes = new ArrayList<>();
        routes.add(selectedRoute);
        selectedRouteId = selectedRoute.getRouteId();
        setSelectedRouteId(selectedRouteId);
        drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);
        getNearestOptionsForRoute();
    }

    /**
     * Needs both points and loaded routes, with a toast otherwise. Passes the built ride and the
     * selected route; request code 143 equals SELECT_ROUTE_FROM_MAP_REQUEST_CODE, so the chosen
     * route comes back to userSelectedRoute.
     */
    public void navigateToRouteSelectionActivity() {
        if (startLatitude == 0 || startLongitude == 0 || endLatitude == 0 || endLongitude == 0) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.startOrEndDetailsMissed, activity, Toast.LENGTH_SHORT);
            }
            return;
        }
        if(CollectionUtils.isEmpty(routes)){
            Toast.makeText(activity,"Loading Route Details",Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("scheduleRide", buildRide());
        for (RideRoute route : routes) {
            if (route.getRouteId() == selectedRouteId) {
              bundle.putSerializable("scheduleRoute", route);
            }
        }
        navigate(R.id.action_global_routeSelectionFragment, bundle, 143);
    }

    /**
     * The map must be set here before onMapReady can do anything, since it returns early while
     * googleMap is null.
     */
    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    /**
     * Also called from permission results, location dialogs and setCurrentLocationCheck. With
     * routes it selects the first when none is selected, removes duplicates and redraws. Without
     * routes and with fine location granted, it shows the location-services dialog once, tracked
     * by a UserDataCache flag, when location is off, and otherwise enables gestures, loads marker
     * images and centers on the start.
     */
    public void onMapReady() {
        try {
            if (this.googleMap == null)
                return;
            this.googleMap.setOnMarkerClickListener(this);
            this.googleMap.setOnCameraMoveStartedListener(this);
            ivCurrLocation.setVisibility(View.VISIBLE);

            if (!routes.isEmpty()) {

                if (selectedRouteId == 0) {

                    RideRoute ride = routes.get(0);
                    selectedRouteId = ride.getRouteId();
                    setSelectedRouteId(ride.getRouteId());
                }
                List<RideRoute> set = routes;
                removeDuplicateRoutes(set);

                drawAllPossibleRoutesWithSelectedRoute(set, selectedRouteId);

            } else if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (!ServicesAndFeaturesAvailabilityChecker.isLocationEnabled(activity) && !(UserDataCache.getCacheInstance(activity)).isGPSPopupShown()) {
                    UserDataCache.getCacheInstance(activity).setGPSPopupShown(true);
                    initLocationRequest();
                    ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnableDialog(locationRequest, activity, LOCATION_REQUEST_CODE);
                } else {
                    enableMyLocation();
                    googleMap.getUiSettings().setZoomGesturesEnabled(true);
                    googleMap.getUiSettings().setScrollGesturesEnabled(true);
                    googleMap.setOnCameraMoveStartedListener(this);
                    initializeMarkerImages();
                    moveMarkerToStartPoint(15, true);
                }
            }
        } catch (Throwable e) {
            Log.e(LOG_TAG, "on Map ready failed", e);
        }

    }

    /**
     * Keeps the map's built-in location layer off whenever permission exists; the pickup marker
     * shows the position instead.
     */
    public void enableMyLocation() {
        if (ContextCompat.checkSelfPermission(activity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }

    }

    /**
     * Hides any open info window and returns false, so the map's default click handling still runs
     * afterwards.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (googleMap != null) {
            marker.hideInfoWindow();
        }
        return false;
    }

    /**
     * The tag is the route id set in drawAllPossibleRoutesWithSelectedRoute, and untagged lines
     * are ignored. A matching route becomes selected and all routes are redrawn, even when none
     * matched.
     */
    @Override
    public void onPolylineClick(com.google.android.gms.maps.model.Polyline polyline) {
        if (polyline.getTag() == null) {
            return;
        }
        if (!routes.isEmpty()) {
            for (RideRoute route : routes) {
                if ((long)polyline.getTag()  == route.getRouteId()) {
                    selectedRouteId = route.getRouteId();
                    setSelectedRouteId(selectedRouteId);
                }
            }

            drawAllPossibleRoutesWithSelectedRoute(routes, selectedRouteId);
        }
    }

    /**
     * Stores the code at once, before the profile lookup finishes and whatever its result. A
     * verified profile gets a short applied toast; an unverified one gets a non-modal dialog with
     * ProfileCompletionDialogListener. Lookup failures are ignored.
     */
    @Override
    public void promoCodeValid(String promoCode, String message, final UserCouponCode userCouponCode) {
        try {
            UserDataCache userCache = UserDataCache.getCacheInstance();
            userCache.getUserProfile(SessionManager.getInstance().getUserId(), new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object object) {
                    UserProfile userProfile = (UserProfile) object;
                    boolean isProfileIsVerified = userProfile.getVerificationstatus();
                    if (isProfileIsVerified) {
                        if (activity != null && !activity.isFinishing()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(activity.getResources().getString(R.string.referralCode)).append(" ").append(promoCode).append(" ").
                                    append(activity.getResources().getString(R.string.applied));
                            Toast.makeText(activity, stringBuilder.toString(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }


                    new ModalLessDialog(activity).displayModalLessDialog(activity,
                            "Referral code " + promoCode+" applied",
                            activity.getResources().getString(R.string.verified_profile), ModalLessDialog.SHORT_DURATION,
                            new ProfileCompletionDialogListener(RideCreationFirstStepBaseFragment.this, userProfile));
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable exception) {

                }
            });
        } catch (Throwable ex) {
            Log.e(LOG_TAG, "getUserProfile failed", ex);
        }
        appliedPromoCode = promoCode;
    }

    public interface InviteFailedMessageDisplayReceiver {
        void displayedErrorMessage();
    }

}
