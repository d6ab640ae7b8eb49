package com.syvitia.quickride.androidapp.rideview.routedeviation;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RiderRide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.CameraUpdates;
import unnamed.DispatchRunnable;

/**
 * Shows the rider's route with the current position and lets the user keep or undo the route
 * deviation. Both argument keys below must be present in the fragment arguments.
 */
public class RouteDeviationConfirmFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment, RouteDeviationActionListener{

    public static final String FLD_CURRENT_RIDE = "FLD_CURRENT_RIDE";
    public static final String FLD_CURRENT_LOCATION = "FLD_CURRENT_LOCATION";

    public AppCompatActivity activity;
    public GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().hide();

        View containerView = inflater.inflate(R.layout.route_deviation_confirm_view, container, false);

        //Initialize map
        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        // This screen always uses the plain confirm layout, so the variant that lists missing
        // takers stays hidden.
        containerView.findViewById(R.id.route_deviation_confirm_view).setVisibility(View.VISIBLE);
        containerView.findViewById(R.id.route_deviation_confirm_view_with_missing_takers).setVisibility(View.GONE);

        // The bottom sheet is given this fragment as its RouteDeviationActionListener, so
        // confirmed() and undone() below are its callbacks.
        RouteDeviationActionBottomSheetDialogue bottomSheetDialogue = new RouteDeviationActionBottomSheetDialogue(this);
        bottomSheetDialogue.initializeViews(containerView);

        return containerView;
    }

    /**
     * Called once the map is ready. It does nothing when the ride argument or the map is missing,
     * which is why the map must be stored before this call.
     */
    public final void drawRideOnMap() {
        RiderRide riderRide = (RiderRide) getArguments().getSerializable(FLD_CURRENT_RIDE);
        if(riderRide == null || map == null){
            return;
        }

        // A failure drawing the markers or route is logged and skipped, so the vehicle marker and
        // camera move still run.
        try {
            Marker pickupMarker = GoogleMapUtilsv2.addMarker(map, new LatLng(riderRide.getStartLatitude(), riderRide.getStartLongitude()), false
                    , false, BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), GoogleMapUtilsv2.Z_INDEX_7);
            if(pickupMarker != null){
                pickupMarker.setAnchor(0.5f, 0.5f);
            }

            Marker destinationMarker = GoogleMapUtilsv2.addMarker(map, new LatLng(riderRide.getEndLatitude(), riderRide.getEndLongitude()), false
                    , false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
            if(destinationMarker != null){
                destinationMarker.setAnchor(0.5f, 0.5f);
            }

            // The same polyline is drawn twice: 12 wide in _007AFF on Z_INDEX_7 and 20 wide in
            // dark_blue on Z_INDEX_5. The wider line shows as an edge around the thinner one.
            GoogleMapUtilsv2.drawPolyline(map, riderRide.getRoutePathPolyline(), R.color._007AFF, activity,12, GoogleMapUtilsv2.Z_INDEX_7);
            GoogleMapUtilsv2.drawPolyline(map, riderRide.getRoutePathPolyline(), R.color.dark_blue, activity, 20, GoogleMapUtilsv2.Z_INDEX_5);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment", "drawUserRoute failed", e);
        }

        // From here on, nothing is inside this method's try. An exception, such as one from a
        // missing FLD_CURRENT_LOCATION, reaches the catch in onMapReadySupportMapFragment.
        RideParticipantLocation rideParticipantLocation = (RideParticipantLocation) getArguments().getSerializable(FLD_CURRENT_LOCATION);
        // The vehicle icon is chosen by the ride's vehicle type.
        BitmapDescriptor icon = RideViewUtils.getIconBasedRiderVehicleType(activity, riderRide.getVehicleType());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude()));
        markerOptions.icon(icon);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.rotation(rideParticipantLocation.getBearing());
        markerOptions.alpha(0.8f);
        map.addMarker(markerOptions);

        // The bounds span only the current position and the destination, so the camera frames the
        // distance still to go rather than the whole ride.
        List<LatLng> latLngList = new ArrayList<>(2);
        latLngList.add(new LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude()));
        latLngList.add(new LatLng(riderRide.getEndLatitude(), riderRide.getEndLongitude()));
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngList) {
            builder.include(latLng);
        }
        LatLngBounds tmpBounds = builder.build();
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngBounds(tmpBounds, 40);
        map.moveCamera(mCameraUpdate);
        GoogleMapUtils.zoomToFitLatLongs(map, latLngList, 40);
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        try {
            // The map is assigned before drawing because drawRideOnMap returns early while it is
            // null.
            this.map = googleMap;
            googleMap.setPadding(30, 30, 30, 50);
            drawRideOnMap();
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationConfirmFragment", "onMapReadySupportMapFragment() failed", e);
        }
    }

    /**
     * Recalculates the ride's route so that it passes through the user's current position, unless
     * the deviation has already been marked cancelled for this ride.
     */
    @Override
    public void confirmed() {
        RiderRide currentRide = (RiderRide) getArguments().getSerializable(FLD_CURRENT_RIDE);
        String status = SharedPreferencesHelper.getRouteDeviationStatus(currentRide.getId(), activity);
        // Matching is case-insensitive here. When the status is cancelled, the work is handed to
        // the UI thread and no route is requested.
        if(status != null && status.equalsIgnoreCase(RouteDeviationStatus.CANCELLED)){
            activity.runOnUiThread(new DispatchRunnable(this, 19));
            return;
        }
        RideParticipantLocation participantLocation = (RideParticipantLocation) getArguments().getSerializable(FLD_CURRENT_LOCATION);
        // The only via point is the current position, so the new route is built from start through
        // here to the end.
        List<Location> userTravelledPath = new ArrayList<>(1);
        userTravelledPath.add(new Location(participantLocation.getLatitude(), participantLocation.getLongitude(), null));
        RouteDeviationConfirmReceiver calcRouteReceiver = new RouteDeviationConfirmReceiver(this, currentRide);
        MyRoutesCache.getInstance().getUserRoute(currentRide.getId(), "Android.App."+currentRide.getRideType()+".CustomRoute.RouteDeviation", currentRide.getStartLatitude(),
                currentRide.getStartLongitude(), currentRide.getEndLatitude(), currentRide.getEndLongitude(), userTravelledPath, true, activity, false, calcRouteReceiver);
    }

    /**
     * Records CANCELLED against this ride id, so RouteDeviationDetector stops reporting a
     * deviation for the ride, then leaves the screen.
     */
    @Override
    public void undone() {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        RiderRide ride = (RiderRide) getArguments().getSerializable(FLD_CURRENT_RIDE);
        SharedPreferencesHelper.updateRouteDeviationStatus(activity, ride.getId(), RouteDeviationStatus.CANCELLED);
        activity.onBackPressed();
        progressDialog.dismiss();
    }
}
