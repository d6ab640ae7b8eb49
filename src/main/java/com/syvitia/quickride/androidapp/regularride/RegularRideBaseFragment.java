/*
 * Runs a map screen for viewing, editing and creating recurring (regular) rides, with subclasses
 * supplying the layout and lists. onCreateView resolves the ride from the arguments or from the
 * active and closed ride caches, registers for ride updates, and then hands view setup to the
 * abstract hooks. The map arrives later through onMapReadySupportMapFragment, which pads it and
 * draws the route with pickup and drop markers and a distance label. A route picked on another
 * screen comes back through onFragmentResult. For an existing regular ride it is sent to the
 * server; for a one-time ride being made recurring, only the screen is redrawn. The create methods
 * copy the current ride into a regular ride, stop on duplicates or rides with no weekday, and hand
 * off to request objects whose receivers refresh the views on the UI thread.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.myrides.MyRidesBaseFragment;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.regularride.passenger.CreateRegularPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.rider.CreateRegularRiderRideRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DistanceMarkerDetails;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.rest.client.RestClientException;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.CallbackAdapter2;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.MapPolyline;
import unnamed.Polyline;
import unnamed.RuntimeWrapperException;

/**
 * One instance receives several kinds of callback: cache updates, matching-user results for both
 * roles, ride status changes and map readiness. All of them read and write the same ride, list and
 * marker fields.
 */
