/*
 * Shows a passenger one relay match, which is two matched rides joined at a change-over point, on
 * a map above a horizontally paged list of match cards. onCreateView reads the user's ride, the
 * match list, the selected match and its position from the arguments. If the ride or match is
 * missing it shows a ride-closed dialog; otherwise it wires the views, the adapter and a scroll
 * listener. Once CustomMapFragment reports the map, onMapReady clears it and draws walking routes,
 * both leg routes with markers, and the user's own stretch between the legs, then frames the
 * user's route. Swiping to another card or tapping the change-over marker updates the shared
 * selectedMatch, selectedPosition, isZoomedOut and startMarker and redraws. Joining hands the ride
 * and the chosen match to the ride view screen.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MidLocationNameCallback;
import unnamed.RelayRideClickListener;
import unnamed.RideClosedListener;

public class MatchedRelayRideDetailsViewFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, GoogleMap.OnMarkerClickListener, MatchedRelayRideDetailRecyclerAdapter.OnClickReceiver {

    public static final int PICKUP_DROP_ROUTE_BACK_PRESSED = 332;
    /**
     * Argument keys read in onCreateView; the match key is also used by joinRelayRide to pass the
     * chosen match onward.
     */
    public static final String CURRENT_USER_RIDE = "CURRENT_USER_RIDE";
    public static final String MATCHED_REAY_RIDE = "MATCHED_REAY_RIDE";
    public static final String LIST_OF_MATCHED_RELAY_RIDE_USERS = "LIST_OF_MATCHED_RELAY_RIDE_USERS";
    public static final String SELECTED_MATCHED_RELAY_RIDE_POSITION = "SELECTED_MATCHED_RELAY_RIDE_POSITION";
    public static final String IS_FROM_MATCHED_TAXI_RIDES = "IS_FROM_MATCHED_TAXI_RIDES";

    /**
     * Pickup marker of the second leg, the change-over point; onMarkerClick compares taps against
     * it and replaces it with a marker carrying the other zoom icon.
     */
    public Marker startMarker;


    /**
     * Set only in onMapReadySupportMapFragment, so it stays null until the map fragment reports
     * readiness.
     */
    public GoogleMap googleMap;
    public AppCompatActivity activity;
    protected View rootView;

    public RelayRideMatch selectedMatch;
    public Ride currentUserRide;
    /**
     * Raw-typed copy of matchedRideList that is handed to the card adapter.
     */
    public ArrayList matchedUsersList;
    /**
     * One entry per card; selectedPosition indexes into it and setPathToScreen reads it at that
     * index.
     */
    public List<RelayRideMatch> matchedRideList = new ArrayList<>();
    public TextView joinButtonTv, dropDistanceTv, firstPickupDistanceTv, secondPickupDistanceTv, totalPointsTv;
    public RecyclerView recyclerView;
    /**
     * Reset by onMapReady after clearing the map and set by drawLegMarkerAndRoute;
     * drawMatchedRouteOnMap returns early while it is true, so one clear gets one drawing.
     */
    public boolean routeDrawn = false;
    /**
     * Toggled by each tap on the change-over marker and reset on a page change; chooses between
     * the zoom-in and zoom-out icons on that marker.
     */
    public boolean isZoomedOut = false;
    public LinearLayoutManager layoutManager;
    public int selectedPosition;
    public TextView relayPickUpTimeTv, relayPickUpTimeAmPmTv, routeMatchPercentTv, midLocationTv;
    public ImageView firstVehicleIcon, secondVehicleIcon;

    /**
     * Clears everything drawn on the map and drops the ride and match references.
     */
    public void finish() {
        if (googleMap != null) {
            googleMap.clear();
        }
        currentUserRide = null;
        selectedMatch = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Requests a garbage collection after the framework's own low-memory handling.
        System.gc();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        boolean cannotProceed = false;
        Bundle bundle = getArguments();
        selectedPosition = bundle.getInt(SELECTED_MATCHED_RELAY_RIDE_POSITION, 0);
        currentUserRide = (PassengerRide) bundle.getSerializable(CURRENT_USER_RIDE);
        matchedRideList = (List<RelayRideMatch>) bundle.getSerializable(LIST_OF_MATCHED_RELAY_RIDE_USERS);
        selectedMatch = (RelayRideMatch) bundle.getSerializable(MATCHED_REAY_RIDE);

        // Without an explicit match the card at the requested position is used; for example,
        // position 2 of a three-match list selects the third match.
        if (selectedMatch == null && !CollectionUtils.isEmpty(matchedRideList)) {
            selectedMatch = matchedRideList.get(selectedPosition);
        }

        // A null or empty list is replaced by a one-element list holding the selected match, so
        // paging and setPathToScreen can still index position 0; a null match there is caught by
        // the check below.
        if (CollectionUtils.isEmpty(matchedRideList)) {
            matchedRideList = new ArrayList<>();
            matchedRideList.add(selectedMatch);
            selectedPosition = 0;
        }
        activity = (AppCompatActivity) getActivity();

        rootView = inflater.inflate(R.layout.fragment_matched_relay_detail_view, container, false);
        // Places the map into fl_map_view with this fragment as listener;
        // onMapReadySupportMapFragment is called later, when the map is ready.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Missing ride or match shows the ride-closed dialog and skips view setup, so no adapter
        // or scroll listener is attached.
        if (null == currentUserRide || null == selectedMatch) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.ride_closed), false, new RideClosedListener(MatchedRelayRideDetailsViewFragment.this), 0);
            cannotProceed = true;
        } else {
            // Missing Play services only shows the update dialog, while maps that are not
            // initialized stop setup.
            if (!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity))
                QuickRideModalDialog.displayGooglePlayServicesUpdateDialog(activity);
            if (!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity))
                cannotProceed = true;
        }

        if (cannotProceed) {
            return rootView;
        } else {
            initializeVariablesWithData();
            // Locks the screen to portrait while this view is shown.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Acts only when scrolling settles; with the snap helper one card is then in
                    // place, so the first visible item is the card the user landed on.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return;
                    }
                    int position = layoutManager.findFirstVisibleItemPosition();
                    // Settling on the card already shown does nothing, which avoids a redraw.
                    if (position == selectedPosition) return;
                    // findFirstVisibleItemPosition can return -1 when nothing is laid out, so
                    // out-of-range positions are ignored.
                    if (position >= 0 && position < matchedRideList.size()) {
                        selectedPosition = position;
                        selectedMatch = matchedRideList.get(position);
                        // The zoom flag is reset first, so the redrawn change-over marker shows
                        // the zoom-in icon and the next tap on it zooms in again.
                        isZoomedOut = false;
                        // Redraws the map for the new match, reframes the user's route, then
                        // refreshes the header figures.
                        onMapReady(selectedMatch);
                        setPathToScreen();
                        setTopSectionForCurrentPosition();
                    }
                }
            });
        }

        return rootView;
    }

    /**
     * Binds the header and list views, sets up a horizontal list where the PagerSnapHelper snaps
     * one card per swipe, then sets the adapter before the header. The order matters because
     * setAdapterForMatchedUsersViewPager reassigns selectedMatch, which
     * setTopSectionForCurrentPosition reads and must find non-null.
     */
    public void initializeVariablesWithData() {
        ImageView backButton = rootView.findViewById(R.id.iv_matched_relay_detail_view_backButton);
        ImageView currentLocation = rootView.findViewById(R.id.iv_matched_relay_detail_view_current_location);
        recyclerView = rootView.findViewById(R.id.rv_matched_relay_detail_view);
        joinButtonTv = rootView.findViewById(R.id.join_button_tv);
        relayPickUpTimeTv = rootView.findViewById(R.id.relayPickUptime_tv);
        relayPickUpTimeAmPmTv = rootView.findViewById(R.id.relayPickUptimeAMPM_tv);
        totalPointsTv = rootView.findViewById(R.id.total_points_tv);
        routeMatchPercentTv = rootView.findViewById(R.id.route_match_percent_tv);
        firstPickupDistanceTv = rootView.findViewById(R.id.tv_first_ride_pick_up_distance);
        secondPickupDistanceTv = rootView.findViewById(R.id.tv_second_pickup_distance);
        dropDistanceTv = rootView.findViewById(R.id.tv_drop_distance);
        midLocationTv = rootView.findViewById(R.id.midLocation_tv);
        firstVehicleIcon = rootView.findViewById(R.id.iv_first_vehicle_icon);
        secondVehicleIcon = rootView.findViewById(R.id.iv_second_vehicle_icon);
        // Clicks on the current-location button go to RelayRideClickListener, which receives this
        // fragment.
        currentLocation.setOnClickListener(new RelayRideClickListener(this));
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVisibility(View.VISIBLE);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        setAdapterForMatchedUsersViewPager();
        setTopSectionForCurrentPosition();
        backButton.setOnClickListener(view -> activity.onBackPressed());
        joinButtonTv.setOnClickListener(v -> joinRelayRide());

    }

    /**
     * Passes the user's ride under "RideObj" and the chosen match under the match key to the
     * global ride view destination.
     */
    private void joinRelayRide() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", currentUserRide);
        bundle.putSerializable(MATCHED_REAY_RIDE, selectedMatch);
        navigate(R.id.action_global_rideViewFragment, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMapWrapper) {
        googleMap = googleMapWrapper;
        onMapReady(selectedMatch);
    }

    /**
     * Clearing first removes the previous match's markers and lines, which is why routeDrawn is
     * reset before drawing. Any Throwable is only logged; for example, if googleMap is still null
     * when the delayed call from setAdapterForMatchedUsersViewPager runs, clear throws and nothing
     * is drawn.
     */
    public void onMapReady(RelayRideMatch selectedMatch) {
        try {
            googleMap.clear();
            routeDrawn = false;
            drawMatchedRouteOnMap(selectedMatch);
            setPathToScreen();
            googleMap.setOnMarkerClickListener(this);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.MatchedRelayRideDetailsViewFragment", "onMapReady failed", e);
        }
    }

    /**
     * Draws nothing unless both legs carry a route polyline. Layers go in this order: walking
     * routes, full leg routes in black, the matched part of each leg in color with markers, and
     * finally the user's route between the legs.
     */
    public final void drawMatchedRouteOnMap(RelayRideMatch match) {
        if (match == null || match.getFirstLegMatch().getRoutePolyline() == null || match.getSecondLegMatch().getRoutePolyline() == null)
            return;

        if (routeDrawn || googleMap == null) return;

        MatchedRider firstLegMatch = match.getFirstLegMatch();
        MatchedRider secondLegMatch = match.getSecondLegMatch();

        // The first leg gets the walking route to its pickup and the second leg the walking route
        // from its drop, since the user walks only at the trip's two ends.
        drawWalkingRouteForRider(firstLegMatch, true, false);
        drawWalkingRouteForRider(secondLegMatch, false, true);

        // Each leg's full route is drawn in black before its matched segment is drawn in color.
        drawLegRouteOnMap(firstLegMatch);
        drawLegRouteOnMap(secondLegMatch);

        // First leg: end-marker icon at its drop, no stop-over text, no zoom icon, and it is not
        // kept as startMarker.
        drawLegMarkerAndRoute(match.getFirstLegMatch(), R.drawable.ic_end_marker,
                R.color._469F7B, null, false, -1);

        // Second leg: its pickup marker carries the stop-over text built from the time deviation
        // in minutes and the current zoom icon, and it becomes startMarker.
        drawLegMarkerAndRoute(match.getSecondLegMatch(), R.drawable.ic_drop_marker,
                R.color._5381A4, String.format(activity.getResources().getString(R.string.stop_over), String.valueOf(match.getTimeDeviationInMins())),
                true, isZoomedOut ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in);
        // User's own route between the first leg's drop and the second leg's pickup
        LatLng firstDropLatLng = new LatLng(match.getFirstLegMatch().getDropLocationLatitude(), match.getFirstLegMatch().getDropLocationLongitude());
        LatLng secondPickupLatLng = new LatLng(match.getSecondLegMatch().getPickupLocationLatitude(), match.getSecondLegMatch().getPickupLocationLongitude());
        // If the user's route polyline does not decode to points, the legs stay drawn but the
        // connecting stretch is skipped.
        String routeNavigationPolyline = currentUserRide.getRoutePathPolyline();
        List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routeNavigationPolyline);
        if (routeLatLngs == null || routeLatLngs.isEmpty()) {
            return;
        }
        // Cuts the user's route to the part between the first leg's drop and the second leg's
        // pickup.
        List<LatLng> polylinePoint = LocationClientUtils.getMatchedRouteLatLng(firstDropLatLng, secondPickupLatLng, routeLatLngs);
        if (polylinePoint != null && !polylinePoint.isEmpty()) {
            DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
            int screenWidth = displaymetrics.widthPixels;
            // Padding is 10% of the screen width on the left, top and right, and 260 dp at the
            // bottom for the card list; for example, a 1080 px wide screen gives 108 px.
            int padding = (int) (screenWidth * 0.1);
            googleMap.setPadding(padding, padding, padding, (int) (0.0f + GoogleMapUtilsv2.convertDpToPixel(260.0f, activity)));
            // A 12-wide red line with an 8-wide white dashed line on top gives a dashed line with
            // a red outline.
            GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, polylinePoint, activity, R.color.red, 12, 1.0f, false);
            GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, polylinePoint, activity, R.color.white, 8, 1.0f, GoogleMapUtilsv2.PATTERN_POLYGON_DASH);
        }
    }

    /**
     * Hands the user's ride route, its start and end, and this leg's pickup and drop to the map
     * helper, which draws the walking part chosen by the two flags in the walking color. The
     * cumulative distance it reports goes to NoOpDistanceListener and is discarded.
     */
    public final void drawWalkingRouteForRider(MatchedRider matchedRider, boolean isUserpickup, boolean isUserdrop) {
        LatLng matchedUser_pickup = new LatLng(matchedRider.getPickupLocationLatitude(), matchedRider.getPickupLocationLongitude());
        LatLng matchedUser_drop = new LatLng(matchedRider.getDropLocationLatitude(), matchedRider.getDropLocationLongitude());
        int walkingColor = R.color._2f77f2;
        GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App." + currentUserRide.getRideType() + ".WalkRoute.DetailedRouteView", currentUserRide.getId(), currentUserRide.getRoutePathPolyline(), new LatLng(currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude())
                , new LatLng(currentUserRide.getEndLatitude(), currentUserRide.getEndLongitude()), matchedUser_pickup, matchedUser_drop, googleMap, activity, walkingColor, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, isUserpickup, isUserdrop, new NoOpDistanceListener(), 300);
    }

    /**
     * Cuts the leg's polyline to its pickup-to-drop part, draws it in polylineColor, and adds a
     * drop marker and a pickup marker. When the cut has fewer than 3 points it returns before
     * adding markers and leaves routeDrawn unchanged. Missing pickup or drop addresses are filled
     * from the leg's from and to addresses and written back onto the leg before the markers use
     * them.
     */
    public final void drawLegMarkerAndRoute(MatchedRider leg, int droplocation_marker, int polylineColor, String stopOverTime, boolean showStartMarker, int zoomIcon_reource) {
        LatLng latLngPickup = new LatLng(leg.getPickupLocationLatitude(), leg.getPickupLocationLongitude());
        LatLng latLngDrop = new LatLng(leg.getDropLocationLatitude(), leg.getDropLocationLongitude());
        String routeNavigationPolyline = leg.getRoutePolyline();
        List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routeNavigationPolyline);

        if (routeLatLngs == null || routeLatLngs.isEmpty()) {
            return;
        }
        List<LatLng> polylinePoint = LocationClientUtils.getMatchedRouteLatLng(latLngPickup, latLngDrop, routeLatLngs);
        if (polylinePoint == null || polylinePoint.isEmpty()) {
            return;
        }
        if(polylinePoint.size() < 3) return;
        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int padding = (int) (screenWidth * 0.1);
        googleMap.setPadding(padding, padding, padding, (int) (0.0f + GoogleMapUtilsv2.convertDpToPixel(260.0f, activity)));
        GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, polylinePoint, activity, polylineColor, 12, 1.0f, false);
        if (leg.getPickupLocationAddress() == null || leg.getPickupLocationAddress().isEmpty()) {
            leg.setPickupLocationAddress(leg.getFromLocationAddress());
        }
        if (leg.getDropLocationAddress() == null || leg.getDropLocationAddress().isEmpty()) {
            leg.setDropLocationAddress(leg.getToLocationAddress());
        }
        // The drop marker uses the caller's icon and the drop address; the pickup marker below
        // adds the zoom icon and the stop-over text.
        googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, droplocation_marker, -1, null, -1, latLngDrop, leg.getDropLocationAddress(), null));
        Marker startLocationMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_start_new,
                -1, null, zoomIcon_reource, latLngPickup, leg.getPickupLocationAddress(), stopOverTime));
        if (showStartMarker)
            startMarker = startLocationMarker;
        routeDrawn = true;
    }

    /**
     * Draws a leg's whole decoded route in black without cutting it, with the same padding as the
     * other route drawings.
     */
    public final void drawLegRouteOnMap(MatchedRider leg) {
        String routeNavigationPolyline = leg.getRoutePolyline();
        List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routeNavigationPolyline);
        if (routeLatLngs == null || routeLatLngs.isEmpty()) {
            return;
        }
        DisplayMetrics displaymetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displaymetrics.widthPixels;
        int padding = (int) (screenWidth * 0.1);
        googleMap.setPadding(padding, padding, padding, (int) (0.0f + GoogleMapUtilsv2.convertDpToPixel(260.0f, activity)));
        GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, routeLatLngs, activity, R.color.black, 12, 1.0f, false);
    }

    /**
     * With a non-empty list, sets the card adapter, resyncs selectedMatch with selectedPosition,
     * and jumps the list to that card without animation. A Handler created on the calling thread
     * then redraws the map 100 ms later.
     */
    public void setAdapterForMatchedUsersViewPager() {
        if (!CollectionUtils.isEmpty(matchedRideList)) {
            matchedUsersList = new ArrayList();
            matchedUsersList.addAll(matchedRideList);
            MatchedRelayRideDetailRecyclerAdapter matchedUserViewPagerAdapter = new MatchedRelayRideDetailRecyclerAdapter(matchedUsersList, activity, MatchedRelayRideDetailsViewFragment.this);
            recyclerView.setAdapter(matchedUserViewPagerAdapter);
            selectedMatch = matchedRideList.get(selectedPosition);
            recyclerView.scrollToPosition(selectedPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onMapReady(selectedMatch);
                }
            }, 100L);
        }
    }

    @Override
    public void navigateToProfileDisplay(MatchedRider user) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(user.getUserid()));
        bundle.putBoolean("isJoinActionRequired", false);
        bundle.putString("ON_TIME_COMPLIANCE", user.getUserOnTimeComplianceRating());
        bundle.putSerializable("MATCHED USER", user);
        bundle.putBoolean("ISRIDER",true);
        Vehicle userVehicle = new Vehicle(0, user.getUserid(), user.getModel(),
                user.getVehicleNumber(), (short) user.getCapacity(), user.getFare(),
                user.getVehicleImageURI(), user.getVehicleMakeAndCategory(), user.getAdditionalFacilities(),user.getVehicleType());
        bundle.putSerializable("USER_VEHICLE", userVehicle);
        if (user.getRideNotes() != null && !user.getRideNotes().isEmpty()) {
            bundle.putString("RIDE_NOTE", user.getRideNotes());
        }
        navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.equals(startMarker)) {
            // Not zoomed out: frames the first leg's drop and the change-over pickup. Zoomed out:
            // reframes the user's whole route.
            if (!isZoomedOut) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                LatLng markerPosition = marker.getPosition();
                LatLng drop = new LatLng(selectedMatch.getFirstLegMatch().getDropLocationLatitude(), selectedMatch.getFirstLegMatch().getDropLocationLongitude());
                builder.include(drop);
                builder.include(markerPosition);
                builder.build();
                CameraUpdate cu;
                try {
                    int padding = 150;
                    cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                } catch (Exception ex) {
                    int padding = 0;
                    cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                }
                if (googleMap != null) {
                    googleMap.animateCamera(cu, GoogleMapUtilsv2.ANIMATE_MAP_SPEED, null);
                }

            } else {
                setPathToScreen();
            }
            // Flipping after the camera move means that, for example, a tap while false zooms to
            // the change-over, sets the flag to true and shows the zoom-out icon.
            isZoomedOut = !isZoomedOut;

            LatLng secondPickup = new LatLng(selectedMatch.getSecondLegMatch().getPickupLocationLatitude(), selectedMatch.getSecondLegMatch().getPickupLocationLongitude());
            // The marker is replaced rather than updated so the new icon takes effect; the new
            // marker becomes startMarker, so later taps keep matching.
            startMarker.remove();
            startMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_start_new, -1, null,
                    isZoomedOut ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, secondPickup, selectedMatch.getSecondLegMatch().getPickupLocationAddress(),
                    String.format(activity.getResources().getString(R.string.stop_over), String.valueOf(selectedMatch.getTimeDeviationInMins()))));

        }
        return true;
    }

    /**
     * Resyncs selectedMatch with selectedPosition, then fits the camera to the user's whole route
     * using a 0.15 factor.
     */
    public final void setPathToScreen() {
        selectedMatch = matchedRideList.get(selectedPosition);
        List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(currentUserRide.getRoutePathPolyline());
        GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(googleMap, routeLatLngs, activity, 0.15, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the action bar again whenever the fragment returns to the foreground.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Fills the header from selectedMatch: first pickup time, total points, match percent,
     * change-over name, vehicle icons, and three distances. selectedMatch must be non-null.
     */
    public void setTopSectionForCurrentPosition() {
        MatchedRider firstLegMatch = selectedMatch.getFirstLegMatch();
        MatchedRider secondLegMatch = selectedMatch.getSecondLegMatch();

        // A non-zero pkTime is read as epoch milliseconds; otherwise the leg's pickupTime date is
        // used.
        if (firstLegMatch.getPkTime() != 0) {
            relayPickUpTimeTv.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(new Date(firstLegMatch.getPkTime())));
            relayPickUpTimeAmPmTv.setText(DateUtils.getTimeStringFromDateOnlyMeridian(new Date(firstLegMatch.getPkTime())));
        } else {
            relayPickUpTimeTv.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(firstLegMatch.getPickupTime()));
            relayPickUpTimeAmPmTv.setText(DateUtils.getTimeStringFromDateOnlyMeridian(firstLegMatch.getPickupTime()));
        }
        // The US symbols make the decimal separator a dot, so parseDouble reads the text under any
        // default locale. "##.##" keeps at most two decimals with no grouping; for example,
        // 3.14159 becomes "3.14" and 7.0 becomes "7".
        NumberFormat formatter = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
        totalPointsTv.setText(StringUtil.getDisplayableAccountBalance(Double.parseDouble(formatter.format(selectedMatch.getTotalPoints()))));
        routeMatchPercentTv.setText(selectedMatch.getTotalMatchingPercent() + "" + "%");
        // A known mid-location address is shortened for display and followed by the time
        // deviation. Otherwise it is looked up by coordinates, and MidLocationNameCallback
        // receives the fragment, the match and the view to fill.
        if (selectedMatch.getMidLocationAddress() != null && !selectedMatch.getMidLocationAddress().isEmpty()) {
            midLocationTv.setText(StringUtil.getDisplayableStringWithMinLength(selectedMatch.getMidLocationAddress(), 10, 18, ",") + " ("
                    + StringUtil.getDateTimeString(selectedMatch.getTimeDeviationInMins()) + ")");
        } else {
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.pickup.RouteDetailView", selectedMatch.getMidLocationLat(), selectedMatch.getMidLocationLng(), activity, new MidLocationNameCallback(MatchedRelayRideDetailsViewFragment.this, selectedMatch, midLocationTv));
        }

        // Only a vehicle type equal to "Bike", ignoring case, gets the bike icon; any other value,
        // null included, gets the car icon.
        if("Bike".equalsIgnoreCase(firstLegMatch.getVehicleType())){
            firstVehicleIcon.setBackgroundResource(R.drawable.ic_bike_svg);
        } else {
            firstVehicleIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
        }
        if("Bike".equalsIgnoreCase(secondLegMatch.getVehicleType())){
            secondVehicleIcon.setBackgroundResource(R.drawable.ic_bike_svg);
        } else {
            secondVehicleIcon.setBackgroundResource(R.drawable.ic_car_svg_icon);
        }
        // Straight-line distances from the user's start to the first pickup, from the first drop
        // to the second pickup, and from the second drop to the user's end, each multiplied by
        // 1000 before getReadableDistance formats it.
        double firstPickupDistance = LocationUtils.getDistance(currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude(), firstLegMatch.getPickupLocationLatitude(), firstLegMatch.getPickupLocationLongitude());
        double interchangeStartDistance = LocationUtils.getDistance(firstLegMatch.getDropLocationLatitude(), firstLegMatch.getDropLocationLongitude(), secondLegMatch.getPickupLocationLatitude(), secondLegMatch.getPickupLocationLongitude());
        double interchangeEndDistance = LocationUtils.getDistance(secondLegMatch.getDropLocationLatitude(), secondLegMatch.getDropLocationLongitude(), currentUserRide.getEndLatitude(), currentUserRide.getEndLongitude());
        firstPickupDistanceTv.setText(GoogleMapUtilsv2.getReadableDistance(firstPickupDistance * 1000));
        secondPickupDistanceTv.setText(GoogleMapUtilsv2.getReadableDistance(interchangeStartDistance * 1000));
        dropDistanceTv.setText(GoogleMapUtilsv2.getReadableDistance(interchangeEndDistance * 1000));
    }
}
