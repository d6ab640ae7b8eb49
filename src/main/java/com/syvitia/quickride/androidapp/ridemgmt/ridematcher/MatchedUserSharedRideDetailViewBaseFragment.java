/*
 * Shows a matched user's shared ride beside the current user's own ride on a map, with pickup and
 * drop markers, and lets the user open the profile and join from there. onCreateView binds the
 * layout to a fragment-scoped MatchedUserSharedRideViewModel, which holds the current ride and
 * matched user read from the arguments, then builds the content and action-bar views and requests
 * the map fragment. Both reloadView and onMapReadySupportMapFragment end in onMapReady, which
 * clears the map and redraws the own route, the matched user's route, and the matched segment with
 * its markers, then fits the camera. Marker taps toggle pickupExpanded and dropExpanded, which
 * choose marker icons and the navigate card's visibility. Fragment results come back to
 * onFragmentResult, which either continues the join or hands location results to the view model;
 * subclasses supply hideActionBar.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.DataValidationCallback;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.databinding.FragmentMatchedUserSharedDetailViewBinding;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Date;
import java.util.List;

import unnamed.ClickActionHandler;
import unnamed.ClickHandler;
import unnamed.DispatchListener;
import unnamed.SharedRideDropLocationNameCallback;
import unnamed.ImageLoader;
import unnamed.MatchedUserRouteReceiver;
import unnamed.MiscHelpers;
import unnamed.PickupAddressCallback;
import unnamed.RidePresentLocationReceiver;
import unnamed.TaskRunnable;

public abstract class MatchedUserSharedRideDetailViewBaseFragment extends QuickRideFragment
        implements GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver, GoogleMap.OnMarkerClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment, DataValidationCallback {
    /**
     * Set by drawMatchedRouteAndMarkers and replaced by onMarkerClick with freshly added markers,
     * so tap matching through equals always compares against the latest pickup and drop markers.
     */
    public Marker dropMarker;
    public Marker pickupMarker;
    /**
     * Null until the first onCreateView; its view model is the single source of the current ride
     * and matched user for every method here, so most methods must not run before it exists.
     */
    public FragmentMatchedUserSharedDetailViewBinding binding;
    /**
     * Null until onMapReadySupportMapFragment stores it; every drawing method returns early while
     * it is null, so drawing requested before the map is ready does nothing.
     */
    public GoogleMap googleMap;
    /**
     * Reset by onMapReady before each redraw and set only at the very end of
     * drawMatchedRouteAndMarkers, so the matched segment and markers are added at most once per
     * redraw.
     */
    public boolean routeDrawn = false;
    /**
     * Text of the marker tapped last, read from string resources in onMarkerClick.
     */
    public String markerLabel = null;
    /**
     * Raised when the ride-create dialog sends the user to vehicle configuration; onResume clears
     * it and reopens the ride-create dialog on return.
     */
    protected boolean isChangingVehicle = false;
    /**
     * Bundle key under which the matched user is passed to the profile screen and back to the
     * caller.
     */
    public static final String MATCHED_USER = "MATCHED USER";
    public static final String SHARED_RIDER_RIDE_DETAILS = "SHARED_RIDER_RIDE_DETAILS";
    public static final String CURRENT_USER_RIDE = "CURRENT_USER_RIDE";

    /**
     * Toggled by taps on the matching marker; each picks the zoom-out or zoom-in icon for its
     * marker and the navigate card's visibility.
     */
    public boolean pickupExpanded = false;
    public boolean dropExpanded = false;
    /**
     * Request code for the profile navigation; a result arriving with it makes onFragmentResult
     * call continueRideJoinOption.
     */
    public static final int JOIN_RIDE_REQUEST_CODE=321;
    public static final String JOIN_RIDER_RIDE_DEEPLINK = "JOIN_RIDER_RIDE_DEEPLINK";

    /**
     * Wrappers built in onCreateView over the included sub-bindings; reloadView calls reload on
     * both, so it must only run after they exist.
     */
    public MatchedUserSharedRideContentView matchedUserSharedRideContentView;
    public MatchedUserSharedRideActionBarView actionBarSharedRideView;

    /**
     * Called in both onCreateView and onViewCreated.
     */
    public abstract void hideActionBar();


    /**
     * Reports RESULT_CANCELED under "resultCode" to the caller identified by FRAGMENT_REQUEST_CODE
     * in the arguments, adding the current ride's route polyline when a current ride exists.
     */
    public void backPressed() {
        Bundle resultData = new Bundle();
        if(binding.getViewmodel().getCurrentUserRide() != null) {
            resultData.putString("CURRENT_USER_RIDE_ROUTE",binding.getViewmodel().getCurrentUserRide().getRoutePathPolyline());
        }
        resultData.putInt("resultCode",Activity.RESULT_CANCELED);
        navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"),resultData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A binding kept from an earlier onCreateView is reused, so view model setup, the map
      // fragment request and reloadView run only on the first call for this fragment instance.
      if(binding != null) {
          return binding.getRoot();
      }

        binding = FragmentMatchedUserSharedDetailViewBinding.inflate(inflater);
        binding.setFragment(this);
        MatchedUserSharedRideViewModel viewModel = new ViewModelProvider(this).get(MatchedUserSharedRideViewModel.class);
        binding.setViewmodel(viewModel);
        hideActionBar();


        // Must come before the null check below, which reads the ride and matched user this call
        // loads from the arguments.
        viewModel.setInputData(getArguments(),this);

        // With no current ride or no matched user, a ride-closed dialog navigates up on its
        // action, and the content views, map and listeners are never set up.
        if(binding.getViewmodel().getCurrentUserRide() == null || binding.getViewmodel().getMatchedUserInfo() == null){
            QuickRideModalDialog.displayInfoDialog(activity,activity.getResources().getString(R.string.ride_closed), false, new QuickRideModalDialog.InfoDialogActionListener() {
                @Override
                public void doAction() {
                    navigateUp();
                }
            }, 0);
            return binding.getRoot();
        }

        // check for google play services is not available
        if(!ServicesAndFeaturesAvailabilityChecker.isGooglePlayServicesAvailable(activity)){
            QuickRideModalDialog.displayGooglePlayServicesUpdateDialog(activity);
        }

        // Without initialized maps the bare layout is returned: no content views, no map fragment
        // and no reloadView.
        if(!ServicesAndFeaturesAvailabilityChecker.isMapsInitialized(activity)){
            return binding.getRoot();
        }

        initializeVariablesWithData();

        // A passenger ride takes the matched user's pickup and drop points
        Ride currentUserRideOfPassenger = binding.getViewmodel().getCurrentUserRide();
        // The ride object from the view model is changed in place, start time included, so later
        // drawing and isValidData treat the matched pickup and drop as this passenger's own start
        // and end.
        if(currentUserRideOfPassenger instanceof PassengerRide){
            MatchedUser matchedUser = binding.getViewmodel().getMatchedUserInfo();
            currentUserRideOfPassenger.setStartLatitude(matchedUser.getPickupLocationLatitude());
            currentUserRideOfPassenger.setStartLongitude(matchedUser.getPickupLocationLongitude());
            currentUserRideOfPassenger.setEndLatitude(matchedUser.getDropLocationLatitude());
            currentUserRideOfPassenger.setEndLongitude(matchedUser.getDropLocationLongitude());
            currentUserRideOfPassenger.setStartAddress(matchedUser.getPickupLocationAddress());
            currentUserRideOfPassenger.setEndAddress(matchedUser.getDropLocationAddress());
            currentUserRideOfPassenger.setStartTime(matchedUser.getStartDate());
        }


        // Each sub-binding gets this fragment and the same view model before its wrapper is built,
        // so both wrappers and the map read one shared state.
        binding.matchedUserSharedContentView.setFragment(this);
        binding.matchedUserSharedContentView.setViewmodel(binding.getViewmodel());
        matchedUserSharedRideContentView = new MatchedUserSharedRideContentView(binding.matchedUserSharedContentView);

        binding.actionBarSharedRide.setFragment(this);
        binding.actionBarSharedRide.setViewmodel(binding.getViewmodel());
        actionBarSharedRideView = new MatchedUserSharedRideActionBarView(binding.actionBarSharedRide);


        // The map arrives later through onMapReadySupportMapFragment, whose onMapReady redraws
        // everything, so reloadView below may run before the map exists without losing the
        // drawing.
        CustomMapFragment.newInstance(this,R.id.fl_map_view);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding.cardMatchedUserDetailViewNavigateGoogle.setOnClickListener(new ClickActionHandler(this,26));
        // Registers this fragment as the data-validation callback behind isValidData; onDestroy
        // clears it again.
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache != null) {
            userDataCache.setDataValidationCallbackMutableLiveData(this);
        }
        reloadView();
      return binding.getRoot();
  }

    public void initializeVariablesWithData(){
        Ride currentUserRide = binding.getViewmodel().getCurrentUserRide();
        if(currentUserRide != null && "Passenger".equalsIgnoreCase(currentUserRide.getRideType())) {
            getArguments().getBoolean("PREFERRED_ROLE", false);
    }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set when vehicle configuration was opened from the ride-create dialog; on
        // return the dialog is rebuilt for the current ride without auto-creating.
        if (isChangingVehicle) {
            isChangingVehicle = false;
            displayRideCreatingDialog(false, binding.getViewmodel().getCurrentUserRide());
        }
    }

    /**
     * Refreshes both sub-views, requests the current ride's route and, when missing, the matched
     * user's polyline, then redraws the map with what is already present. The loading-route toast
     * shows at most once per matched user: both checks read and set the same shownAlready flag, so
     * if the ride polyline is null and the matched polyline is blank, the first check toasts and
     * the second sees the flag already set.
     */
    public void reloadView() {
        actionBarSharedRideView.reload();
        matchedUserSharedRideContentView.reload();
        MatchedUser matchedUserInfo = binding.getViewmodel().getMatchedUserInfo();
        if(binding.getViewmodel().getCurrentUserRide()!=null && binding.getViewmodel().getCurrentUserRide().getRoutePathPolyline() == null && !matchedUserInfo.getShownAlready()){
            matchedUserInfo.setShownAlready(true);
            if(activity!=null && !activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.loading_route, activity, Toast.LENGTH_SHORT);
            }
        }
        // Requested on every reload, whatever polylines are already present.
        binding.getViewmodel().getRouteForRide(new MatchedUserRouteReceiver(this, matchedUserInfo));
        // trim makes a whitespace-only polyline count as missing.
        if(matchedUserInfo.getRoutePolyline() == null || matchedUserInfo.getRoutePolyline().trim().isEmpty()) {
            if(!matchedUserInfo.getShownAlready()){
                matchedUserInfo.setShownAlready(true);
                if(activity!=null && !activity.isFinishing()){
                    MiscHelpers.showToast(activity, R.string.loading_route, activity, Toast.LENGTH_SHORT);
                }
            }
            binding.getViewmodel().getRoutePathPolyline(new RoutePolyLineReceiver(this, matchedUserInfo));
        }
        onMapReady(binding.getViewmodel().getMatchedUserInfo());

    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap map) {
        // Stores the map first so the drawing methods called by onMapReady no longer return early.
        googleMap = map;
        onMapReady(binding.getViewmodel().getMatchedUserInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any failure while clearing the callback is logged, so destruction continues.
        try {
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            userDataCache.setDataValidationCallbackMutableLiveData(null);
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment", "remove listners", t);
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only a hint to the runtime, which may ignore it.
        System.gc();
    }

    @Override
    public void receiveRoutePathPolyLine(String polyLine) {
        // A null polyline is dropped; otherwise the work goes through runOnUiThread so it runs on
        // the main thread whichever thread delivers the polyline.
        if (polyLine == null) return;
        activity.runOnUiThread(new TaskRunnable(this, polyLine, 12));
    }

    /**
     * Full redraw in a fixed order: clear the map, reset routeDrawn, draw the own route, the
     * matched user's route, the matched segment with markers, then fit the camera to the matched
     * route. Without the reset, drawMatchedRouteAndMarkers would return early after clear and
     * leave the map without markers. Any exception is logged and the rest of the setup is skipped.
     */
    public void onMapReady(MatchedUser matchedUser) {
        try {
            if(googleMap == null) return;
            googleMap.clear();
            routeDrawn = false;
            drawRouteOnMap(matchedUser);
            drawUserRoutes(matchedUser);
            drawMatchedRouteAndMarkers(matchedUser);
            setPathToScreen();
            binding.ivMatchedUserDetailViewCurrentLocation.setOnClickListener(new ClickHandler(this,18));

            // The cast relies on a "Rider" role always arriving as a MatchedRider object.
            if ("Rider".equalsIgnoreCase(matchedUser.getUserRole())) {
                MatchedRider matchedRider = (MatchedRider) matchedUser;
                Date now = new Date();
                // Compares epoch milliseconds, so the live location is fetched only once the
                // rider's start time has passed.
                if (now.getTime() > matchedRider.getStartDate().getTime()) {
                    binding.getViewmodel().getRidePresentLocation(matchedRider, new RidePresentLocationReceiver(this,matchedRider));
                }
            }

            // Listeners are set on every redraw, replacing the earlier ones.
            googleMap.setOnMarkerClickListener(this);
            googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                        @Override
                        public void onCameraMoveStarted(int reason) {
                            // 1: gesture, 2: api animation, 3: developer animation
                            if (reason == 1 || reason == 2) {
                                binding.ivMatchedUserDetailViewCurrentLocation.setVisibility(View.VISIBLE);
                            }
                            if(reason == 3){
                                binding.ivMatchedUserDetailViewCurrentLocation.setVisibility(View.GONE);                            }
                        }
                    }
            );
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment", "onMapReady failed", t);
        }
    }

    /**
     * Fits the camera to two points: for the pickup marker, the marker and the own ride's start;
     * for any other marker, the own ride's end and the marker. Any marker that is not pickupMarker
     * is treated as the drop end.
     */
    public final void moveCameraToMarker(Marker markerDelegate) {
        Ride ride = binding.getViewmodel().getCurrentUserRide();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Bounds cover the tapped marker and the matching end of the user's own ride
        LatLng line1 = markerDelegate.equals(pickupMarker) ? markerDelegate.getPosition() : new LatLng(ride.getEndLatitude(), ride.getEndLongitude());
        LatLng line2 = markerDelegate.equals(pickupMarker) ? new LatLng(ride.getStartLatitude(), ride.getStartLongitude()) : markerDelegate.getPosition();

        builder.include(line1);
        builder.include(line2);
        LatLngBounds bounds = builder.build();
        CameraUpdate cu ;

        try {
            // Tries 150 px of padding around the bounds; if building that update throws, it
            // retries with no padding.
            cu =  CameraUpdateFactory.newLatLngBounds(bounds, 150);
        } catch (Exception e) {
            cu = CameraUpdateFactory.newLatLngBounds(bounds, 0);
        }
        if (googleMap != null) googleMap.animateCamera(cu, GoogleMapUtilsv2.ANIMATE_MAP_SPEED, null);
    }

    /**
     * Returns without drawing when there is no matched user or polyline, when already drawn, when
     * the map is missing, or when the matched segment has fewer than 3 points; in each early
     * return routeDrawn stays false, so the next redraw tries again.
     */
    public final void drawMatchedRouteAndMarkers(MatchedUser matchedUser) {
        if (matchedUser == null || matchedUser.getRoutePolyline() == null || routeDrawn) return;
        if(googleMap == null) return;
        Ride currentUserRide = binding.getViewmodel().getCurrentUserRide();
        // End coordinates of exactly 0,0 are taken as unset and filled from the matched drop, but
        // only when the matched user has a drop address.
        if (currentUserRide.getEndLatitude() == 0 && currentUserRide.getEndLongitude() == 0 && matchedUser.getDropLocationAddress() != null) {
            currentUserRide.setEndAddress(matchedUser.getDropLocationAddress());
            currentUserRide.setEndLatitude(matchedUser.getDropLocationLatitude());
            currentUserRide.setEndLongitude(matchedUser.getDropLocationLongitude());
        }

        LatLng pickup = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
        LatLng drop = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());

        final String polyLine;
        // if the view displayed is for rider..get poly line from rider
        if (matchedUser.getUserRole().equalsIgnoreCase("Rider") || matchedUser.getUserRole().equalsIgnoreCase("RegularRider")) {
            polyLine = matchedUser.getRoutePolyline();
        } else {
            polyLine = binding.getViewmodel().getCurrentUserRide().getRoutePathPolyline();
        }
        List<LatLng> points = RouteClientCache.getInstance().getLatLngListForPolyline(polyLine);

        if (points == null || points.isEmpty()) return;
        // Keeps the part of the route between the pickup and drop points.
        List<LatLng> matchedRouteLatLngList = LocationClientUtils.getMatchedRouteLatLng(pickup, drop, points);
        if (matchedRouteLatLngList == null || matchedRouteLatLngList.isEmpty() || matchedRouteLatLngList.size() < 3) return;

        // The distance label sits a third of the way along the segment: with 10 points it goes at
        // index 3, with 3 points at index 1.
        LatLng midPoint = matchedRouteLatLngList.get(matchedRouteLatLngList.size() / 3);
        StringBuilder distanceString = new StringBuilder();
        // The matched distance is formatted to two decimals and the KM string is appended to it
        // for the label.
        distanceString.append(StringUtil.getPointsWithTwoDecimal(matchedUser.getDistance()));
        GoogleMapUtilsv2.drawDistanceMarker(ImageLoader.appendString(activity, R.string.KM, distanceString), activity, midPoint, googleMap);

        if (matchedUser.getPickupLocationAddress() == null || matchedUser.getPickupLocationAddress().isEmpty()) {
            // Missing addresses are looked up asynchronously; the callbacks receive this fragment
            // and the matched user.
            binding.getViewmodel().getLocationInfoForLatLngAsync(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude(), new PickupAddressCallback(this,matchedUser));
        }

        if (matchedUser.getDropLocationAddress() == null || matchedUser.getDropLocationAddress().isEmpty()) {
            binding.getViewmodel().getLocationInfoForLatLngAsync(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude(), new SharedRideDropLocationNameCallback(this,matchedUser));
        }

        // Example: on a 1080 px wide screen each side and the top get 108 px; the bottom gets 220
        // dp in pixels, plus 86 dp while the joined-members view has a nonzero height.
        int horizontalPadding = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.1); // 10% of the screen width

        float bottomPadding = GoogleMapUtilsv2.convertDpToPixel(220, activity);
        if (matchedUserSharedRideContentView.getJoinedMembersViewHeight() != 0) {
            Log.d("getBottomLayoutHeight: ", ": " + matchedUserSharedRideContentView.getJoinedMembersViewHeight());
            bottomPadding += GoogleMapUtilsv2.convertDpToPixel((float) 86, activity);
        }
        googleMap.setPadding(horizontalPadding,
                horizontalPadding,
                horizontalPadding,
                (int) bottomPadding);

        // The matched segment is drawn 8 wide in the _2f77f2 colour.
        GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, matchedRouteLatLngList, activity, R.color._2f77f2, 8, 1.0f, true);

        // Marker addresses and pickup time come from the view model's matched user when present;
        // missing pickup or drop addresses fall back to the from or to address and are written
        // back onto that object.
        MatchedUser matchedUser1 = binding.getViewmodel().getMatchedUserInfo();
        if (matchedUser1 != null) {
            if(matchedUser1.getPickupLocationAddress()==null || matchedUser1.getPickupLocationAddress().isEmpty()){
                matchedUser1.setPickupLocationAddress(matchedUser1.getFromLocationAddress());
            }
            if(matchedUser1.getDropLocationAddress()==null || matchedUser1.getDropLocationAddress().isEmpty()){
                matchedUser1.setDropLocationAddress(matchedUser1.getToLocationAddress());
            }
            dropMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop, matchedUser.getDropTime(), dropExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, drop, matchedUser1.getDropLocationAddress(), null));
            pickupMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp, matchedUser1.getPickupTime(), pickupExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, pickup, matchedUser1.getPickupLocationAddress(), null));
        } else {
            if(matchedUser.getPickupLocationAddress()==null || matchedUser.getPickupLocationAddress().isEmpty()){
                matchedUser.setPickupLocationAddress(matchedUser.getFromLocationAddress());
            }
            if(matchedUser.getDropLocationAddress()==null || matchedUser.getDropLocationAddress().isEmpty()){
                matchedUser.setDropLocationAddress(matchedUser.getToLocationAddress());
            }
            dropMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop, matchedUser.getDropTime(), dropExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, drop, matchedUser.getDropLocationAddress(), null));
            pickupMarker = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp, matchedUser.getPickupTime(), pickupExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, pickup, matchedUser.getPickupLocationAddress(), null));
        }

        // Set last, so any early return above leaves it false.
        routeDrawn = true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        boolean toReturn = true;

        MatchedUser matchedUserInfo = binding.getViewmodel().getMatchedUserInfo();

        if (marker.equals(pickupMarker)) {
            // Example: with pickupExpanded false the camera moves to the pickup, the flag becomes
            // true, the card shows and the new marker carries the zoom-out icon.
            if (!pickupExpanded)
                moveCameraToMarker(marker);
            else
                setPathToScreen();

                pickupExpanded = !pickupExpanded;
                binding.cardMatchedUserDetailViewNavigateGoogle.setVisibility(pickupExpanded ? View.VISIBLE : View.GONE);

            LatLng pickupLatlng = new LatLng(matchedUserInfo.getPickupLocationLatitude(), matchedUserInfo.getPickupLocationLongitude());
            // The icon is part of the marker options, so changing it means replacing the marker.
            pickupMarker.remove();
            Marker markerDelegate = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_pickup_marker, R.string.pickUp, matchedUserInfo.getPickupTime(), pickupExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, pickupLatlng, matchedUserInfo.getPickupLocationAddress(), null));

            pickupMarker = markerDelegate;
            markerLabel = activity.getResources().getString(R.string.pickup);
        } else if (marker.equals(dropMarker)) {
            if (!dropExpanded)
                moveCameraToMarker(marker);
            else
                setPathToScreen();
                dropExpanded = !dropExpanded;
                binding.cardMatchedUserDetailViewNavigateGoogle.setVisibility(dropExpanded ? View.VISIBLE : View.GONE);
            LatLng dropLatlng = new LatLng(matchedUserInfo.getDropLocationLatitude(), matchedUserInfo.getDropLocationLongitude());
            dropMarker.remove();
            Marker markerDelegate = googleMap.addMarker(GoogleMapUtilsv2.getMarkerOptions(activity, R.drawable.ic_drop_marker, R.string.drop, matchedUserInfo.getDropTime(), dropExpanded ? R.drawable.ic_zoom_out : R.drawable.ic_zoom_in, dropLatlng, matchedUserInfo.getDropLocationAddress(), null));
            dropMarker = markerDelegate;

            markerLabel = activity.getResources().getString(R.string.drop);
        }

        return toReturn;
    }

    /**
     * Fits the camera to the matched user's full route polyline, using the helper's 0.15 setting.
     */
    public final void setPathToScreen() {
        if(googleMap == null) return;
        String polyLine = binding.getViewmodel().getMatchedUserInfo().getRoutePolyline();
        List<LatLng> latLngList = RouteClientCache.getInstance().getLatLngListForPolyline(polyLine);
        GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(googleMap, latLngList, activity, 0.15, null);
    }

    public final void drawRouteOnMap(MatchedUser matchedUser) {
        if (googleMap == null)return;

        Ride currentUserRide = binding.getViewmodel().getCurrentUserRide();

        if ("Passenger".equalsIgnoreCase(currentUserRide.getRideType()) || "RegularPassenger".equalsIgnoreCase(currentUserRide.getRideType())) {
            if (currentUserRide.getRoutePathPolyline() != null && googleMap != null) {
                LatLng pickup = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                LatLng drop = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App." + currentUserRide.getRideType() + ".WalkRoute.DetailedRouteView", currentUserRide.getId(),
                        currentUserRide.getRoutePathPolyline(), new LatLng(currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude()),
                        new LatLng(currentUserRide.getEndLatitude(), currentUserRide.getEndLongitude()), pickup, drop,
                        googleMap, activity, R.color.smooth_red, GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true, true, new RouteWalkDistanceListener(),300);
            }
        } else {
            if (currentUserRide.getRoutePathPolyline() != null && googleMap != null) {
                List<LatLng> points = RouteClientCache.getInstance().getLatLngListForPolyline(currentUserRide.getRoutePathPolyline());
                // The plain line is drawn only when the polyline decodes to a non-null point list.
                if (points != null)
                    GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, points, activity, R.color.black, 6, GoogleMapUtilsv2.Z_INDEX_5, false);
            }
        }
    }

    /**
     * For passenger rides, draws the matched rider's route in grey 6 wide. For other ride types,
     * draws the matched passenger's route with walking segments from their from and to points to
     * the pickup and drop, and only when both that polyline and the own ride's polyline exist.
     */
    public final void drawUserRoutes(MatchedUser matchedUser) {
        if(googleMap == null) return;
        Ride ride = binding.getViewmodel().getCurrentUserRide();
        if ("Passenger".equalsIgnoreCase(ride.getRideType()) || "RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            if (matchedUser.getRoutePolyline() != null) {
                GoogleMapUtilsv2.drawRoutePathOnMap(googleMap, matchedUser.getRoutePolyline(), activity, R.color._686868, 6, GoogleMapUtilsv2.Z_INDEX_7);
            }
        } else {
            if (matchedUser.getRoutePolyline() != null && ride.getRoutePathPolyline() != null) {
                LatLng fromLatLng = new LatLng(matchedUser.getFromLocationLatitude(), matchedUser.getFromLocationLongitude());
                LatLng toLatLng = new LatLng(matchedUser.getToLocationLatitude(), matchedUser.getToLocationLongitude());
                LatLng pickUpLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
                LatLng dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
                GoogleMapUtilsv2.drawPassengerRouteWithWalkingDistance("Android.App." + ride.getRideType() + ".WalkRoute.DetailedRouteView", ride.getId(),
                        matchedUser.getRoutePolyline(), fromLatLng, toLatLng, pickUpLatLng, dropLatLng, googleMap,
                        activity, R.color.smooth_red,GoogleMapUtilsv2.Z_INDEX_5, GoogleMapUtilsv2.PATTERN_POLYGON_ALPHA, true, true, new PassengerWalkDistanceListener(),300);
            }
        }
    }

    /**
     * Builds the profile screen's arguments and navigates with JOIN_RIDE_REQUEST_CODE, so the
     * profile's result leads to continueRideJoinOption. The on-time rating goes only for rider
     * roles. A vehicle, with id 0 and capacity cast to short, goes only when userId equals the
     * matched user's id and the object is a MatchedRider or MatchedRegularRider. Ride notes go
     * only when non-empty.
     */
    public final void navigateToUserProfile(boolean isNavigationRequired, boolean isContactLayoutRequired, MatchedUser userInfo, long userId) {
        Bundle profileViewInputData = new Bundle();
        profileViewInputData.putString("USER_ID", String.valueOf(userId));
        profileViewInputData.putBoolean("isJoinActionRequired", isNavigationRequired);
        profileViewInputData.putBoolean("isContactLayoutRequired", isContactLayoutRequired);

        if ("Rider".equalsIgnoreCase(userInfo.getUserRole()) || "RegularRider".equalsIgnoreCase(userInfo.getUserRole())) {
            profileViewInputData.putString("ON_TIME_COMPLIANCE", userInfo.getUserOnTimeComplianceRating());
        }

        profileViewInputData.putSerializable(MATCHED_USER, userInfo);

        boolean isRider = userInfo instanceof MatchedRider;
        profileViewInputData.putBoolean("ISRIDER", isRider || userInfo instanceof MatchedRegularRider);

        if (profileViewInputData.getBoolean("ISRIDER",false) && userId == userInfo.getUserid()) {
            if (userInfo instanceof MatchedRider) {
                MatchedRider matchedRider = (MatchedRider) userInfo;
                Vehicle vehicle = new Vehicle(0, matchedRider.getUserid(), matchedRider.getModel(), matchedRider.getVehicleNumber(), (short) matchedRider.getCapacity(), matchedRider.getFare(), matchedRider.getVehicleImageURI(), matchedRider.getVehicleMakeAndCategory(), matchedRider.getAdditionalFacilities(), matchedRider.getVehicleType());
                profileViewInputData.putSerializable("USER_VEHICLE",vehicle);
            } else if (userInfo instanceof MatchedRegularRider) {
                MatchedRegularRider matchedRegularRider = (MatchedRegularRider) userInfo;
                Vehicle vehicle = new Vehicle(0, matchedRegularRider.getUserid(), matchedRegularRider.getModel(), matchedRegularRider.getVehicleNumber(), (short) matchedRegularRider.getCapacity(), matchedRegularRider.getFare(), matchedRegularRider.getVehicleImageURI(), matchedRegularRider.getVehicleMakeAndCategory(), matchedRegularRider.getAdditionalFacilities(), matchedRegularRider.getVehicleType());
                profileViewInputData.putSerializable("USER_VEHICLE",vehicle);
            }
        }

        if (userInfo.getRideNotes() != null && !userInfo.getRideNotes().isEmpty()) {
            profileViewInputData.putString("RIDE_NOTE",userInfo.getRideNotes());
        }

        navigate(R.id.action_global_profileDisplayFragment, profileViewInputData,JOIN_RIDE_REQUEST_CODE);
    }

    public void continueRideJoinOption(){
        // With caller request code 349 the matched user and current ride go back to the caller
        // under MATCHED_USER and "scheduleRide"; any other code joins through the view model.
        if(getArguments().getInt("FRAGMENT_REQUEST_CODE")== 349){
            Bundle datum = new Bundle();
            datum.putSerializable(MatchedUserSharedRideDetailViewBaseFragment.MATCHED_USER, binding.getViewmodel().getMatchedUserInfo());
            datum.putSerializable("scheduleRide",binding.getViewmodel().getCurrentUserRide());
            navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"),datum);

        }else {
            RetrofitResponseListener<Ride> listener = new RetrofitResponseListener<Ride>() {
                @Override
                public void success(Ride ride) {
                    // Only a passenger ride result acts: the matched rider's ride is refreshed
                    // from the server, the ride view opens and this screen is left. The cast
                    // assumes the matched user is a MatchedRider.
                    if (ride instanceof PassengerRide) {
                        long riderRideId = ((MatchedRider) binding.getViewmodel().getMatchedUserInfo()).getRideid();
                        MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoFromServer(riderRideId, null, false);
                        RideViewUtils.openRideViewForSelectedRide(activity, ride);
                        activity.onBackPressed();
                    }
                }

                @Override
                public void failed(Throwable error) {
                    Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment", "JoinPassengerToRiderRideRetrofit failed", error);
                }
            };
            // Failure is only logged; the screen stays as it is.
            binding.getViewmodel().joinRideToInvite(activity,this,listener);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideActionBar();

        binding.getViewmodel().getMatchedUserLiveData().observe(getViewLifecycleOwner(), event -> {
            // Each outcome is handled once: the matched user arrived, so the screen is redrawn,
            // or the fetch failed and the error is shown.
            if (event == null || !event.canProcessTheResponse()) return;
            if (event.getException() == null) {
                // The null checks keep reloadView from running when onCreateView returned early
                // without building the sub-views.
                if (actionBarSharedRideView != null && matchedUserSharedRideContentView != null) reloadView();
            } else {
                ErrorProcessUtil.processException(activity, event.getException(), false, null);
            }
        });
    }

    @Override
    public String isValidData(Object locationInfoData, int callbackActionType) {
        LatLng myFrom = new LatLng(0,0);
        LatLng myTo = new LatLng(0,0);
        Ride currentUserRide = binding.getViewmodel().getCurrentUserRide();
        if(currentUserRide == null){
            return null;
        }
        myFrom = new LatLng(currentUserRide.getStartLatitude(),currentUserRide.getStartLongitude());
        myTo = new LatLng(currentUserRide.getEndLatitude(),currentUserRide.getEndLongitude());

        String errorText = LocationClientUtils.validateSelectedLocations(activity,myFrom,myTo,locationInfoData,callbackActionType);
        return errorText;
    }

    // Opens location selection for the given request code
    public void startLocationSelectionActivity(Location input,int requestCode) {
        // Asks for preferred-route and favourite selection with the given location as input; the
        // result returns to onFragmentResult under the same request code.
        Bundle intent = new Bundle();
        intent.putBoolean("SELECT_PREF_ROUTE", true);
        intent.putBoolean("FavReq", true);
        intent.putSerializable("LocationInputData", input);
        navigate(R.id.action_global_locationSelectionFragment, intent, requestCode);
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);

        // The two checks are independent; results with request code 502 or 503 go to the view
        // model together with this fragment.
        if (requestCode == JOIN_RIDE_REQUEST_CODE) {
            continueRideJoinOption();
        }

        if(502==requestCode||503==requestCode){
            binding.getViewmodel().handleLocationResultCallback(requestCode,data,this);
        }

    }
    /**
     * Builds the ride-create dialog for the given ride with the user's vehicle, the matched user
     * and a DismissCallback; with autoCreate true it creates the ride at once.
     */
    public void displayRideCreatingDialog(boolean autoCreate, Ride ride) {
        RideCreateByInviteDialog.RideCreateListener rideCreateListener = new DismissCallback(this);

        RideCreateByInviteDialog rideCreateByInviteDialog = new RideCreateByInviteDialog(activity,ride, binding.getViewmodel().getUserVehicle(), binding.getViewmodel().getMatchedUserInfo(), MatchedUserSharedRideDetailViewBaseFragment.this,rideCreateListener);
        if (autoCreate)
            rideCreateByInviteDialog.createRide(activity, true);
    }


    /**
     * The ride-create dialog's listener: the dialog's change-vehicle and add-vehicle buttons come
     * back here (onDismiss, onDismissed), and a created rider ride becomes the screen's current
     * ride.
     */
    public static final class DismissCallback implements RideCreateByInviteDialog.RideCreateListener {
        /**
         * Gives the callbacks access to the fragment's activity, binding and isChangingVehicle
         * flag.
         */
        public final MatchedUserSharedRideDetailViewBaseFragment outerFragment;

        public DismissCallback(MatchedUserSharedRideDetailViewBaseFragment outerFragment) {
            this.outerFragment = outerFragment;
        }

        /** The change-vehicle button. */
        public void onDismiss() {
            onVehicleChangeRequested();
        }

        /** The add-vehicle button. */
        public void onDismissed() {
            onVehicleChangeRequested();
        }

        /**
         * Raises isChangingVehicle so onResume rebuilds the ride-create dialog afterwards. With no
         * vehicle or no registration number, the full configuration dialog opens with a
         * RideVehicleConfigReceiver; otherwise the after-register variant opens with a
         * VehicleConfigurationListener.
         */
        public void onVehicleChangeRequested() {
            AppCompatActivity activity = outerFragment.activity;
            outerFragment.isChangingVehicle = true;
            Vehicle userVehicle = outerFragment.binding.getViewmodel().getUserVehicle();
            VehicleConfigurationDialogue vehicleconfiguratitonDialog = new VehicleConfigurationDialogue();
            if (userVehicle == null || userVehicle.getRegno() == null) {
                vehicleconfiguratitonDialog.displayVehicleConfigurationDialog(activity, userVehicle, new RideVehicleConfigReceiver(outerFragment));
            } else {
                vehicleconfiguratitonDialog.displayVehicleConfigurationDialogAfterRegister(activity, userVehicle, new VehicleConfigurationListener(outerFragment));
            }
        }

        @Override
        public void rideCreated(RiderRide ride) {
            outerFragment.binding.getViewmodel().setCurrentUserRide(ride, outerFragment);
        }
    }
}
