/*
 * Lets the user move the pickup or drop point of a matched user on their own ride, draws both
 * routes on a map, and refreshes the match figures after a change. onCreateView reads the matched
 * user, the ride and a route polyline from the arguments, fills the two location labels and wires
 * their click listeners. The map fragment then calls onMapReadySupportMapFragment, which draws the
 * routes, the matched segment and the markers. applyPreferredPickupDrop navigates with request
 * code 301 or 210, and the results come back through onFragmentResult. There, 301 runs
 * applyPreferredPickupDrop again, while 210 writes the new point into matchedUser and the
 * preferred coordinate fields before requestRideMatchMetrics updates matchedUser from the returned
 * RideMatchMetrics. matchedUser, ride and the preferred coordinates are the state these methods
 * share.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.google.android.gms.maps.GoogleMap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchMetricsForNewPickupDropAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ActivityUpdateRideBinding;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideMatchMetrics;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.DropLocationClickListener;
import unnamed.ImageLoader;
import unnamed.NoOpMapDistanceListener;
import unnamed.PickupLocationClickListener;
import unnamed.RideUpdateClickListener;

/**
 * Implementing the custom map listener is what routes the map-ready callback, registered in
 * onCreateView, into onMapReadySupportMapFragment.
 */
public class PickUpAndDropUpdateFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    /**
     * Read from the "MATCHED USER" argument. Its pickup and drop coordinates, addresses, times,
     * distance and match figures are overwritten in place by onFragmentResult, the metrics
     * callback and the map drawing.
     */
    public MatchedUser matchedUser;

    public ActivityUpdateRideBinding binding;
    public static final int DEFAULT_VALUE = 0;

    public GoogleMap mapInstance;
    public Ride ride;
    /**
     * Set only by a 210 result. Until then they stay 0, and applyPreferredPickupDrop treats a pair
     * with either value at 0 as not yet chosen, falling back to pickupLatLng or dropLatLng.
     */
    public double preferredPickupLatitude, preferredPickupLongitude, preferredDropLatitude, preferredDropLongitude;
    /**
     * Decoded from the routePathPolyline argument through RouteClientCache. It is replaced with an
     * empty list when the cache gives null or nothing, so it is non-null after a successful setup.
     */
    public List<LatLng> routeLatLngs;
    /**
     * Pickup and drop as they were when the view was created. Later 210 results change matchedUser
     * and the preferred fields but never these two.
     */
    public LatLng pickupLatLng, dropLatLng;
    /**
     * Taken from the "routePathPolyline" argument, which is separate from the ride's own
     * routePathPolyline used for drawing.
     */
    public String routePathPolyline;

    public void initializeActionBar() {
        // With no activity or no support action bar there is nothing to configure, so it returns
        // before the calls below would fail.
        if (activity == null || activity.getSupportActionBar() == null) {
            return;
        }
        // The title is the select pickup/drop string, and the back control delegates to the
        // activity's onBackPressed.
        ActionBarUtils.setCustomActionBarWithOnClickListener(activity.getSupportActionBar(), activity,
                activity.getResources().getString(R.string.select_pickup_drop), v -> activity.onBackPressed(), null);
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
    }

    /**
     * Asks for fresh metrics with one end replaced by the preferred point. For a pickup update,
     * the preferred point becomes the pickup and the drop stays matchedUser's drop; otherwise the
     * pickup stays and the preferred point becomes the drop.
     */
    public final void requestRideMatchMetrics(UserPreferredPickupDrop userPreferredPickupDrop, boolean isPickupUpdate) {
        // The ride must be a PassengerRide for this cast to succeed. Seat count, user id and ride
        // type for the request all come from it.
        PassengerRide passengerRide = (PassengerRide) ride;
        new RideMatchMetricsForNewPickupDropAsyncTask(activity, matchedUser.getRideid(), passengerRide.getId(),
                isPickupUpdate ? userPreferredPickupDrop.getLatitude() : matchedUser.getPickupLocationLatitude(),
                isPickupUpdate ? userPreferredPickupDrop.getLongitude() : matchedUser.getPickupLocationLongitude(),
                isPickupUpdate ? matchedUser.getDropLocationLatitude() : userPreferredPickupDrop.getLatitude(),
                isPickupUpdate ? matchedUser.getDropLocationLongitude() : userPreferredPickupDrop.getLongitude(),
                passengerRide.getNoOfSeats(),
                matchedUser.getUserid(), passengerRide.getUserId(), passengerRide.getRideType(),
                new RideMatchMetricsForNewPickupDropAsyncTask.RideMatchMetricsForNewPickupDropReceiver() {
                    @Override
                    public void receiveRideMatchMetrics(RideMatchMetrics rideMatchMetrics) {
                        // A result can arrive after the screen is gone, so it is dropped when the
                        // activity is finishing or there is no matched user.
                        if(matchedUser == null || activity.isFinishing()) {
                            return;
                        }
                        matchedUser.setDistance(rideMatchMetrics.getDistanceOnRiderRoute());
                        int matchPercentageFirstRide, matchPercentageSecondRide;
                        // The role decides which route percentage belongs to whom. For a Passenger
                        // matched user, the rider-route figure becomes matchPercentage and the
                        // passenger-route figure the matching-user-route figure; for any other
                        // role the two swap.
                        if ("Passenger".equalsIgnoreCase(matchedUser.getUserRole())) {
                            matchPercentageFirstRide = rideMatchMetrics.getMatchPercentOnRiderRoute();
                            matchPercentageSecondRide = rideMatchMetrics.getMatchPercentOnPassengerRoute();
                        } else {
                            matchPercentageFirstRide = rideMatchMetrics.getMatchPercentOnPassengerRoute();
                            matchPercentageSecondRide = rideMatchMetrics.getMatchPercentOnRiderRoute();
                        }
                        // Percentages above 100 are capped, so 130 is stored as 100, while 100 or
                        // less passes unchanged.
                        if(matchPercentageFirstRide >100)
                            matchPercentageFirstRide = 100;
                        if(matchPercentageSecondRide > 100)
                            matchPercentageSecondRide = 100;
                        matchedUser.setMatchPercentage(matchPercentageFirstRide);
                        matchedUser.setMatchPercentageOnMatchingUserRoute(matchPercentageSecondRide);
                        // Points and rider points are only taken from the metrics when ridePassId
                        // is 0; otherwise the matched user keeps its existing points.
                        if(matchedUser.getRidePassId() == 0) {
                            matchedUser.setPoints(rideMatchMetrics.getPoints());
                            matchedUser.setRiderPoints(rideMatchMetrics.getRiderPoints());
                        }
                        matchedUser.setDistance(rideMatchMetrics.getDistanceOnRiderRoute());
                        // Pickup and drop times are stored as given. Their getTime() values go
                        // into the pk/dp fields only when non-null, so a null time leaves the
                        // previous value there.
                        matchedUser.setPickupTime(rideMatchMetrics.getPickUpTime());
                        if(rideMatchMetrics.getPickUpTime() != null){
                            matchedUser.setPkTime((rideMatchMetrics.getPickUpTime()).getTime());
                        }
                        matchedUser.setDropTime(rideMatchMetrics.getDropTime());
                        if(rideMatchMetrics.getDropTime() != null){
                            matchedUser.setDpTime((rideMatchMetrics.getDropTime()).getTime());
                        }
                    }

                    @Override
                    public void getRideMatchMetricsFailed(Throwable throwable) {
                        // Failures go to ErrorProcessUtil, and matchedUser keeps whatever
                        // onFragmentResult already wrote into it before the request.
                        ErrorProcessUtil.processException(activity, throwable, false, null);
                    }
                }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        binding = ActivityUpdateRideBinding.inflate(inflater);

        // Registers this fragment for the map-ready callback on the fl_map_view container. All
        // drawing waits for that callback, not for this method.
        CustomMapFragment.newInstance(this,R.id.fl_map_view);

        initializeActionBar();
        Bundle bundle = getArguments();
        // The arguments carry the matched user under "MATCHED USER", the route polyline under
        // "routePathPolyline" and the ride under "Passenger".
        matchedUser = (MatchedUser) bundle.getSerializable("MATCHED USER");
        // These snapshots are taken before any change and serve as the fallback points in
        // applyPreferredPickupDrop.
        pickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(),matchedUser.getPickupLocationLongitude());
        dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(),matchedUser.getDropLocationLongitude());
        routePathPolyline = bundle.getString("routePathPolyline");
        ride = (Ride) bundle.getSerializable("Passenger");
        boolean isIntialised = false;
        // The screen is set up only when both the matched user and the ride are present. Otherwise
        // it navigates up and returns the root view with no labels or listeners wired.
        if(matchedUser != null && ride != null){
            routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routePathPolyline);
            if(routeLatLngs == null || routeLatLngs.isEmpty()){
                routeLatLngs = new ArrayList<>();
            }
            isIntialised = true;
        }
        if(!isIntialised) {
            ((QuickRideHomeActivity) activity).navigateUp();
            return binding.getRoot();
        }
        // Hides the swap, route-edit and date/vehicle sections of the shared layout, leaving only
        // the two location fields and the update button active.
        binding.ivSwap.setVisibility(View.GONE);
        binding.cardViewEditRoute.setVisibility(View.GONE);
        binding.rlDateVehicle.setVisibility(View.GONE);

        binding.tvFromLocation.setText(matchedUser.getPickupLocationAddress());
        binding.tvToLocation.setText(matchedUser.getDropLocationAddress());

        binding.tvFromLocation.setOnClickListener(new PickupLocationClickListener(this));
        binding.tvToLocation.setOnClickListener(new DropLocationClickListener(this));

        // The button keeps a fixed label, and its action lives in RideUpdateClickListener, which
        // is given this fragment.
        binding.rideUpdationButton.setText("Update PickUp and Drop");
        binding.rideUpdationButton.setOnClickListener(new RideUpdateClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // For 301, it runs applyPreferredPickupDrop again with the type and rider path read from
        // the result bundle, which can lead on to the 210 screen.
        if (requestCode == 301) {
            applyPreferredPickupDrop(bundle.getString("PREFERRED_TYPE"),
                    bundle.getString("riderPath"));
        } else if (requestCode == 210) {
            final UserPreferredPickupDrop userPreferredPickupDrop = (UserPreferredPickupDrop) bundle
                    .getSerializable("USER_PREFERRED_PICKUP_DROP");
            // A 210 result without a preferred point object is ignored, and nothing is changed.
            if (userPreferredPickupDrop == null) return;
            // Any type other than TYPE_PICKUP, compared ignoring case, is handled as a drop
            // update.
            final boolean isPickupUpdate = UserPreferredPickupDrop.TYPE_PICKUP
                    .equalsIgnoreCase(userPreferredPickupDrop.getType());
            String preferredLocation = bundle.getString("USER_PREFERRED_PICKUP_DROP_ADDRESS");
            // Distance is measured from the current matchedUser point to the new one before the
            // lines below overwrite it. Measured afterwards, it would always be 0 and the fare
            // warning could never appear.
            double distance = LocationUtils.getDistance((isPickupUpdate ? matchedUser.getPickupLocationLatitude() : matchedUser.getDropLocationLatitude()),
                    (isPickupUpdate ? matchedUser.getPickupLocationLongitude() : matchedUser.getDropLocationLongitude()),
                    userPreferredPickupDrop.getLatitude(),
                    userPreferredPickupDrop.getLongitude());
            // The label, the matchedUser address and coordinates and the preferred pair all change
            // here, before any confirmation. Answering No in the dialog below therefore only skips
            // the metrics request.
            if (isPickupUpdate) {
                binding.tvFromLocation.setText(preferredLocation);
                matchedUser.setPickupLocationAddress(preferredLocation);
                preferredPickupLatitude = userPreferredPickupDrop.getLatitude();
                preferredPickupLongitude = userPreferredPickupDrop.getLongitude();
                matchedUser.setPickupLocationLatitude(userPreferredPickupDrop.getLatitude());
                matchedUser.setPickupLocationLongitude(userPreferredPickupDrop.getLongitude());
            } else {
                binding.tvToLocation.setText(preferredLocation);
            matchedUser.setDropLocationAddress(preferredLocation);
            preferredDropLatitude = userPreferredPickupDrop.getLatitude();
            preferredDropLongitude = userPreferredPickupDrop.getLongitude();
            matchedUser.setDropLocationLatitude(userPreferredPickupDrop.getLatitude());
            matchedUser.setDropLocationLongitude(userPreferredPickupDrop.getLongitude());
        }

            // A move of 0.5 or more, in whatever unit LocationUtils.getDistance returns, asks the
            // user to confirm a possible fare change before requesting metrics. A smaller move
            // requests them at once.
            if (distance >= 0.5) {
                QuickRideModalDialog.displayConfirmationsDialog(
                        activity,
                        "Changed location may vary actual fare, Do you want to proceed?",
                        activity.getResources().getString(R.string.yes_button),
                        activity.getResources().getString(R.string.no_button),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                requestRideMatchMetrics(userPreferredPickupDrop, isPickupUpdate);
                            }

                            @Override
                            public void handleCheckBox(boolean isChecked) { /*NOOP*/ }

                            @Override
                            public void doSecondaryAction() { /*NOOP*/ }
                        });
            } else {
                requestRideMatchMetrics(userPreferredPickupDrop, isPickupUpdate);
            }
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        mapInstance = googleMap;

        if(mapInstance != null){
            // Clearing first removes routes and markers from any earlier callback, so every call
            // redraws the map from scratch.
            mapInstance.clear();

            //draw own ride route
            MatchedUser route = matchedUser;
            if (mapInstance != null) {
                // A ride type other than Passenger, RegularPassenger or Taxi draws its own
                // polyline as a plain black line of width 6. For those three types, the ride
                // polyline is drawn with walking legs between the ride start/end and the matched
                // pickup/drop points.
                if(!"Passenger".equalsIgnoreCase(ride.getRideType()) && !"RegularPassenger".equalsIgnoreCase(ride.getRideType())
                        && !"Taxi".equalsIgnoreCase(ride.getRideType())){
                    if(ride.getRoutePathPolyline() != null && mapInstance != null){
                        List<LatLng> routePoints1 = RouteClientCache.getInstance().getLatLngListForPolyline(ride.getRoutePathPolyline());
                        // If decoding the ride polyline yields null, no own route is drawn.
                        if(routePoints1 != null){
                            GoogleMapUtilsv2.drawRoutePathOnMap(mapInstance, routePoints1, activity,
                                    R.color.black, 6, GoogleMapUtilsv2.Z_INDEX_5, false);
                        }
                    }
                }else{
                    if (ride.getRoutePathPolyline() != null && mapInstance != null) {
                        LatLng pickup = new LatLng(route.getPickupLocationLatitude(),route.getPickupLocationLongitude());
                        LatLng drop = new LatLng(route.getDropLocationLatitude(),route.getDropLocationLongitude());
                        // The tag string is built from the ride type, and the walking distances go
                        // to a listener that discards them.
                        GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App."+ride.getRideType()+".WalkRoute.DetailedRouteView", ride.getId(),
                                ride.getRoutePathPolyline(), new LatLng(ride.getStartLatitude(), ride.getStartLongitude()),
                                new LatLng(ride.getEndLatitude(), ride.getEndLongitude()), pickup,
                                drop, mapInstance, activity, R.color.smooth_red,
                                GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true,
                                true, new NoOpMapDistanceListener(), 300);
                    }
                }
            }



            if (mapInstance != null) {
                // This second layer is the matched user's route. For the non-passenger types, it
                // is drawn with walking legs from the matched user's from/to points to the
                // pickup/drop and needs both polylines. For passenger types, only the matched
                // polyline is drawn, in grey with Z_INDEX_7.
                if(!"Passenger".equalsIgnoreCase(ride.getRideType()) && !"RegularPassenger".equalsIgnoreCase(ride.getRideType())
                        && !"Taxi".equalsIgnoreCase(ride.getRideType())){
                    if (matchedUser.getRoutePolyline() != null && ride.getRoutePathPolyline() != null) {
                        LatLng pickup = new LatLng(matchedUser.getFromLocationLatitude(), matchedUser.getFromLocationLongitude());
                        LatLng drop = new LatLng(matchedUser.getToLocationLatitude(), matchedUser.getToLocationLongitude());
                        LatLng pickFromPassenger = new LatLng(matchedUser.getPickupLocationLatitude(),matchedUser.getPickupLocationLongitude());
                        LatLng dropToPassenger = new LatLng(matchedUser.getDropLocationLatitude(),matchedUser.getDropLocationLongitude());
                        GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App."+ride.getRideType()+".WalkRoute.DetailedRouteView", ride.getId(),
                                matchedUser.getRoutePolyline(), pickup, drop, pickFromPassenger,
                                dropToPassenger, mapInstance, activity, R.color.smooth_red,
                                GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true,
                                true, new RouteWalkDistanceListener(), 300);

                    }
                }else{
                    if(matchedUser.getRoutePolyline() != null){
                        GoogleMapUtilsv2.drawRoutePathOnMap(mapInstance, matchedUser.getRoutePolyline(), activity,
                                R.color._686868, 6, GoogleMapUtilsv2.Z_INDEX_7);
                    }
                }

            }


            // This local variable refers to the same object as the field, so the changes below
            // through either name affect the same matched user.
            MatchedUser matchedUser = this.matchedUser;
            if (matchedUser != null && matchedUser.getRoutePolyline() != null && mapInstance != null) {
                // A ride whose end is exactly 0,0 takes the matched user's drop address and
                // coordinates as its end, provided that a drop address exists.
                if(ride.getEndLatitude() == 0 && ride.getEndLongitude() == 0 && matchedUser.getDropLocationAddress() != null){
                    ride.setEndAddress(matchedUser.getDropLocationAddress());
                    ride.setEndLatitude(matchedUser.getDropLocationLatitude());
                    ride.setEndLongitude(matchedUser.getDropLocationLongitude());
                }


                LatLng passengerPickUpLatLng = new LatLng(matchedUser.getPickupLocationLatitude(),matchedUser.getPickupLocationLongitude());
                LatLng passengerDropLatLng = new LatLng(matchedUser.getDropLocationLatitude(),matchedUser.getDropLocationLongitude());

                String passengerRoute;
                // The pickup-to-drop segment is cut from the rider side: the matched user's
                // polyline when that user is a Rider or RegularRider, otherwise the ride's own
                // polyline.
                if(matchedUser.getUserRole().equalsIgnoreCase("Rider") || matchedUser.getUserRole().equalsIgnoreCase("RegularRider")){
                    passengerRoute = matchedUser.getRoutePolyline();
                } else {
                    passengerRoute = ride.getRoutePathPolyline();
                }


                List<LatLng> passengerRoutePoints = RouteClientCache.getInstance().getLatLngListForPolyline(passengerRoute);
                if (passengerRoutePoints != null && !passengerRoutePoints.isEmpty()) {
                    // Takes the route points lying between the pickup and the drop. With fewer
                    // than 3 points, no distance marker, segment or pickup/drop markers are drawn.
                    List<LatLng> nearestPathPointsOnRoute = LocationClientUtils.getMatchedRouteLatLng(passengerPickUpLatLng,passengerDropLatLng, passengerRoutePoints);
                    if (nearestPathPointsOnRoute != null && !nearestPathPointsOnRoute.isEmpty() && nearestPathPointsOnRoute.size() >= 3) {
                        // The distance marker sits a third of the way along the segment. With 10
                        // points, integer division gives 10 / 3 = 3, so the point at index 3 is
                        // used.
                        LatLng midPoint = nearestPathPointsOnRoute.get(nearestPathPointsOnRoute.size() / 3);
                        // The label is the matched distance formatted with one decimal, followed
                        // by the KM string resource.
                        StringBuilder distanceBuilder = new StringBuilder()
                                .append(StringUtil.getPointsWithOneDecimal(matchedUser.getDistance()));
                        GoogleMapUtilsv2.drawDistanceMarker(ImageLoader.appendResourceString(activity, R.string.KM, distanceBuilder),
                                activity, midPoint, mapInstance);
                        // The matched segment is drawn in a separate blue colour with width 8, so
                        // it stands out from both full routes.
                        GoogleMapUtilsv2.drawRoutePathOnMap(mapInstance, nearestPathPointsOnRoute, activity,
                                R.color._2f77f2, 8,
                                1.0F, true);
                        if (this.matchedUser != null) {
                            // Blank pickup or drop addresses are filled from the matched user's
                            // from and to addresses before the markers use them as titles.
                            if (this.matchedUser.getPickupLocationAddress() == null || this.matchedUser.getPickupLocationAddress().isEmpty()) {
                                this.matchedUser.setPickupLocationAddress(this.matchedUser.getFromLocationAddress());
                            }
                            if (this.matchedUser.getDropLocationAddress() == null || this.matchedUser.getDropLocationAddress().isEmpty()) {
                                this.matchedUser.setDropLocationAddress(this.matchedUser.getToLocationAddress());
                            }

                            // The drop marker is added before the pickup marker. Each one is
                            // placed at the points read from matchedUser above.
                            mapInstance.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity,
                                    R.drawable.ic_drop_marker, R.string.drop, null, 0,
                                    passengerDropLatLng, matchedUser.getDropLocationAddress(), null));
                            mapInstance.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity,
                                    R.drawable.ic_pickup_marker, R.string.pickUp, null, 0,
                                    passengerPickUpLatLng, matchedUser.getPickupLocationAddress(), null));
                        } else {
                            if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
                                matchedUser.setPickupLocationAddress(matchedUser.getFromLocationAddress());
                            }
                            if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
                                matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
                            }

                            mapInstance.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity,
                                    R.drawable.ic_drop_marker, R.string.drop, null, 0,
                                    passengerDropLatLng,
                                    matchedUser.getDropLocationAddress(), null));
                            mapInstance.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity,
                                    R.drawable.ic_pickup_marker, R.string.pickUp, null, 0,
                                    passengerPickUpLatLng,
                                    matchedUser.getPickupLocationAddress(), null));
                        }
                    }
                }
            }
            if (mapInstance != null) {
                // The zoom is fitted to the ride's own route points with a 0.15 padding factor,
                // not to the matched route or the markers.
                List<LatLng> rideRoutePoints = RouteClientCache.getInstance().getLatLngListForPolyline(ride.getRoutePathPolyline());
                GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(mapInstance,rideRoutePoints , activity, 0.15, null);
            }
        }

    }

    /**
     * Prepares the preferred pickup or drop to edit and opens the screen for picking it.
     * TYPE_PICKUP, compared ignoring case, selects the pickup, and any other type selects the
     * drop.
     */
    public final void applyPreferredPickupDrop(String preferredType, String routePathPolyline) {
        LatLng updatedPickupDropLatLng;
        if (preferredType.equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP)) {
            // Because a 0 in either coordinate counts as unset, a chosen point with latitude or
            // longitude exactly 0 falls back to the original snapshot.
            if (preferredPickupLatitude != 0 && preferredPickupLongitude != 0) { // Updated pickup, use the updated value
                updatedPickupDropLatLng = new LatLng(preferredPickupLatitude, preferredPickupLongitude);
            } else { // No previous updates done
                updatedPickupDropLatLng = new LatLng(pickupLatLng.latitude, pickupLatLng.longitude);
            }
        } else {
            if (preferredDropLatitude != 0 && preferredDropLongitude != 0) { // Updated drop, use the updated value
                updatedPickupDropLatLng = new LatLng(preferredDropLatitude, preferredDropLongitude);
            } else {
                updatedPickupDropLatLng = new LatLng(dropLatLng.latitude, dropLatLng.longitude);
            }
        }
        // Look up a cached preferred pickup/drop for this location
        UserPreferredPickupDrop userPreferredPickupDrop = UserDataCache.getCacheInstance()
                                .getUserPreferredPickupDrop(updatedPickupDropLatLng.latitude, updatedPickupDropLatLng.longitude, preferredType);
        double longitude = updatedPickupDropLatLng.longitude;
        double latitude = updatedPickupDropLatLng.latitude;

        // Both branches do the same thing. They reuse the cached entry found for the chosen point
        // or create one carrying the ride's user id and the type, then set it to the chosen
        // coordinates.
        if (preferredType.equalsIgnoreCase(UserPreferredPickupDrop.TYPE_PICKUP)) {
            if (userPreferredPickupDrop == null) {
                userPreferredPickupDrop = new UserPreferredPickupDrop();
                userPreferredPickupDrop.setUserId(ride.getUserId());
                userPreferredPickupDrop.setType(preferredType);
            }
            userPreferredPickupDrop.setLatitude(latitude);
            userPreferredPickupDrop.setLongitude(longitude);
        } else {
            if (userPreferredPickupDrop == null) {
                userPreferredPickupDrop = new UserPreferredPickupDrop();
                userPreferredPickupDrop.setUserId(ride.getUserId());
                userPreferredPickupDrop.setType(preferredType);
            }
            userPreferredPickupDrop.setLatitude(latitude);
            userPreferredPickupDrop.setLongitude(longitude);
        }
        // While the first-time confirmation flag is set, the user goes to the confirmation screen
        // under 301, whose result calls this method again. Otherwise the edit screen opens under
        // 210 with the prepared point, which is passed on only in this path.
        if (SharedPreferencesHelper.isFirstTimePickupConfirmationDialog(activity)) {
            Bundle bundle = new Bundle();
            bundle.putString("PREFERRED_TYPE", preferredType);
            bundle.putString("riderPath", routePathPolyline);
            navigate(R.id.action_global_updatePickupPointRideViewFragment, bundle,
                    301);
        }
    else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("USER_PREFERRED_PICKUP_DROP", userPreferredPickupDrop);
            bundle.putString("riderPath", routePathPolyline);
            navigate(R.id.action_global_rideViewPickupOrDropPointUpdateFragment, bundle,
                    210);
        }
    }
}
