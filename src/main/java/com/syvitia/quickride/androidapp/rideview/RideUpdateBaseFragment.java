/*
 * Backs a screen for editing an existing ride, with abstract hooks that subclasses fill in for the
 * views, the action bar and the start, end, pickup and drop setters. onCreateView reads the ride
 * from the arguments. The map then arrives through onMapReadySupportMapFragment, and from then on
 * getRoutes fetches candidate routes and drawRoutes shows them, with tapping a polyline moving the
 * selection. onFragmentResult applies results from child screens, keyed by request code, to the
 * start and end, the chosen route or the pickup and drop. A pickup or drop change may first fetch
 * fresh match metrics; applyPickupDropChange then writes it into matchedUser and the new* string
 * fields. The changed flags and new* fields hold what the user edited, while googleMap must be set
 * before any drawing method runs.
 */
package com.syvitia.quickride.androidapp.rideview;

import unnamed.MapPolyline;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.DataValidationCallback;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.ridemgmt.GetRideRouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchMetricsForNewPickupDropAsyncTask;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DistanceMarkerDetails;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideMatchMetrics;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.DispatchListener;
import unnamed.ImageLoader;
import androidx.core.content.ContextCompat;

/**
 * Registering as the polyline click listener is what lets a tap on a route change the selection.
 * The DataValidationCallback side is handed to UserDataCache when the view is first built.
 */
public abstract class RideUpdateBaseFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, GoogleMap.OnPolylineClickListener, DataValidationCallback {
    public static final String LOG_TAG = RideUpdateFragment.class.getName();

    /**
     * Argument key for the ride being edited. The value must be a Ride, and onCreateView casts it
     * further to RiderRide or PassengerRide.
     */
    public static final String CURRENT_USER_RIDE = "CURRENT_USER_RIDE";
    public static final String MATCHED_USER = "MATCHED USER";
    /**
     * Request code for the route selection screen. onFragmentResult matches it and passes the
     * result bundle to userSelectedRoute.
     */
    public static final int SELECT_ROUTE_FROM_MAP_REQUEST_CODE = 145;

    /**
     * getRoutes and drawRoutes read isFromLocationChanged and isToLocationChanged to choose
     * between the new* coordinates and the ride's stored ones. isRouteChanged is set by a polyline
     * tap or a route selection, and isPickUpDropChanged by applyPickupDropChange.
     */
    public boolean isFromLocationChanged = false;
    public boolean isToLocationChanged = false;
    public boolean isTimeChanged = false;
    public boolean isSeatsChanged = false;
    public boolean isVehicleChanged = false;
    public boolean isRouteChanged = false;
    public boolean isPickUpDropChanged = false;

    /**
     * Edited start and end coordinates, used only while the matching changed flag is true.
     */
    public double newStartLatitude;
    public double newStartLongitude;
    public String newStartAddress;
    public double newEndLatitude;
    public double newEndLongitude;
    public String newEndAddress;

    /**
     * Pickup and drop values kept as strings. applyPickupDropChange fills them from matchedUser
     * with String.valueOf, and navigateToPickupDropUpdate parses the coordinates back with
     * Double.parseDouble when both are non-null.
     */
    public String newPickUpAddress;
    public String newPickUpLattitude;
    public String newPickUpLongitude;
    public String newPickUpTime;
    public String newDropAddress;
    public String newDropLattitude;
    public String newDropLongitude;
    public String newDropTime;

    /**
     * Also mirrored from matchedUser at the end of applyPickupDropChange. pickupNote changes only
     * when the pickup, not the drop, is moved.
     */
    public String newPoints;
    public String overLappingDistance;
    public String pickupNote;
    public Date changedTime;

    protected View rootView;
    protected AppCompatActivity activity;

    /**
     * Assigned only in onMapReadySupportMapFragment. setupMapSettings, drawRoutes and
     * applyPickupDropChange use it without a null check, so they must run after the map is ready.
     */
    protected GoogleMap googleMap;
    /**
     * The single route line drawn by showCurrentUserRoute. It is removed and set to null before
     * routes are redrawn or when data is unavailable.
     */
    protected Polyline polyline = null;

    /**
     * onCreateView sets only one of riderRide and passengerRide, and that one is the same object
     * as updateRide.
     */
    public RiderRide riderRide;
    public PassengerRide passengerRide;
    /**
     * applyPickupDropChange writes into this without a null check, so it must be assigned before a
     * pickup or drop change is applied.
     */
    public MatchedUser matchedUser;
    public Ride updateRide;

    public int noOfSeats = 1;
    public boolean redundancy;

    /**
     * Candidate routes on the map. drawRoutes removes duplicates from this list in place, and
     * receiveRoute may replace it with a new list object.
     */
    public List<RideRoute> routePaths = new ArrayList<>(4);

    protected float MAP_ZOOM = 14;
    /**
     * -1 means no route is selected. onCreateView starts it from the ride's own route id, and the
     * route with this id is drawn highlighted with a time and distance marker.
     */
    protected long selectedRouteId = -1;

    /**
     * Keeps getRoutes to one request at a time. Both route callbacks reset it.
     */
    public boolean isRouteRetrievalInProgress = false;
    /**
     * MapPolyline entries from the latest drawRoutes, which may include null when drawing the
     * selected route fails. The list is passed on to fixZoomForMultiplePolylines.
     */
    public ArrayList polylines = new ArrayList(4);