public abstract class RegularRideBaseFragment extends QuickRideFragment implements MyRidesCacheListener,
        FindMatchingRegularPassengersRetrofit.MatchingRegularPassengersDataReceiver,
        FindMatchingRegularRidersRetrofit.MatchingRegularRidersDataReceiver, RideUpdateListener,
        CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    private static final String TAG = RegularRideBaseFragment.class.getName();
    /**
     * Assigned only while the view is first built, and used for toasts, dialogs, resources and
     * navigation; the receivers and static helpers reach it through the fragment.
     */
    protected AppCompatActivity activity;
    /**
     * Read from the "isFromTripReport" argument; it stays false when there are no arguments or the
     * key is absent.
     */
    protected boolean isRideFromTripReport;
    public static final String REGULAR_RIDE_CREATION= "RegularRideCreation";
    /**
     * Holds recommended matches. Each non-empty matching response replaces its contents, and
     * receiveRegularRiderInfo swaps in a fresh empty list.
     */
    public List<MatchedRegularUser> matchedUsersList = new ArrayList<>();
    /**
     * Holds connected users, cleared and refilled by the two connected-info callbacks before the
     * subclass adapter is set.
     */
    public List<MatchedRegularUser> connectedUsersList = new ArrayList<>();
    /**
     * Marker fields are owned by this fragment and removed before being replaced, so at most one
     * pickup and one drop marker come from these fields.
     */
    public Marker startMarker;
    public Marker endMarker;
    /**
     * The ride being shown. updateRegularRide casts it to RegularRide, and createRegularRiderRide
     * casts it to RiderRide, so its runtime type must match the path taken.
     */
    public Ride ride;
    public final static String INPUT_RIDE_OBJ = "RideObj";
    /**
     * Stays null until a route is selected; while null, the distance label falls back to the
     * ride's own distance and duration.
     */
    public RideRoute rideRoute = null;
    /**
     * Set to "recurringRide" only when the incoming ride is not a regular type, and passed to
     * initializeViews so subclasses can show creation mode.
     */
    public String rideSchedule = null;
    /**
     * Updated by the camera listener in mapCreated, so a later setupMapCamera call restores the
     * user's last zoom instead of the starting 15.
     */
    protected float MAP_ZOOM = 15f;
    protected Polyline polyline = null;
    public ProgressDialog dialog;
    public int ridePosition;
    /**
     * While true, an empty matching response closes this screen; a successful update or creation
     * sets it back to false.
     */
    public boolean navigateUpPending = false;
    /**
     * Scratch rectangle reused for each view measurement in onMapReadySupportMapFragment.
     */
    public final Rect visibleRect = new Rect();
    /**
     * rideId and rideType are kept so a failed update can reload the unedited ride from the cache.
     */
    public String rideId;
    public String rideType;
    public Date fromDate;
    public Date endDate;
    protected View rootView;

    public GoogleMap googleMap;

    /**
     * onFragmentResult applies a route only for this request code.
     */
    public static int SELECT_ROUTE_FROM_MAP_REQUEST_CODE = 208;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment coming back from the back stack keeps its view, so only the action bar is set
        // again; the map, argument parsing and listener registration are not repeated.
        if (rootView != null) {
            initializeActionBar();
            return rootView;
        }
        activity = (AppCompatActivity) getActivity();
        setContentToView(inflater, container);

        // The map fragment is attached into the map container, and its readiness callback later
        // reaches onMapReadySupportMapFragment.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        Log.d(TAG, "Creating view after session is initialized");
        final Bundle args = getArguments();
        if (args != null) {
            ride = (Ride) args.getSerializable(INPUT_RIDE_OBJ);
            // The list position defaults to 0 when the argument is missing.
            ridePosition = args.getInt("ridePosition", 0);
            isRideFromTripReport = args.getBoolean("isFromTripReport");
        }
        // The notification that opened this screen is deleted by its id. A non-numeric "Id" string
        // would make Integer.parseInt throw NumberFormatException.
        final String notificationId = args.getString("Id");
        if (notificationId != null) {
            NotificationStore.getInstance(activity).deleteNotification(Integer.parseInt(notificationId));
        }
        // There are three cases. With no ride passed, it is looked up by the "id" and "rideType"
        // arguments. A regular ride is replaced by a fresh clone from the cache. Any other ride is
        // kept as passed and marks creation mode.
        if (ride == null) {
            rideId = args.getString("id");
            rideType = args.getString("rideType");
            loadRideFromCache(rideId, rideType);
        } else if (isRegularRide(ride.getRideType())) {
            rideId = String.valueOf(ride.getId());
            rideType = ride.getRideType();
            loadRideFromCache(rideId, rideType);
        } else if (ride != null && !isRegularRide(ride.getRideType())) {
            rideSchedule = "recurringRide";
        }
        // When no ride could be found, for example an id missing from every cache, the user sees a
        // toast and the screen navigates up before any listener is registered.
        if (ride == null) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.ride_closed, activity, Toast.LENGTH_SHORT);
            }
            ((QuickRideHomeActivity) activity).navigateUp();
            return rootView;
        }
        // Registered under the fixed key "REGULAR_RIDE_VIEW_KEY"; participantStatusUpdated is
        // delivered through this registration.
        MyActiveRidesCache.getRidesCacheInstance().addRideUpdateListener(this, "REGULAR_RIDE_VIEW_KEY");

        initializeActionBar();

        initializeViews(rideSchedule);

        return rootView;
    }


    public abstract void setContentToView(LayoutInflater inflater,ViewGroup container);


    public abstract void initializeActionBar();

    public abstract void updateDateTypeOfRegularRide(RegularRide regularRide);

    public abstract void initializeStartAndEndTime();

    public abstract void updateRecurringRideCreated();

    public abstract void fillStartTimeFromAdapter(RegularRide regularRide);

    public abstract void initializeViews(String rideSchedule);

    public abstract void initializeRecommendedMatches();

    public abstract void initializeConnectedMatches();

    public abstract void setTitle(Date startTime);

    public abstract void hideMatchedUsersImage();

    public abstract void setRecommendedRidersList();

    public abstract void setRecommendedPassengerList();

    public abstract void getRideRouteForCurrentRide();

    public abstract void navigateToEditRouteActivity();

    public abstract void setMatchedRegularRidesAdapter();

    public abstract void setMatchedRegularPassengerAdapter();

    public abstract void reInitializeActionBar();

    /**
     * Empty by default; subclasses may override it to fetch connected users.
     */
    public void getConnectedMatches() {

    }

    /**
     * Empty by default; subclasses may override it to fetch recommendations.
     */
    public void getRecommendedMatches() {

    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // A missing polyline is filled from "CURRENT_USER_RIDE_ROUTE" before the result code is
        // checked, so even a cancelled pick can give the ride a polyline.
        if(ride.getRoutePathPolyline() == null){
            ride.setRoutePathPolyline(bundle.getString("CURRENT_USER_RIDE_ROUTE"));
        }
        int resultCode = bundle.getInt("resultCode");
        // Only RESULT_OK with SELECT_ROUTE_FROM_MAP_REQUEST_CODE goes on to apply the chosen
        // route.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == SELECT_ROUTE_FROM_MAP_REQUEST_CODE) {
            userSelectedRoute(bundle);
        }
    }

    /**
     * Each overlay is removed and its field set to null, so a second call does nothing.
     */
    public void clearRouteData() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }

        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    public void userSelectedRoute(Bundle bundle) {
        // With a preferred route, its endpoints, addresses and route id are copied into the ride.
        // The route object comes from "scheduleRoute" or, failing that, from the routes cache by
        // route id. Without one, only "scheduleRoute" is read.
        UserPreferredRoute userPreferredRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
        if (userPreferredRoute != null) {
            ride.setStartAddress(userPreferredRoute.getFromLocation());
            ride.setEndAddress(userPreferredRoute.getToLocation());
            ride.setStartLatitude(userPreferredRoute.getFromLatitude());
            ride.setStartLongitude(userPreferredRoute.getFromLongitude());
            ride.setEndLatitude(userPreferredRoute.getToLatitude());
            ride.setEndLongitude(userPreferredRoute.getToLongitude());
            ride.setRouteId(userPreferredRoute.getRouteId());
            rideRoute = (RideRoute) bundle.getSerializable("scheduleRoute");
            if (rideRoute == null) {
                rideRoute = MyRoutesCache.getInstance().getUserRoute(userPreferredRoute.getRouteId());
            }
        } else {
            rideRoute = (RideRoute) bundle.getSerializable("scheduleRoute");
        }
        // An existing regular ride is sent to the server with the new route. A one-time ride only
        // gets its action bar refreshed, and its route is used later at creation.
        if (isRegularRide(ride.getRideType())) {
            updateRegularRide();
        } else if (ride != null && !isRegularRide(ride.getRideType())) {
            reInitializeActionBar();
        }
        // The old markers and polyline go first. The new drawing uses the selected route's
        // endpoints and overview polyline, while zoomToRideRoute uses the ride's coordinates and
        // stored polyline.
        clearRouteData();
        LatLng sourceLatLng = new LatLng(rideRoute.getFromLatitude(), rideRoute.getFromLongitude());
        LatLng destinationLatLng = new LatLng(rideRoute.getToLatitude(), rideRoute.getToLongitude());
        String routePolyline = rideRoute.getOverviewPolyline();
        drawUserRoute(routePolyline, sourceLatLng, destinationLatLng);
        zoomToRideRoute();
    }

    /**
     * The match ignores case, and a null type gives false because equalsIgnoreCase(null) returns
     * false.
     */
    public boolean isRegularRide(String rideType) {
        return "RegularPassenger".equalsIgnoreCase(rideType) || "RegularRider".equalsIgnoreCase(rideType);
    }

    /**
     * The ride must be a RegularRide. The title is set first. A ride with no weekday set stops
     * with a toast and sends nothing. A missing date type is filled by the subclass before the
     * request is built.
     */
    public void updateRegularRide() {
        RegularRide tempRide = (RegularRide) ride;
        tempRide.setRideType(ride.getRideType());

        setTitle(ride.getStartTime());

        if (!hasRecurringDays(tempRide)) {
            showInvalidRideDialog();
            return;
        }

        if (tempRide.getDateType() == null) {
            updateDateTypeOfRegularRide(tempRide);
        }

        // Building the request object is the only call made here, and its outcome arrives only
        // through this receiver.
        UpdateRegularRideRetrofit updateRegularRideRetrofit = new UpdateRegularRideRetrofit(tempRide, rideRoute, activity, new UpdateRegularRideRetrofit.RegularRideUpdateReceiver() {
            @Override
            public void regularRideUpdated() {
                // On success, the pending navigate-up is cancelled, the address labels are set
                // from the ride, and times, recurring status and matches are refreshed in that
                // order.
                navigateUpPending = false;
                ((TextView) rootView.findViewById(R.id.regular_ride_fromlocation)).setText((ride.getStartAddress()));
                ((TextView) rootView.findViewById(R.id.regular_ride_tolocation)).setText((ride.getEndAddress()));
                initializeStartAndEndTime();
                updateRecurringRideCreated();
                getMatchedUsersView();

            }

            @Override
            public void regularRideUpdationFailed(Throwable ex) {
                // On failure, the cached ride is cloned back over the local edits and the views
                // are rebuilt before the error is shown.
                loadRideFromCache(rideId, rideType);
                initializeViews(rideSchedule);
                ErrorProcessUtil.processException(activity, ex, false, null);
            }
        });
    }

    /**
     * True when at least one weekday value is non-null. For example, only Monday set gives true,
     * and all seven null gives false.
     */
    public static boolean hasRecurringDays(RegularRide regularRide) {
        return regularRide.getSunday() != null || regularRide.getMonday() != null || regularRide.getTuesday() != null
                || regularRide.getWednesday() != null || regularRide.getThursday() != null || regularRide.getFriday() != null
                || regularRide.getSaturday() != null;
    }

    /**
     * The start time is filled from the adapter before the duplicate check, so the check uses
     * the chosen time.
     */
    public void createRegularPassengerRide() {
        // The steps run in this order: duplicate check, weekday check, then date type. Only a ride
        // passing all of them reaches the creation request.
        RegularPassengerRide regularPassengersRide = new RegularPassengerRide(ride);
        fillStartTimeFromAdapter(regularPassengersRide);
        Ride duplicateRegularRide = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRegularRide(regularPassengersRide);
        if (duplicateRegularRide != null) {
            // The duplicate is stored so that the dialog's "view ride" action can open it.
            duplicateRideToView = duplicateRegularRide;
            showDuplicateRideDialog();
            return;
        }

        if (!hasRecurringDays(regularPassengersRide)) {
            showInvalidRideDialog();
            return;
        }
        if (regularPassengersRide.getDateType() == null) {
            updateDateTypeOfRegularRide(regularPassengersRide);
        }
        // The source ride's id goes with the request. The receiver later reloads the created ride
        // from the active cache by the new ride's id.
        CreateRegularPassengerRideRetrofit createRegularPassengerRideRetrofit =
                new CreateRegularPassengerRideRetrofit(regularPassengersRide, ride.getId(), activity, rideRoute, new RegularPassengerRideCreationReceiver(this), true, null);
    }

    public void createRegularRiderRide() {
        // The ride must be a RiderRide here. The checks match the passenger version: duplicate
        // first, then weekdays, then date type.
        RegularRiderRide regularRiderRide = new RegularRiderRide((RiderRide) ride);
        fillStartTimeFromAdapter(regularRiderRide);

        Ride duplicateRegularRide = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRegularRide(regularRiderRide);
        if (duplicateRegularRide != null) {
            duplicateRideToView = duplicateRegularRide;
            showDuplicateRideDialog();
        } else {
            if (!hasRecurringDays(regularRiderRide)) {
                showInvalidRideDialog();
                return;
            }
            if (regularRiderRide.getDateType() == null) {
                updateDateTypeOfRegularRide(regularRiderRide);
            }
            // The result arrives through RegularRiderRideCreationReceiver, which refreshes this
            // fragment on the UI thread.
            CreateRegularRiderRideRetrofit createRegularRiderRideRetrofit =
                    new CreateRegularRiderRideRetrofit(regularRiderRide, ride.getId(), activity, rideRoute, new RegularRiderRideCreationReceiver(this), true, null);
        }
    }


    public final void showInvalidRideDialog() {
        // The toast is skipped when the activity is gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            MiscHelpers.showToast(activity, R.string.invalid_regular_ride, activity, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Set only by the create methods, just before showDuplicateRideDialog.
     */
    private Ride duplicateRideToView;

    /**
     * Choosing "view ride" pops this screen and opens the duplicate regular ride found at
     * creation, at list position 0. Without one, the cached regular ride with the current ride's
     * id is opened, and the type of the current ride picks the rider or passenger cache.
     */
    public final void showDuplicateRideDialog() {
        QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.regular_ride_duplication_alert),false,() -> {
            Bundle bundle = new Bundle();
            // This screen is popped before navigating, so the regular ride screen replaces it
            // instead of stacking above it.
            NavHostFragment.findNavController(this).popBackStack();
            RegularRide duplicateRegularRide = null;
            if (duplicateRideToView instanceof RegularRide) {
                duplicateRegularRide = (RegularRide) duplicateRideToView;
            } else if (ride instanceof RegularRiderRide) {
                duplicateRegularRide = MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(ride.getId());
            } else {
                duplicateRegularRide = MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(ride.getId());
            }
            bundle.putSerializable(INPUT_RIDE_OBJ, duplicateRegularRide);
            bundle.putInt("ridePosition", 0);
            navigate(R.id.action_global_regularRideFragment, bundle, 0);
        }, 0,activity.getResources().getString(R.string.view_ride));
    }

    public static String getRegularRideCreatedMessage(RegularRideBaseFragment regularRideBaseFragment) {
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        // Without a configuration cache, a default ClientConfiguration supplies the advance-days
        // value. For example, a value of 7 gives the first string, then " 7 ", then the second
        // string.
        ClientConfiguration clientConfiguration = cache != null ? cache.getClientConfiguration() : new ClientConfiguration();
        return (regularRideBaseFragment.activity.getResources().getString(R.string.regular_ride_created1) +
                " " + clientConfiguration.getNoOfAdvanceDaysForRegularRide() + " " + regularRideBaseFragment.activity.getResources().getString(R.string.regular_ride_created2));
    }


    /**
     * Regular types are cloned from the active cache only, so edits never touch the cached object;
     * when nothing is found, ride keeps its old value. Rider and passenger types take the active
     * cache object itself, and fall back to a clone from the closed cache only if that cache
     * already exists. When neither has the id, ride becomes null. Any type other than the three
     * named ones, null included, takes the passenger branch. A null or non-numeric id makes
     * Long.parseLong throw.
     */
    public final void loadRideFromCache(String id, String rideType) {
        if ("RegularRider".equalsIgnoreCase(rideType)) {
            try {
                Ride r = MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(Long.parseLong(id));
                if (r != null) {
                    ride = r.clone();
                }
            } catch (CloneNotSupportedException e) {
                Log.e(TAG, "failed to clone regularRider ride ", e);
            }
        } else if ("RegularPassenger".equalsIgnoreCase(rideType)) {
            try {
                Ride r = MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(Long.parseLong(id));
                if (r != null) {
                    ride = r.clone();
                }
            } catch (CloneNotSupportedException e) {
                Log.e(TAG, "failed to clone regularPassenger ride ", e);
            }
        } else if ("Rider".equalsIgnoreCase(rideType)) {
            ride = MyActiveRidesCache.getRidesCacheInstance().getRiderRide(Long.parseLong(id));
            if (ride == null) {
                try {
                    MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                    Ride r = closedRidesCache == null ? null : closedRidesCache.getRiderRide(Long.parseLong(id));
                    if (r != null){
                        ride = r.clone();
                    }
                } catch (CloneNotSupportedException e) {
                    Log.e(TAG, "failed to clone rider ride ", e);
                }
            }
        } else {
            ride = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(id));
            if (ride == null) {
                try {
                    MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                    Ride r = closedRidesCache == null ? null : closedRidesCache.getPassengerRide(Long.parseLong(id));
                    if (r != null){
                        ride = r.clone();
                    }
                }catch (CloneNotSupportedException e) {
                    Log.e(TAG, "failed to clone passenger ride ", e);
                }
            }
        }
    }

    public abstract void getMatchedUsersView();

    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        // The ride is reloaded from the cache first, so the handlers below work on current data.
        loadRideFromCache(String.valueOf(ride.getId()), String.valueOf(ride.getRideType()));
        // For a rider status, cached matches are dropped, and they are fetched again only when the
        // status is Completed or Cancelled. A passenger status always triggers a new fetch. Other
        // types only reload the ride.
        if ("RegularRider".equalsIgnoreCase(rideStatus.getRideType())) {
            clearMatchedUsersCache();
            String status = rideStatus.getStatus();
            boolean isCompletedOrCancelled = "Completed".equalsIgnoreCase(status) || "Cancelled".equalsIgnoreCase(status);
            if (isCompletedOrCancelled) {
                getMatchedUsersView();
            }
        }else if ("RegularPassenger".equalsIgnoreCase(rideStatus.getRideType())) {
            clearMatchedUsersCache();
            getMatchedUsersView();
        }
    }

    @Override
    public void receiveActiveRides(Map<Long, RiderRide> activeRiderRides, Map<Long, PassengerRide> activePassengerRides, Map<Long, RegularRiderRide> activeRegularRiderRides, Map<Long, RegularPassengerRide> activeRegularPassengerRides) {
        
    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> closedRiderRides, Map<Long, PassengerRide> closedPassengerRides, Map<Long, RegularRiderRide> closedRegularRiderRides, Map<Long, RegularPassengerRide> closedRegularPassengerRides) {
        
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {
        
    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        
    }

    @Override
    public void receiveMatchingRegularRidersList(List<MatchedRegularRider> matchedRegularRiders) {
        // A non-empty list replaces the recommendations. A null or empty list dismisses the
        // progress dialog, completes any pending navigate-up after setting the flag
        // MyRidesBaseFragment reads, and hides the matched-users image.
        if (matchedRegularRiders != null && !matchedRegularRiders.isEmpty()) {
            matchedUsersList.clear();
            matchedUsersList.addAll(matchedRegularRiders);
            setRecommendedRidersList();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (navigateUpPending) {
                MyRidesBaseFragment.fromRegularRideActivity = true;
                ((QuickRideHomeActivity) activity).navigateUp();
                navigateUpPending = false;
            }
            hideMatchedUsersImage();
        }
    }

    @Override
    public void receiveMatchingRegularPassengersList(List<MatchedRegularPassenger> passengers) {
        // Same handling as the rider list: non-empty results replace the recommendations, and
        // empty or null results end the loading state.
        if (passengers != null && !passengers.isEmpty()) {
            matchedUsersList.clear();
            matchedUsersList.addAll(passengers);
            setRecommendedPassengerList();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (navigateUpPending) {
                MyRidesBaseFragment.fromRegularRideActivity = true;
                ((QuickRideHomeActivity) activity).navigateUp();
                navigateUpPending = false;
            }
            hideMatchedUsersImage();
        }
    }

    @Override
    public void onRetrievalFailure(RestClientException exception) {
        
    }

    public final void clearMatchedUsersCache() {
        // Both role caches are cleared by this ride's id, whatever the ride's own role.
        MatchedUsersCache.getInstance().getMatchedRegularPassengersCache().remove(ride.getId());
        MatchedUsersCache.getInstance().getMatchedRegularRiderCache().remove(ride.getId());
    }

    public void onMapReady() {
        try {
            Log.i(TAG, "On Map Ready of RegularRideActivity");
            //If googleMap null, display message and return
            if (googleMap == null) {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getString(R.string.map_can_not_displayed), false, () -> activity.finish(), 0);
                return;
            }
            setupMapCamera();
            mapCreated();
        } catch (Exception e) {
            Log.e(TAG, "onMapReady failed", e);
        }
    }

    //Applies the current zoom level and the map settings.
    public final void setupMapCamera() {
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(MAP_ZOOM);
        googleMap.moveCamera(cameraUpdate);

        // The location layer is switched off even when a location permission is granted; the
        // permission check guards the call, which throws SecurityException without either
        // permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }

    public void mapCreated() {
        if (ride == null) {
            return;
        }
        // Each camera move stores its zoom in MAP_ZOOM. The route is then drawn from the ride's
        // own coordinates and stored polyline.
        googleMap.setOnCameraChangeListener(cameraPosition -> MAP_ZOOM = cameraPosition.zoom);
        googleMap.clear();
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        LatLng sourceLatlong = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());
        LatLng destinationLatlong = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());
        String routePathPolyline = ride.getRoutePathPolyline();
        drawUserRoute(routePathPolyline, sourceLatlong, destinationLatlong);
        zoomToRideRoute();
    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider regularRiderInfo) {
        // A ride has at most one connected rider, so the list holds that single entry, and
        // recommendations are reset to a new empty list.
        connectedUsersList.clear();
        connectedUsersList.add(regularRiderInfo);
        this.matchedUsersList = new ArrayList<>();
        setMatchedRegularRidesAdapter();
    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> regularPassengersInfo) {
        // Connected passengers replace the previous list before the subclass adapter is set.
        connectedUsersList.clear();
        connectedUsersList.addAll(regularPassengersInfo);
        setMatchedRegularPassengerAdapter();
    }

    public abstract void setUserImagesAndCount(List<MatchedRegularUser> connectedUserList, String noOfConnectedRider, String noOfConnectedPassenger, String recommendedUserType, boolean isUserConnected);

    /**
     * Callbacks for connected-user lookups; the fragment's methods of the same names handle them.
     */
    public interface MyConnectedMatches {
        void receiveRegularRiderInfo(MatchedRegularRider regularRiderInfo);

        void receiveRegularPassengersInfo(List<MatchedRegularPassenger> regularPassengersInfo);

        void onRetrievalFailure(RestClientException exception);
    }

    /**
     * Draws the user route with pickup and drop markers and zooms to fit.
     */
    public final void drawUserRoute(String routePathPolyline, LatLng sourceLatlong, LatLng destinationLatlong) {
        try {
            // Clearing the map removes every overlay before the new markers and line are added.
            // Each marker is anchored at its icon's center so the icon sits on the coordinate.
            googleMap.clear();

            if (startMarker != null) {
                startMarker.remove();
            }

            startMarker = GoogleMapUtilsv2.addMarker(googleMap, sourceLatlong, false, false,
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker),
                    GoogleMapUtilsv2.Z_INDEX_7);
            if (startMarker != null) {
                startMarker.setAnchor(0.5f, 0.5f);
            }

            if (endMarker != null) {
                endMarker.remove();
            }

            endMarker = GoogleMapUtilsv2.addMarker(googleMap, destinationLatlong, false, false,
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker),
                    GoogleMapUtilsv2.Z_INDEX_7);
            if (endMarker != null) {
                endMarker.setAnchor(0.5f, 0.5f);
            }
            // A black polyline of width 6 is drawn. The camera is fitted to all its points, and
            // then the distance label is added. Any failure, such as a null map, is logged and the
            // rest of the drawing is skipped.
            polyline = new MapPolyline(GoogleMapUtils.drawPolyline(googleMap, routePathPolyline, R.color.black, 6, GoogleMapUtils.Z_INDEX_5,activity));
            GoogleMapUtils.zoomToFitLatLongs(googleMap, polyline.getPoints());
            drawDistanceMarker(polyline, activity);
        } catch (Throwable ex) {
            Log.e(TAG, "drawUserRoute failed", ex);
        }
    }

    /**
     * Draws a clickable distance marker at the middle of the route.
     */
    public final void drawDistanceMarker(Polyline polyline, AppCompatActivity activity) {
        // Nothing is drawn when the map is absent or the fragment is not visible.
        if (googleMap == null || !isVisible ()) {
            return;
        }
        List<LatLng> pathFromHistories = polyline.getPoints();
        if (pathFromHistories.size() > 0) {
            // The label sits at the middle point: index size/2, so 9 points give index 4 and 10
            // points give index 5.
            LatLng markerPosition = pathFromHistories.get(pathFromHistories.size() / 2);
            // The selected route's distance and duration are preferred, and the ride's own values
            // are used when none was selected. The distance is rounded before formatting.
            String distInKilometers = AppUtil.getDistanceBasedOnApp(Math.round(rideRoute == null ? ride.getDistance() : rideRoute.getDistance()), QuickRideApplication.getApplicationName(activity.getApplicationContext())) + activity.getResources().getString(R.string.KM);

            String durationStr = StringUtil.getDurationStringForDrawUserRoute(rideRoute == null ? ride.getDurationOfRide() : rideRoute.getDuration());

            String snippetData = durationStr + "\n" + distInKilometers;
            DistanceMarkerDetails distanceMarkerDetail = new DistanceMarkerDetails(null, snippetData, null, markerPosition, true);
            List<DistanceMarkerDetails> locations = Collections.singletonList(distanceMarkerDetail);
            GoogleMapUtilsv2.drawDistanceMarkerClickable(locations, activity,googleMap, new GoogleMapUtilsv2.CallEditRouteMarker() {
                // Clicking the label does nothing.
                @Override
                public void onclickEditRoute() {
                }
            });
        }
    }

    public final void zoomToRideRoute() {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // The zoom uses the ride's start, end and stored polyline, not rideRoute.
        GoogleMapUtils.zoomTheMapForPolyline(ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), ride.getRoutePathPolyline(), googleMap, activity);
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The map is stored first, because onMapReady and every drawing method read this field.
        this.googleMap = googleMap;


        RelativeLayout topView = rootView.findViewById(R.id.rv_top_layout);
        FrameLayout mapView = rootView.findViewById(R.id.fl_map_view);

        // The same rectangle is reused, and each height is read before the next measurement
        // overwrites it.
        Rect topRect = this.visibleRect;
        topView.getGlobalVisibleRect(topRect);
        int topLayoutHeight = topRect.bottom - topRect.top;

        topRect = this.visibleRect;
        mapView.getGlobalVisibleRect(topRect);
        int mapScreenHeight = topRect.bottom - topRect.top;

        // The bottom padding is the smaller of the top layout's height and 49% of the map's
        // height. For example, 600 and 1000 give min(600, 490) = 490 pixels. The left, right and
        // top padding are fixed.
        googleMap.setPadding(50, 150, 50, Math.min(topLayoutHeight, (int) (mapScreenHeight * 0.49)));
        onMapReady();
    }

    /**
     * Holds the fragment and forwards a created passenger ride onto the UI thread before touching
     * any views.
     */
    public static final class RegularPassengerRideCreationReceiver implements CreateRegularPassengerRideRetrofit.RegularPassengerRideCreatedDataReceiver {
        public final RegularRideBaseFragment fragment;

        public RegularPassengerRideCreationReceiver(RegularRideBaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void newRideCreated(RegularPassengerRide ride) {
            fragment.activity.runOnUiThread(() -> onPassengerRideCreated(this, ride));
        }

        /**
         * Shows the advance-days toast while the activity is alive. ride is then set to the active
         * cache's entry for the new id, not a clone. The pending navigate-up is cancelled, and the
         * views are refreshed before the custom toast appears.
         */
        public static void onPassengerRideCreated(RegularPassengerRideCreationReceiver regularPassengerRideCreationReceiver, RegularPassengerRide ride) {
            RegularRideBaseFragment fragment = regularPassengerRideCreationReceiver.fragment;
            if (fragment.activity != null && !fragment.activity.isFinishing()) {
                Toast.makeText(fragment.activity, getRegularRideCreatedMessage(fragment), Toast.LENGTH_LONG).show();
            }
            fragment.ride = MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(ride.getId());
            fragment.navigateUpPending = false;

            //Update the views
            fragment.initializeStartAndEndTime();
            fragment.updateRecurringRideCreated();
            fragment.getMatchedUsersView();
            showRecurringRideToast(fragment);
        }

        @Override
        public void newRideNotCreated(Throwable ex) {
            // Creation errors are shown through the shared ride-management handler.
            RideManagementUtils.handleRideCreationFailureException(ex, fragment.activity, false);
        }
    }

    /**
     * Builds a toast from the custom layout on the application context. Its y offset of -220 dp is
     * converted to pixels for the display, so a density of 2 gives -440.
     */
    public static void showRecurringRideToast(RegularRideBaseFragment fragment) {
        LayoutInflater inflater = fragment.activity.getLayoutInflater();
        //Inflating the custom toast layout
        View layout = inflater.inflate(R.layout.recurring_toast_custom_view , null);
        //Creating the Toast object
        Toast toast = new Toast(QuickRideApplication.getInstance());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        int marginBottom  = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -220, fragment.activity.getResources()
                .getDisplayMetrics());
        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, marginBottom);
        toast.show();
    }

    public final static int WEEK = 7;
    /**
     * Mirrors the passenger receiver for rider rides. The only differences are that the ride is
     * read back with getRegularRiderRide and the callback runs through onRiderRideCreated.
     */
    public static final class RegularRiderRideCreationReceiver implements CreateRegularRiderRideRetrofit.RegularRiderRideCreatedDataReceiver {
        public final RegularRideBaseFragment fragment;

        public RegularRiderRideCreationReceiver(RegularRideBaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void newRideCreated(RegularRiderRide ride) {
            fragment.activity.runOnUiThread(() -> onRiderRideCreated(this, ride));
        }

        /**
         * The refresh order matches the passenger path: toast, then ride reload, then flag reset,
         * then times, recurring status, matches and the custom toast.
         */
        public static void onRiderRideCreated(RegularRiderRideCreationReceiver regularRiderRideCreationReceiver, RegularRiderRide ride) {
            RegularRideBaseFragment fragment = regularRiderRideCreationReceiver.fragment;
            if (fragment.activity != null && !fragment.activity.isFinishing()) {
                Toast.makeText(fragment.activity, getRegularRideCreatedMessage(fragment), Toast.LENGTH_LONG).show();
            }
            fragment.ride = MyActiveRidesCache.getRidesCacheInstance().getRegularRiderRide(ride.getId());
            fragment.navigateUpPending = false;

            //Update the views
            fragment.initializeStartAndEndTime();
            fragment.updateRecurringRideCreated();
            fragment.getMatchedUsersView();
            showRecurringRideToast(fragment);
        }

        @Override
        public void newRideNotCreated(Throwable ex) {
            RideManagementUtils.handleRideCreationFailureException(ex, fragment.activity, false);
        }
    }
}
