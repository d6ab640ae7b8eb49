/*
 * Lets the user move a matched user's pickup and drop points along a route on a map, then submit
 * them for fresh match metrics. onCreateView reads the matched user, the encoded route and the
 * ride ids from the arguments, decodes the route points, and wires the pin and done button. When
 * the map is ready, the route is drawn and pickup and drop are snapped to their nearest route
 * indices. The matched segment and two markers are drawn from those indices. Tapping a marker
 * shows a centre pin; applySelectedLocation then snaps that marker to the route point nearest the
 * camera centre and updates matchedUser. submitPickupDrop sends matchedUser's coordinates to a
 * background metrics task.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideMatchMetricsForNewPickupDropAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.MovedDropPointNameCallback;
import unnamed.MovedPickupPointNameCallback;
import unnamed.PinClickListener;
import com.google.android.gms.maps.model.Polyline;
import unnamed.RideMatchMetricsCallback;
import unnamed.ToastUtils;

/**
 * fragment where user can select pickup and drop location.
 */
public class PickUpAndDropSelectionFragment extends QuickRideFragment implements GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    public View rootView;
    public GoogleMap googleMap;
    public AppCompatActivity activity;
    public List<LatLng> routePoints;
    public MatchedUser matchedUser;
    public Marker pickupMarker;
    public Marker dropMarker;
    /**
     * The marker last tapped; applySelectedLocation moves this marker and compares it with
     * pickupMarker and dropMarker to decide which end to update.
     */
    public Marker selectedMarker;
    public Polyline routePolyline;
    /**
     * Indices into routePoints for the two ends of the matched segment. Both are set when the map
     * is ready and updated when either marker is moved.
     */
    public int pickupIndex;
    public int dropIndex;
    public long passengerRideId;
    public long riderRideId;
    public String routePolylineEncoded;
    public TextView pickupAddressView;
    public TextView dropAddressView;
    public ImageView pinImage;
    /**
     * Taken from matchedUser in onCreateView. backPressed compares them with matchedUser's current
     * coordinates to detect unsaved edits.
     */
    public LatLng pickupLatLng;
    public LatLng dropLatLng;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = (AppCompatActivity) getActivity();
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setShowHideAnimationEnabled(false);
            supportActionBar.hide();
        }
        rootView = inflater.inflate(R.layout.select_pick_drop, container, false);

        CustomMapFragment.newInstance(this, com.syvitia.quickride.R.id.fl_map_view);

        LinearLayout backLayout = rootView.findViewById(R.id.back_icon);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });
        initializeActionBar();
        boolean isDataValid = true;
        Bundle arguments = getArguments();

        // Requires arguments to be set on the fragment. A missing matched user marks the data
        // invalid, and the fragment navigates up.
        matchedUser = (MatchedUser) arguments.getSerializable("MATCHED USER");
        if (matchedUser != null) {
            pickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
            dropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());
        }
        routePolylineEncoded = arguments.getString("routePathPolyline");
        passengerRideId = arguments.getLong("passengerRideId", 0);
        riderRideId = arguments.getLong("riderRideId", 0);

        if (matchedUser != null) {
            // A null or empty decoded route is replaced with an empty list, so later code always
            // receives a non-null list.
            routePoints = RouteClientCache.getInstance().getLatLngListForPolyline(routePolylineEncoded);
            if (routePoints == null || routePoints.isEmpty()) {
                routePoints = new ArrayList<>();
            }
            pickupAddressView = rootView.findViewById(R.id.matched_pickup);
            pickupAddressView.setText(matchedUser.getPickupLocationAddress());

            dropAddressView = rootView.findViewById(R.id.matched_drop);
            dropAddressView.setText(matchedUser.getDropLocationAddress());
        } else {
            isDataValid = false;
        }

        // On invalid data the fragment navigates up, and the pin and done button are never wired.
        if (!isDataValid) {
            ((QuickRideHomeActivity) activity).navigateUp();
        } else {
            pinImage = rootView.findViewById(R.id.select_pickup_drop_location_pin);
            // The centre pin stays hidden until a marker is tapped; its click listener gets this
            // fragment so it can apply the selection.
            pinImage.setVisibility(View.GONE);
            pinImage.setOnClickListener(new PinClickListener(this));

            Button done = rootView.findViewById(R.id.select_pick_drop_done);
            done.setOnClickListener(new PickUpDropClickListener(this));
        }
        return rootView;
    }

    // disables selection mode if any is in progress
    @Override
    public void onMapClick(LatLng point) {
        if (selectedMarker != null && !selectedMarker.isVisible()) {
            selectedMarker.setDraggable(true);
        }

        // The pin is looked up again when the field is null, for example on the invalid-data path
        // where it was never assigned.
        if (pinImage == null) {
            pinImage = rootView.findViewById(R.id.select_pickup_drop_location_pin);
        }
        pinImage.setVisibility(View.GONE);
    }

    // Step 1 - Draw origin route line on map, based on populated route points
    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnMapClickListener(this);
        this.googleMap.setOnMarkerClickListener(this);

        // Step 1: draw the whole route in grey
        GoogleMapUtils.drawPolyline(googleMap, routePolylineEncoded, R.color._686868, 10, GoogleMapUtils.Z_INDEX_7, activity);

        // Draw matched user route
        LatLng matchedUserPickupLatLng = new LatLng(matchedUser.getPickupLocationLatitude(), matchedUser.getPickupLocationLongitude());
        LatLng matchedUserDropLatLng = new LatLng(matchedUser.getDropLocationLatitude(), matchedUser.getDropLocationLongitude());

        // Snaps the matched user's raw pickup and drop to the nearest points on the decoded route;
        // the segment between the two indices becomes the highlighted matched route.
        pickupIndex = LocationClientUtils.getNearestLatLongPositionForPath(matchedUserPickupLatLng, routePoints, -1);
        dropIndex = LocationClientUtils.getNearestLatLongPositionForPath(matchedUserDropLatLng, routePoints, -1);
        List<LatLng> matchedRoute = LocationClientUtils.getMatchedRoute(pickupIndex, dropIndex, routePoints);

        // Step 1(continued): draw matched route in bold and normal color
        routePolyline = GoogleMapUtils.drawRoutePathOnMap(this.googleMap, matchedRoute,
                activity, R.color._0066CC, 6, 1.0f, true);

        // Markers are added and the camera zoomed only when the matched segment has at least three
        // points. Otherwise pickupMarker and dropMarker stay null.
        if (matchedRoute.size() >= 3) {
            // The markers sit on the snapped route points rather than on the matched user's raw
            // coordinates.
            LatLng pickupLatLng = routePoints.get(pickupIndex);
            LatLng dropLatLng = routePoints.get(dropIndex);
            //Draw matched user pickup and drop marker
            pickupMarker = GoogleMapUtils.addMarker(this.googleMap, pickupLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.move));
            pickupMarker.setTitle(activity.getResources().getString(R.string.tap_to_edit));
            pickupMarker.hideInfoWindow();

            dropMarker = GoogleMapUtils.addMarker(this.googleMap, dropLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.move));
            dropMarker.setTitle(activity.getResources().getString(R.string.tap_to_edit));
            dropMarker.hideInfoWindow();

            Point screenSize = new Point();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getSize(screenSize);

            // Zoom camera for newly populated entities
            GoogleMapUtilsv2.fixZoomForMarkersAndPolyline(this.googleMap, matchedRoute, activity, 0.15, null);
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Switching to another marker while the previous one is hidden makes the previous one
        // draggable again; the newly tapped marker is made non-draggable while it is selected.
        if (selectedMarker != null && !selectedMarker.isVisible() && marker != selectedMarker) {
            selectedMarker.setDraggable(true);
        }

        this.selectedMarker = marker;
        if (marker != null) {
            marker.setDraggable(false);
        }

        // Centring the camera on the marker puts the centre pin over it. The user then pans the
        // map, and applySelectedLocation uses the camera target as the new position.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        if (activity != null && !activity.isFinishing()) {
            ToastUtils.showToast(activity, R.string.select_tap_to_confirm, activity, Toast.LENGTH_LONG);
        }

        if (pinImage == null) {
            pinImage = rootView.findViewById(R.id.select_pickup_drop_location_pin);
        }
        pinImage.setVisibility(View.VISIBLE);
        // Returning false lets the map also run its default marker handling after this method.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Precondition: a marker has been selected and the map is ready, since selectedMarker and
     * googleMap are used without null checks. This method is called from the pin click path and
     * from the save-changes dialog.
     */
    public static void applySelectedLocation(PickUpAndDropSelectionFragment fragment) {
        fragment.pinImage.setVisibility(View.GONE);
        fragment.selectedMarker.setDraggable(true);

        // The marker first jumps to the camera centre and is then snapped to the nearest route
        // point below.
        fragment.selectedMarker.setPosition(fragment.googleMap.getCameraPosition().target);

        if (fragment.selectedMarker.equals(fragment.pickupMarker)) {
            LatLng pickupLatLng = fragment.pickupMarker.getPosition();
            fragment.pickupIndex = LocationClientUtils.getNearestLatLongPositionForPath(pickupLatLng,
                    fragment.routePoints, -1);
            List<LatLng> newRoutePoints = LocationClientUtils.getMatchedRoute(fragment.pickupIndex, fragment.dropIndex,
                    fragment.routePoints);
            // If getMatchedRoute returns an empty list, matchedUser, the polyline and the address
            // are left unchanged, although pickupIndex has already been overwritten above.
            if (!newRoutePoints.isEmpty()) {
                // matchedUser's new coordinates come from the snapped route point, so the values
                // submitted later always lie on the route.
                pickupLatLng = fragment.routePoints.get(fragment.pickupIndex);
                fragment.matchedUser.setPickupLocationLatitude(pickupLatLng.latitude);
                fragment.matchedUser.setPickupLocationLongitude(pickupLatLng.longitude);
                fragment.routePolyline.setPoints(newRoutePoints);
                fragment.pickupMarker.setPosition(pickupLatLng);
                // The address text is resolved asynchronously; MovedPickupPointNameCallback
                // receives the fragment to apply the result. The drop branch below mirrors this
                // with the drop index and MovedDropPointNameCallback.
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(
                        "Android.App.pickup.PickupDropSelectView",
                        pickupLatLng.latitude,pickupLatLng.longitude,fragment.activity,
                        new MovedPickupPointNameCallback(fragment));
            }
        } else if (fragment.selectedMarker.equals(fragment.dropMarker)) {
            LatLng dropLatLng = fragment.dropMarker.getPosition();
            fragment.dropIndex = LocationClientUtils.getNearestLatLongPositionForPath(dropLatLng,
                    fragment.routePoints, -1);
            List<LatLng> newRoutePoints = LocationClientUtils.getMatchedRoute(fragment.pickupIndex, fragment.dropIndex,
                    fragment.routePoints);
            if (!newRoutePoints.isEmpty()) {
                fragment.routePolyline.setPoints(newRoutePoints);
                dropLatLng = fragment.routePoints.get(fragment.dropIndex);
                fragment.matchedUser.setDropLocationLatitude(dropLatLng.latitude);
                fragment.matchedUser.setDropLocationLongitude(dropLatLng.longitude);
                fragment.dropMarker.setPosition(dropLatLng);
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync(
                        "Android.App.drop.PickupDropSelectView",
                        dropLatLng.latitude, dropLatLng.longitude, fragment.activity,
                        new MovedDropPointNameCallback(fragment));
            }
        }

    }

    /**
     * Skipped when there is no matched user or the activity is finishing. Otherwise the task runs
     * on the app thread pool with matchedUser's current coordinates, and RideMatchMetricsCallback
     * handles its result.
     */
    public static void submitPickupDrop(PickUpAndDropSelectionFragment fragment) {
        if (fragment.matchedUser != null && !fragment.activity.isFinishing()) {
            Bundle arguments = fragment.getArguments();
            // Missing arguments fall back to one seat and ids of 0; rideType stays null if absent.
            int noOfRiders = arguments.getInt("noOfSeats", 1);
            long loggedInUserId = arguments.getLong("userId", 0);
            long riderId = arguments.getLong("passengerId", 0);
            String rideType = arguments.getString("rideType");
            new RideMatchMetricsForNewPickupDropAsyncTask(fragment.activity,
                    fragment.riderRideId,
                    fragment.passengerRideId,
                    fragment.matchedUser.getPickupLocationLatitude(),
                    fragment.matchedUser.getPickupLocationLongitude(),
                    fragment.matchedUser.getDropLocationLatitude(),
                    fragment.matchedUser.getDropLocationLongitude(),
                    noOfRiders,
                    loggedInUserId,
                    riderId,
                    rideType,
                    new RideMatchMetricsCallback(fragment)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }

    /**
     * Three outcomes. With missing data, or no pending or applied change, the fragment navigates
     * up with RESULT_OK. Otherwise a save-or-discard dialog is shown.
     */
    public void backPressed() {
        if (pickupLatLng == null || dropLatLng == null ||
                matchedUser == null) {
            Bundle returnData = new Bundle();
            returnData.putInt("resultCode", Activity.RESULT_OK);
            navigateUp(332, returnData);
        } else if (pinImage != null && pinImage.getVisibility() == View.VISIBLE
                || pickupLatLng.latitude != matchedUser.getPickupLocationLatitude()
                || pickupLatLng.longitude != matchedUser.getPickupLocationLongitude()
                || dropLatLng.latitude != matchedUser.getDropLocationLatitude()
                || dropLatLng.longitude != matchedUser.getDropLocationLongitude()) {
            // A change counts when the pin is visible (a selection not yet applied) or any
            // coordinate differs from the originals. The comparison uses exact double equality, so
            // a point snapped back onto its original coordinates counts as unchanged.
            QuickRideModalDialog.displayConfirmationsDialog(activity,
                    activity.getResources().getString(R.string.save_changes),
                    activity.getResources().getString(R.string.save_button),
                    activity.getResources().getString(R.string.discard),
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // A pending pin selection is applied first so that submitPickupDrop
                            // sends the newly chosen position.
                            if (pinImage != null && pinImage.getVisibility() == View.VISIBLE) {
                                applySelectedLocation(PickUpAndDropSelectionFragment.this);
                            }
                            submitPickupDrop(PickUpAndDropSelectionFragment.this);
                        }

                        @Override
                        public void doSecondaryAction() {
                            // Discard leaves without submitting; the edited coordinates stay only
                            // on this fragment's matchedUser.
                            Bundle returnData = new Bundle();
                            returnData.putInt("resultCode", Activity.RESULT_OK);
                            navigateUp(332, returnData);
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {

                        }
                    }

            );
        } else {
            // nothing changed
            Bundle returnData = new Bundle();
            returnData.putInt("resultCode", Activity.RESULT_OK);
            navigateUp(332, returnData);
        }
    }

    /**
     * Installs a custom action bar whose click leads to backPressed, then hides the bar again.
     */
    public void initializeActionBar() {
        if (activity != null && activity.getSupportActionBar() != null) {
            ActionBarUtils.setCustomActionBarWithOnClickListener(
                    activity.getSupportActionBar(),
                    activity,
                    activity.getResources().getString(R.string.select_pickup_drop),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            backPressed();
                        }
                    },
                    null);
            // The bar is hidden here as well as in onCreateView, because this method runs after
            // that first hide.
            activity.getSupportActionBar().setShowHideAnimationEnabled(false);
            activity.getSupportActionBar().hide();
        }
    }
}