    public Marker pickupMarker, dropMarker;

    public abstract void initialiseUpdateRide();

    public abstract void handleResultFromSelectFromLocationActivity(Bundle data, int resultCode);

    public abstract void setContentView(LayoutInflater inflater,ViewGroup parent);

    public abstract void setActionBar();

    public abstract void initialiseAllViews();

    public abstract void initialiseSwap();

    public abstract void setStartLocation(Location startLocation);

    public abstract void setEndLocation(Location endLocation);

    public abstract void setDropAddress(String dropAddress);

    public abstract void setPickUpAddress(String pickUpAddress);

    /**
     * Selects the first route only when the list is non-empty and nothing is selected. For
     * example, routes with ids 7 and 9 and a selectedRouteId of -1 give 7, while a selectedRouteId
     * of 5 stays 5 even if no route has that id.
     */
    public static void selectDefaultRouteIfNoneSelected(RideUpdateBaseFragment rideUpdateFragment, List<RideRoute> routeList) {
        if (CollectionUtils.isNotEmpty(routeList) && rideUpdateFragment.selectedRouteId == -1) {
            rideUpdateFragment.selectedRouteId = routeList.get(0).getRouteId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "Creating view after session is initialized");
        // Reusing the view built before keeps its state when the fragment's view is created again,
        // so only the action bar is set up again.
        if(rootView!=null){
            setActionBar();
            return rootView;
        }
        // setContentView must assign rootView, because rootView is what gets returned. updateRide,
        // riderRide or passengerRide, and selectedRouteId are all set before setActionBar and the
        // initialise hooks run, so those hooks can read them.
        activity = (AppCompatActivity) getActivity();
        setContentView(inflater, container);
        // If the argument is missing, updateRide is null and the next line throws.
        updateRide = (Ride) getArguments().getSerializable(CURRENT_USER_RIDE);
        selectedRouteId = updateRide.getRouteId();
        // The type match ignores case. Any other type is cast to PassengerRide, which throws
        // ClassCastException if the object is not one.
        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            riderRide = (RiderRide) updateRide;
        } else {
            passengerRide = (PassengerRide) updateRide;
        }
        setActionBar();
        initialiseAllViews();
        initialiseSwap();
        initialiseUpdateRide();
        // A maps failure is only logged, and the view is still returned.
        if (!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)) {
            Log.e(LOG_TAG, "Maps initialized failed");
        }
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        if (cache != null) {
            cache.setDataValidationCallbackMutableLiveData(this);
        }
        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode,result);
        try {

            // A favourite route in the bundle is handled before any request code is checked. Its
            // route is fetched asynchronously for RideRouteReceiver, and the return skips all the
            // handling below.
            UserPreferredRoute selectedFavRoute = (UserPreferredRoute) result.getSerializable("SELECTED_ROUTE");
            if (selectedFavRoute != null) {
                Location startLocation = new Location(selectedFavRoute.getFromLatitude(), selectedFavRoute.getFromLongitude(), selectedFavRoute.getFromLocation());
                setStartLocation(startLocation);
                Location endLocation = new Location(selectedFavRoute.getToLatitude(), selectedFavRoute.getToLongitude(), selectedFavRoute.getToLocation());
                setEndLocation(endLocation);
                MyRoutesCache.getInstance().getUserRouteAsysnc(selectedFavRoute.getRouteId(), startLocation.getLatitude(),
                        startLocation.getLongitude(), endLocation.getLatitude(), endLocation.getLongitude(), null,
                        "Android.App." + updateRide.getRideType() + ".RouteId.RideUpdateView", "driving", activity, new RideRouteReceiver(this, selectedFavRoute));
                return;//Deliberately returning
            }
            // 502 sets the start and 503 the end from the "Location" extra, then lets the subclass
            // read the rest of the bundle. A bundle with no location is ignored.
            if (502 == requestCode) {
                if (handleSelectedRouteResult(result))
                    return;
                Location location = (Location) result.getSerializable("Location");
                if (location == null)
                    return;
                setStartLocation(location);
                handleResultFromSelectFromLocationActivity(result, requestCode);
            } else if (503 == requestCode) {
                if (handleSelectedRouteResult(result))
                    return;
                Location location = (Location) result.getSerializable("Location");
                if (location == null)
                    return;
                setEndLocation(location);
                handleResultFromSelectFromLocationActivity(result, requestCode);
            }
            // This check is not chained with else, so it runs after the 502 and 503 branches too,
            // and it applies a route chosen on the route selection screen.
            if (requestCode == SELECT_ROUTE_FROM_MAP_REQUEST_CODE) {
                userSelectedRoute(result);
            }
            // 301 comes back from the first-time pickup screen. Its type and rider path are fed
            // back into navigateToPickupDropUpdate.
            if (requestCode == 301) {
                String riderPath = result.getString("riderPath");
                navigateToPickupDropUpdate( result.getString("PREFERRED_TYPE"),riderPath);
                return;
            }
            // 210 is ignored unless a passenger ride with a non-zero id is being edited. The move
            // is measured from passengerRide's stored pickup or drop, not from the new* fields.
            // For example, a distance of 0.3 is applied at once with no metrics, while 0.7 opens
            // the dialog.
            if (210 == requestCode) {
                if (passengerRide == null || passengerRide.getRideId() == 0) return;
                UserPreferredPickupDrop preferredPickupDrop = (UserPreferredPickupDrop) result.getSerializable("USER_PREFERRED_PICKUP_DROP");
                String address = (String) result.getString("USER_PREFERRED_PICKUP_DROP_ADDRESS");
                // Any type other than TYPE_PICKUP, compared without case, counts as a drop. The
                // bundle must carry USER_PREFERRED_PICKUP_DROP, or getType throws.
                boolean isPickup = UserPreferredPickupDrop.TYPE_PICKUP.equalsIgnoreCase(preferredPickupDrop.getType()) ? true : false;
                double distance = isPickup ? LocationUtils.getDistance(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(), preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude())
                        : LocationUtils.getDistance(passengerRide.getDropLatitude(), passengerRide.getDropLongitude(), preferredPickupDrop.getLatitude(), preferredPickupDrop.getLongitude());
                // A move of 0.5 or more from the current pickup or drop asks for confirmation and
                // recomputes match metrics. Smaller moves are applied directly with no new
                // metrics.
                if (distance >= 0.5) {
                    QuickRideModalDialog.displayConfirmationsDialog(activity,
                            "Changed pickup location may vary actual fare, Do you want to proceed?",
                            activity.getResources().getString(R.string.yes_button),
                            activity.getResources().getString(R.string.no_button),
                            new PickupDropConfirmListener(this, isPickup, preferredPickupDrop, address));
                } else {
                    applyPickupDropChange(null, isPickup, preferredPickupDrop, address);
                }
            }
        } catch (Throwable e) {
            // Every Throwable is logged and swallowed, including a ClassCastException from a bad
            // extra. Any step already applied, such as a new start location, stays applied.
            Log.e(LOG_TAG, "Exception in processing activity result : ", e);
        }
    }

    /**
     * Hides the route edit card, draws the ride's own route in black and zooms to fit its points.
     * The map must be ready and the drawn polyline non-null.
     */
    public static void showCurrentUserRoute(RideUpdateBaseFragment rideUpdateFragment) {
        rideUpdateFragment.rootView.findViewById(R.id.card_view_edit_route).setVisibility(View.GONE);
        rideUpdateFragment.polyline = GoogleMapUtils.drawCurrentUserRoutePathOnMapWithStartAndStop(rideUpdateFragment.updateRide, rideUpdateFragment.googleMap,
                rideUpdateFragment.activity, R.color.black, GoogleMapUtils.Z_INDEX_5, 0.0F, 0.0F, true);
        GoogleMapUtils.zoomToFitLatLongs(rideUpdateFragment.googleMap, rideUpdateFragment.polyline.getPoints());
    }

    /**
     * Receives the route of a chosen favourite. On success the map shows only that route, and it
     * becomes the selected one.
     */
    public static final class RideRouteReceiver implements GetRideRouteRetrofit.RideRouteReceiver {

        private final RideUpdateBaseFragment fragment;
        private final UserPreferredRoute userRoute;

        public RideRouteReceiver(RideUpdateBaseFragment fragment, UserPreferredRoute selectedFavRoute) {
            this.fragment = fragment;
            userRoute = selectedFavRoute;
        }

        @Override
        public void receiveRideRoute(RideRoute route) {
            // A null route, or one whose four coordinates are all 0.0, counts as not found. The
            // dialog then offers to delete the favourite.
            if (route == null || (route.getFromLatitude() == 0.0 && route.getFromLongitude() == 0.0 && route.getToLatitude() == 0.0 && route.getToLongitude() == 0.0)) {
                QuickRideModalDialog.displayNextStepAlertDialog(fragment.activity, null, fragment.activity.getResources().getString(R.string.ride_route_not_found),
                        fragment.activity.getResources().getString(R.string.ride_route_not_found_sub_text), "CONFIRM", "CANCEL",
                        new FavouriteRouteDeleteListener(this), true, false);
                return;
            }
            // The list is cleared before the add, so drawRoutes sees this single route.
            fragment.routePaths.clear();
            fragment.routePaths.add(route);
            fragment.selectedRouteId = route.getRouteId();
            fragment.drawRoutes(fragment.routePaths);
        }

        @Override
        public void receiveRideRouteFailed() {
            Log.e(LOG_TAG, "receiveRideRouteFailed");
        }

        /**
         * Handles the route-not-found dialog. Only the primary action does anything: it builds a
         * FavouriteRouteDeleteRetrofit from the favourite's id and user id.
         */
        public static final class FavouriteRouteDeleteListener implements QuickRideModalDialog.ModelDialogActionListener {
            private final RideRouteReceiver receiver;

            public FavouriteRouteDeleteListener(RideRouteReceiver rideRouteReceiver) {
                receiver = rideRouteReceiver;
            }

            @Override
            public void doPrimaryAction() {
                FavouriteRouteDeleteRetrofit favRouteDeleteRetrofit = new FavouriteRouteDeleteRetrofit(receiver.userRoute.getId(), receiver.userRoute.getUserId());
            }

            @Override
            public void doSecondaryAction() {
            }

            @Override
            public void handleCheckBox(boolean isSelected) {

            }
        }
    }

    /**
     * With no map, an info dialog navigates up when dismissed. Otherwise the map is set up, a
     * camera listener is attached and RideRouteDisplayTask is posted to run 200 ms later, but only
     * when a ride is loaded.
     */
    public void onMapReady() {
        try {
            Log.i(LOG_TAG, "On Map Ready of RideUpdateActivity");
            if (googleMap == null) {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getString(R.string.map_can_not_displayed), false,
                        () -> {
                            RideUpdateBaseFragment.this.navigateUp();
                        }, 0);
            } else {
                setupMapSettings();
                if (updateRide != null) {
                    googleMap.setOnCameraChangeListener(new CameraZoomListener(this));
                    // A Handler made with no argument uses the Looper of the calling thread, so
                    // the task runs on the thread that delivered the map callback.
                    Handler handler = new Handler();
                    handler.postDelayed(new RideRouteDisplayTask(this), 200);
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "onMapReady failed", e);
        }

    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The field must be stored first, because onMapReady reads it.
        this.googleMap = googleMap;
        onMapReady();
    }

    /**
     * Places the marker at the middle point of the polyline, at index size/2. For example, 9
     * points give index 4 and 10 points give index 5. An empty polyline gets no marker.
     */
    public void drawDistanceMarker(Polyline polyline, DistanceMarkerDetails distanceMarkerDetails) {
        List<LatLng> points = polyline.getPoints();
        if (points.size() > 0) {
            LatLng mid = points.get(points.size() / 2);
            distanceMarkerDetails.setDistanceLatLng(mid);
            List<DistanceMarkerDetails> distanceMarkerDetailsList = Collections.singletonList(distanceMarkerDetails);
            GoogleMapUtilsv2.drawDistanceMarkerClickable(distanceMarkerDetailsList, activity, googleMap, new DispatchListener(this, 25));
        }
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        // drawRoutes tags each route line with its route id, so untagged lines are ignored. A tag
        // that is not a Long would throw on the cast.
        if (polyline.getTag() == null) return;
        if (!routePaths.isEmpty()) {
            for (RideRoute route : routePaths) {
                long smallestLongId = (long) polyline.getTag();
                if (smallestLongId == route.getRouteId()) {
                    selectedRouteId = route.getRouteId();
                    isRouteChanged = true;
                }
            }
            // Redrawing moves the highlight to the new selection. The redraw happens even when no
            // route matched the tag.
            drawRoutes(routePaths);
        }
    }

    /**
     * setMyLocationEnabled needs a location permission, hence the check around it. The toolbar and
     * zoom controls are turned off, and this fragment is registered for polyline taps.
     */
    public final void setupMapSettings() {
        googleMap.setInfoWindowAdapter(null);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(false);
        }
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.setOnPolylineClickListener(this);
    }

    /**
     * Shows the route edit card and fetches routes between the effective start and end, using the
     * edited values when the flags say so.
     */
    public final void getRoutes() {
        rootView.findViewById(R.id.card_view_edit_route).setVisibility(View.VISIBLE);
        double updateRideStartLatitude;
        double updateRideStartLongitude;
        if (isFromLocationChanged) {
            updateRideStartLatitude = newStartLatitude;
            updateRideStartLongitude = newStartLongitude;
        } else {
            updateRideStartLatitude = updateRide.getStartLatitude();
            updateRideStartLongitude = updateRide.getStartLongitude();
        }
        double updateRideEndLatitude;
        double updateRideEndLongitude;
        if (isToLocationChanged) {
            updateRideEndLatitude = newEndLatitude;
            updateRideEndLongitude = newEndLongitude;
        } else {
            updateRideEndLatitude = updateRide.getEndLatitude();
            updateRideEndLongitude = updateRide.getEndLongitude();
        }
        // A coordinate that is exactly 0.0 is treated as not set, and no fetch is made.
        if (updateRideStartLatitude == 0.0 || updateRideStartLongitude == 0.0 || updateRideEndLatitude == 0.0 || updateRideEndLongitude == 0.0)
            return;

        // With no data connection, the routes and the drawn polyline are dropped and no request is
        // made.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            routePaths.clear();
            if (polyline != null) {
                polyline.remove();
                polyline = null;
            }
            return;
        }
        if (isRouteRetrievalInProgress) {
            Log.d(LOG_TAG, "Routes retrieval in progress");
            return;
        }
        isRouteRetrievalInProgress = true;
        // The list is cleared before the async call so that the callback's isEmpty test passes. If
        // a favourite or a user-chosen route fills the list in the meantime, the fetched routes
        // are discarded.
        routePaths.clear();
        MyRoutesCache.getInstance().getUserRoutes(updateRide.getId(), "Android.App." + updateRide.getRideType() + ".AllRoutes.RideUpdateView",
                updateRideStartLatitude, updateRideStartLongitude, updateRideEndLatitude, updateRideEndLongitude, false, activity,
                new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> routesList) {
                        // The flag is reset first, so a later getRoutes can run even when this
                        // callback returns early.
                        RideUpdateBaseFragment.this.isRouteRetrievalInProgress = false;
                        // Routes already shown are kept; only fill an empty list
                        if (routePaths.isEmpty()) {
                            if (routesList == null || routesList.isEmpty()) {
                                QuickRideModalDialog.displayErrorDialog(activity, "Technical issue encountered for route selection, Continue with default route.", false, null);
                                return;
                            }
                            // The list object is replaced with the copy cleaned by
                            // MyRoutesCache.cleanupRoutes.
                            RideUpdateBaseFragment.this.routePaths = MyRoutesCache.cleanupRoutes(routesList);
                            // A route that is already selected is added to the list: from the
                            // cache if it is there, or else rebuilt from updateRide's stored
                            // polyline, distance, duration and waypoints, typed Custom or Default.
                            if (RideUpdateBaseFragment.this.selectedRouteId != -1) {
                                RideRoute selectedRoute = MyRoutesCache.getInstance().getUserRoute(RideUpdateBaseFragment.this.selectedRouteId);
                                if (selectedRoute != null) {
                                    RideUpdateBaseFragment.this.routePaths.add(selectedRoute);
                                } else {
                                    String routeType = updateRide.getCustomRoute() ? "Custom" : "Default";
                                    RideRoute rideRoute = new RideRoute(RideUpdateBaseFragment.this.selectedRouteId, updateRide.getStartLatitude(), updateRide.getStartLongitude(), updateRide.getEndLatitude(), updateRide.getEndLongitude(), routeType, updateRide.getRoutePathPolyline(), updateRide.getDistance(), updateRide.getDurationOfRide(), updateRide.getWaypoints());
                                    RideUpdateBaseFragment.this.routePaths.add(rideRoute);
                                    selectDefaultRouteIfNoneSelected(RideUpdateBaseFragment.this, RideUpdateBaseFragment.this.routePaths);
                                }
                            } else {
                                // The loop does not break, so if several routes are flagged
                                // default the last one wins. With none flagged, the first route is
                                // chosen.
                                for (RideRoute route : RideUpdateBaseFragment.this.routePaths) {
                                    if (route != null && route.isDefaultRoute()) {
                                        RideUpdateBaseFragment.this.selectedRouteId = route.getRouteId();
                                    }
                                }
                                selectDefaultRouteIfNoneSelected(RideUpdateBaseFragment.this, RideUpdateBaseFragment.this.routePaths);
                            }
                            drawRoutes(routePaths);
                        }
                    }

                    @Override
                    public void receiveRouteFailed(Throwable t) {
                        Log.e(LOG_TAG, "receiveRouteFailed", t);
                        RideUpdateBaseFragment.this.isRouteRetrievalInProgress = false;
                    }
                });
    }

    /**
     * Redraws the map from scratch: removes duplicate routes, checks that the routes still fit the
     * effective start and end, adds both end markers, then draws each route. The selected one is
     * drawn blue at z-index 7 with a time and distance marker, and the rest grey at z-index 5.
     */
    public final void drawRoutes(List<RideRoute> updatedRouteList) {
        double updateRideStartLatitude;
        double updateRideStartLongitude;
        if (isFromLocationChanged) {
            updateRideStartLatitude = newStartLatitude;
            updateRideStartLongitude = newStartLongitude;
        } else {
            updateRideStartLatitude = updateRide.getStartLatitude();
            updateRideStartLongitude = updateRide.getStartLongitude();
        }
        double updateRideEndLatitude;
        double updateRideEndLongitude;
        if (isToLocationChanged) {
            updateRideEndLatitude = newEndLatitude;
            updateRideEndLongitude = newEndLongitude;
        } else {
            updateRideEndLatitude = updateRide.getEndLatitude();
            updateRideEndLongitude = updateRide.getEndLongitude();
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        // clear removes every marker and polyline, including the distance marker, so each call
        // starts from an empty map.
        googleMap.clear();
        // An empty list leaves the map cleared.
        if (updatedRouteList.isEmpty()) return;
        // Duplicates are found with RideRoute's equals and hashCode. Because the passed list is
        // changed in place, the caller's routePaths ends up deduplicated too, in whatever order
        // the set iterates.
        Set<RideRoute> rideRouteSet = new HashSet<>(updatedRouteList);
        updatedRouteList.clear();
        updatedRouteList.addAll(rideRouteSet);
        // Routes that no longer start and end at the ride's locations are not drawn
        RideRoute oldPrimaryRoute = updatedRouteList.get(0);
        // Only the first route is checked. For example, if the start was moved so that this
        // route's origin is 0.3 away, nothing is drawn.
        double distance = LocationUtils.getDistance(oldPrimaryRoute.getFromLatitude(), oldPrimaryRoute.getFromLongitude(), updateRideStartLatitude, updateRideStartLongitude);
        if (distance > 0.1) return;
        distance = LocationUtils.getDistance(oldPrimaryRoute.getToLatitude(), oldPrimaryRoute.getToLongitude(), updateRideEndLatitude, updateRideEndLongitude);
        if (distance > 0.1)
            return;
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        // A new list each draw, since the earlier polylines were removed by clear.
        polylines = new ArrayList<>();
        pickupMarker = GoogleMapUtilsv2.addMarker(googleMap, new LatLng(updateRideStartLatitude, updateRideStartLongitude),
                false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), GoogleMapUtilsv2.Z_INDEX_7);
        // Anchoring at 0.5, 0.5 centres the icon on the point.
        if (pickupMarker != null)
            pickupMarker.setAnchor(0.5f, 0.5f);
        dropMarker = GoogleMapUtilsv2.addMarker(googleMap, new LatLng(updateRideEndLatitude, updateRideEndLongitude),
                false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
        if (dropMarker != null)
            dropMarker.setAnchor(0.5f, 0.5f);
        for (int i = 0; i < updatedRouteList.size(); i++) {
            RideRoute route = updatedRouteList.get(i);
            MapPolyline tempPolyline;
            if (route.getRouteId() == selectedRouteId) {
                tempPolyline = null;
                // A failure drawing the selected route is only logged. It leaves tempPolyline
                // null, so there is no distance marker and a null entry goes into polylines.
                try {
                    tempPolyline = GoogleMapUtilsv2.drawPolyline(googleMap, route.getOverviewPolyline(), R.color._007AFF, activity, 12, GoogleMapUtilsv2.Z_INDEX_7);
                } catch (Throwable e) {
                    Log.e(LOG_TAG, "drawUserRoute failed", e);
                }
                StringBuilder dist = new StringBuilder();
                // The distance is rounded before formatting, so 12.6 shows as 13. The label reads
                // the duration, a newline, then the distance with the KM string.
                dist.append(AppUtil.getDistanceBasedOnApp(Math.round(route.getDistance()), QuickRideApplication.getApplicationName(activity.getApplicationContext())));
                String distanceText = ImageLoader.appendString(activity, R.string.KM, dist);
                String time = StringUtil.getDurationStringForDrawUserRoute(route.getDuration());
                if (tempPolyline != null)
                    drawDistanceMarker(tempPolyline.delegate, new DistanceMarkerDetails(null, ImageLoader.concat(time, "\n", distanceText), null, null, true));
            } else {
                // Unlike the selected route, a failure here is not caught.
                tempPolyline = GoogleMapUtilsv2.drawPolyline(googleMap, route.getOverviewPolyline(), R.color._948e8e, activity, 12, GoogleMapUtilsv2.Z_INDEX_5);
            }
            if (tempPolyline != null)
                tempPolyline.setTag(route.getRouteId());
            polylines.add(tempPolyline);
        }
        ArrayList<Marker> markers = new ArrayList<>();
        if (pickupMarker != null)
            markers.add(pickupMarker);
        if (dropMarker != null)
            markers.add(dropMarker);
        // The camera is fitted only when there is at least one marker, at least one polyline
        // entry, and the fragment is still alive.
        if (markers.size() > 0 && (polylines != null && !polylines.isEmpty()) && ActivityUtils.isFragmentAlive(this)) {
            GoogleMapUtilsv2.fixZoomForMultiplePolylines(googleMap, polylines, markers, 20);
        }
    }

    public void navigateToRouteSelectionActivity() {
        // Until routes have loaded, only a toast is shown.
        if (CollectionUtils.isEmpty(routePaths)) {
            Toast.makeText(activity, "Loading Route Details", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("scheduleRide", updateRide);
        // If no route matches the selection, "scheduleRoute" is left out, and if several match,
        // the last one wins. The result comes back with SELECT_ROUTE_FROM_MAP_REQUEST_CODE.
        for (RideRoute route : routePaths) {
            if (route.getRouteId() == selectedRouteId)
                bundle.putSerializable("scheduleRoute", route);
        }
        navigate(R.id.action_global_routeSelectionFragment,bundle, SELECT_ROUTE_FROM_MAP_REQUEST_CODE);
    }

    /**
     * Returns true when the bundle holds a favourite route. In that case it sets both ends, stores
     * the route under "scheduleRoute" in the same bundle, and applies it through
     * userSelectedRoute.
     */
    public final boolean handleSelectedRouteResult(Bundle result) {
        UserPreferredRoute favouriteRoute = (UserPreferredRoute) result.getSerializable("SELECTED_ROUTE");
        if (favouriteRoute != null) {
            Location startLoc = new Location(favouriteRoute.getFromLatitude(), favouriteRoute.getFromLongitude(), favouriteRoute.getFromLocation());
            Location endLoc = new Location(favouriteRoute.getToLatitude(), favouriteRoute.getToLongitude(), favouriteRoute.getToLocation());
            setStartLocation(startLoc);
            setEndLocation(endLoc);
            RideRoute scheduleRoute = favouriteRoute.getRideRoute();
            // The favourite's own route is preferred, with the cache lookup by route id as the
            // fallback. A null result makes userSelectedRoute throw, which onFragmentResult
            // catches and logs.
            result.putSerializable("scheduleRoute", scheduleRoute == null ? MyRoutesCache.getInstance().getUserRoute(favouriteRoute.getRouteId()) : scheduleRoute);
            userSelectedRoute(result);
            return true;
        }
        return false;
    }

    /**
     * Needs a non-null "scheduleRoute". The map then shows only that route, marked as changed.
     */
    public void userSelectedRoute(Bundle bundle) {
        RideRoute selectedRoute = (RideRoute) bundle.getSerializable("scheduleRoute");
        selectedRouteId = selectedRoute.getRouteId();
        isRouteChanged = true;
        routePaths.clear();
        routePaths.add(selectedRoute);
        drawRoutes(routePaths);
    }

    public final void navigateToPickupDropUpdate(String preferredType, String riderPath) {
        // A null preferredType throws here. Any value other than TYPE_PICKUP, compared without
        // case, counts as a drop.
        boolean isPickup = preferredType.equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP) ? true : false;
        LatLng latLng;
        if(isPickup){
            if(newPickUpLattitude!=null && newPickUpLongitude!=null){
                // The edited point wins only when both strings are set. Otherwise passengerRide's
                // stored point is used, so passengerRide must be set.
                latLng= new LatLng(Double.parseDouble(newPickUpLattitude),Double.parseDouble(newPickUpLongitude));
            }else{
                latLng= new LatLng(passengerRide.getPickupLatitude(),passengerRide.getPickupLongitude());
            }
        }else{
            if(newDropLattitude !=null && newDropLongitude!=null){
                latLng= new LatLng(Double.parseDouble(newDropLattitude),Double.parseDouble(newDropLongitude));
            }else{
                latLng= new LatLng(passengerRide.getDropLatitude(),passengerRide.getDropLongitude());
            }
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // A stored preferred point near the location is reused. If there is none, a new one is
        // made for the passenger's user id and the given type.
        UserPreferredPickupDrop pickupDropPreferredPoint = userDataCache.getUserPreferredPickupDrop(latLng.latitude, latLng.longitude, preferredType);
        double selLongitude = latLng.longitude;
        double selLatitude = latLng.latitude;
        if (isPickup) {
            if (pickupDropPreferredPoint == null) {
                pickupDropPreferredPoint = new UserPreferredPickupDrop();
                pickupDropPreferredPoint.setUserId(passengerRide.getUserId());
                pickupDropPreferredPoint.setType(preferredType);
            }
            // The coordinates are always overwritten, so the point sent on is exactly the location
            // chosen above.
            pickupDropPreferredPoint.setLatitude(selLatitude);
            pickupDropPreferredPoint.setLongitude(selLongitude);
        } else {
            if (pickupDropPreferredPoint == null) {
                pickupDropPreferredPoint = new UserPreferredPickupDrop();
                pickupDropPreferredPoint.setUserId(passengerRide.getUserId());
                pickupDropPreferredPoint.setType(preferredType);
            }
            pickupDropPreferredPoint.setLatitude(selLatitude);
            pickupDropPreferredPoint.setLongitude(selLongitude);
        }
        // The first-time screen gets only the type and rider path. Its 301 result comes back
        // through onFragmentResult into this method again.
        if (SharedPreferencesHelper.isFirstTimePickupConfirmationDialog(activity)) {
            Bundle bundle = new Bundle();
            bundle.putString("PREFERRED_TYPE", preferredType);
            bundle.putString("riderPath", riderPath);
            navigate(R.id.action_global_updatePickupPointRideViewFragment,bundle,301);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("USER_PREFERRED_PICKUP_DROP", pickupDropPreferredPoint);
            bundle.putString("riderPath", riderPath);
            navigate(R.id.action_global_rideViewPickupOrDropPointUpdateFragment,bundle,210);
        }
    }

    /**
     * Holds the chosen point and its address while the fare-change dialog is open.
     */
    public static final class PickupDropConfirmListener implements QuickRideModalDialog.ModelDialogActionListener {
        private RideUpdateBaseFragment fragment;
        private boolean isPickup;
        private UserPreferredPickupDrop drop;
        private String address;

        public PickupDropConfirmListener(RideUpdateBaseFragment fragment, boolean isPickup, UserPreferredPickupDrop preferredPickupDrop, String address) {
            this.fragment = fragment;
            this.isPickup = isPickup;
            drop = preferredPickupDrop;
            this.address = address;
        }

        @Override
        public void doPrimaryAction() {
            // The new point is paired with the unchanged other end. For example, a pickup change
            // sends the new point as the pickup and passengerRide's drop as the drop. The task
            // runs on the shared QuickRide executor.
            new RideMatchMetricsForNewPickupDropAsyncTask(fragment.activity, fragment.passengerRide.getRideId(),
                    fragment.passengerRide.getId(), isPickup ? drop.getLatitude() : fragment.passengerRide.getPickupLatitude(),
                    isPickup ? drop.getLongitude() : fragment.passengerRide.getPickupLongitude(),
                    isPickup ? fragment.passengerRide.getDropLatitude() : drop.getLatitude(),
                    isPickup ? fragment.passengerRide.getDropLongitude() : drop.getLongitude(),
                    fragment.passengerRide.getNoOfSeats(), fragment.passengerRide.getRiderId(),
                    fragment.passengerRide.getUserId(), fragment.passengerRide.getRideType(), new PickupMetricsReceiver(this))
                    .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }

        @Override
        public void doSecondaryAction() {
            // Declining applies nothing and leaves the screen through a back press.
            fragment.activity.onBackPressed();
        }

        @Override
        public void handleCheckBox(boolean isSelected) {
        }

        public static final class PickupMetricsReceiver implements RideMatchMetricsForNewPickupDropAsyncTask.RideMatchMetricsForNewPickupDropReceiver {
            private final PickupDropConfirmListener listener;

            public PickupMetricsReceiver(PickupDropConfirmListener pickupDropConfirmListener) {
                listener = pickupDropConfirmListener;
            }

            @Override
            public void getRideMatchMetricsFailed(Throwable e) {
                // On failure the error goes to ErrorProcessUtil and no change is applied.
                ErrorProcessUtil.processException(listener.fragment.activity, e, false, null);
            }

            @Override
            public void receiveRideMatchMetrics(RideMatchMetrics rideMatchMetrics) {
                // On success the change is applied together with the returned metrics.
                listener.fragment.applyPickupDropChange(rideMatchMetrics, listener.isPickup, listener.drop, listener.address);
            }
        }
    }

    /**
     * Also called with null metrics for small moves. In that case only the location, address and
     * mirrored fields change.
     */
    public final void applyPickupDropChange(RideMatchMetrics rideMatchMetrics, boolean isPickup, UserPreferredPickupDrop drop, String address) {
        isPickUpDropChanged = true;
        if (isPickup) {
            // The new location is written into matchedUser and also shown through the subclass
            // setter.
            matchedUser.setPickupLocationLatitude(drop.getLatitude());
            matchedUser.setPickupLocationLongitude(drop.getLongitude());
            matchedUser.setPickupLocationAddress(address);
            setPickUpAddress(address);
        } else {
            matchedUser.setDropLocationLatitude(drop.getLatitude());
            matchedUser.setDropLocationLongitude(drop.getLongitude());
            matchedUser.setDropLocationAddress(address);
            setDropAddress(address);
        }
        if (rideMatchMetrics != null) {
            matchedUser.setDistance(rideMatchMetrics.getDistanceOnRiderRoute());
            int myPercent = 0;
            int matchedUserPercent = 0;
            // The two percentages swap with the role. For example, with a Passenger matched user,
            // a rider-route match of 80 and a passenger-route match of 95, my percent is 80 and
            // theirs is 95.
            if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole())) {
                myPercent = rideMatchMetrics.getMatchPercentOnRiderRoute();
                matchedUserPercent = rideMatchMetrics.getMatchPercentOnPassengerRoute();
            } else {
                myPercent = rideMatchMetrics.getMatchPercentOnPassengerRoute();
                matchedUserPercent = rideMatchMetrics.getMatchPercentOnRiderRoute();
            }
            // Values above 100 are capped, so 130 becomes 100. There is no lower bound.
            if (myPercent > 100)
                myPercent = 100;
            if (matchedUserPercent > 100)
                matchedUserPercent = 100;
            matchedUser.setMatchPercentage(myPercent);
            matchedUser.setMatchPercentageOnMatchingUserRoute(matchedUserPercent);
            // Points are replaced only when ridePassId is 0.
            if (matchedUser.getRidePassId() == 0) {
                matchedUser.setPoints(rideMatchMetrics.getPoints());
                matchedUser.setRiderPoints(rideMatchMetrics.getRiderPoints());
            }
            matchedUser.setDistance(rideMatchMetrics.getDistanceOnRiderRoute());
            matchedUser.setPickupTime(rideMatchMetrics.getPickUpTime());
            // The millisecond copies are set only for non-null times, so a null time leaves the
            // earlier millisecond value in place.
            if (rideMatchMetrics.getPickUpTime() != null)
                matchedUser.setPkTime(rideMatchMetrics.getPickUpTime().getTime());
            matchedUser.setDropTime(rideMatchMetrics.getDropTime());
            if (rideMatchMetrics.getDropTime() != null)
                matchedUser.setDpTime(rideMatchMetrics.getDropTime().getTime());
        }
        // The string fields mirror matchedUser so that navigateToPickupDropUpdate and the
        // subclasses read the edited values. String.valueOf of 12.97 gives "12.97".
        newPickUpAddress = matchedUser.getPickupLocationAddress();
        newPickUpLattitude = String.valueOf(matchedUser.getPickupLocationLatitude());
        newPickUpLongitude = String.valueOf(matchedUser.getPickupLocationLongitude());
        newDropAddress = matchedUser.getDropLocationAddress();
        newDropLattitude = String.valueOf(matchedUser.getDropLocationLatitude());
        newDropLongitude = String.valueOf(matchedUser.getDropLocationLongitude());
        // Pickup and drop times are converted to UTC and stored in the storage format.
        newPickUpTime = DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUser.getPickupTime()));
        newDropTime = DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUser.getDropTime()));
        overLappingDistance = String.valueOf(matchedUser.getDistance());
        newPoints = String.valueOf(matchedUser.getPoints());
        if (isPickup) {
            // Only a pickup change updates the note, both in this fragment and in passengerRide.
            pickupNote = drop.getNote();
            passengerRide.setPickupNote(drop.getNote());
        }
        // The map is cleared first. The address setters and MatchedRouteDrawTask then run together
        // on the UI thread.
        googleMap.clear();
        activity.runOnUiThread(() -> {
            setPickUpAddress(newPickUpAddress);
            setDropAddress(newDropAddress);
            new MatchedRouteDrawTask(this).run();
        });
    }
}
