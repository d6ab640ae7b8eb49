/*
 * Lets the user move a ride's pickup and drop points on a map and then reruns passenger matching.
 * When the map is ready the ride's route polyline is drawn, one marker is placed at each end once,
 * and the camera fits the route. Tapping a marker selects it, centres the camera on it and shows
 * the pin. onMarkerDragEnd then moves that marker to the camera target, writes the new coordinates
 * into the ride, looks up the address asynchronously and fetches a new route, which redraws the
 * map. backPressed compares the ride with coordinates captured in onCreateView to decide whether
 * to ask about saving.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapPolyline;
import unnamed.MarkerDragEndListener;
import unnamed.MatchedPassengersCallback;
import unnamed.MiscHelpers;

public class StartAndEndSelectionFragment extends QuickRideFragment implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    /**
     * Deserialised from the fragment arguments under the key "MATCHED USER".
     */
    public MatchedUser matchedUser;

    public GoogleMap map;
    public Marker pickupMarker;
    public Marker dropMarker;
    /**
     * Marker last tapped in onMarkerClick. onMarkerDragEnd moves this one and decides by equality
     * whether the pickup or the drop coordinates change.
     */
    public Marker selectedMarker;
    /**
     * Current route line, removed and redrawn whenever a new route arrives.
     */
    public MapPolyline routePolyline;

    /**
     * Ride edited in place. onMarkerDragEnd and the address callbacks write new coordinates and
     * addresses into this object, and fetchMatchedPassengers sends it.
     */
    public Ride ride;

    /**
     * Guards marker creation, so later calls to onMapReadySupportMapFragment after a route refresh
     * redraw only the polyline and camera, without duplicate markers.
     */
    public boolean markersPending = true;

    /**
     * Visible while a marker is selected but not yet committed; backPressed and the save dialog
     * treat its visibility as a pending edit.
     */
    public ImageView pickupPin;

    public View rootView;

    public TextView matchedPickupView;
    public TextView matchedDropView;

    public AppCompatActivity activity;
    /**
     * Snapshots of the ride's original start and end taken in onCreateView. They are not
     * reassigned when the ride's points move, which lets backPressed detect changes.
     */
    public LatLng startLatLng;
    public LatLng endLatLng;

    public StartAndEndSelectionFragment() {
        // Required empty public constructor
    }

    public void backPressed() {
        // Without the snapshots or the ride there is nothing to compare, so the screen just
        // closes.
        if (startLatLng == null || endLatLng == null || ride == null) {
            ((QuickRideHomeActivity) activity).navigateUp();
            return;
        }

        // No pending pin and both points exactly equal to the snapshots (plain double comparison)
        // means nothing changed, so it leaves without asking.
        if (pickupPin.getVisibility() != View.VISIBLE
                && (startLatLng.latitude == ride.getStartLatitude() && startLatLng.longitude == ride.getStartLongitude())
                && (endLatLng.latitude == ride.getEndLatitude() && endLatLng.longitude == ride.getEndLongitude())) {
            ((QuickRideHomeActivity) activity).navigateUp();
            return;
        }

        // Otherwise the user chooses between saving and discarding.
        QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.save_changes),
                activity.getResources().getString(R.string.save_button), activity.getResources().getString(R.string.discard),
                new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                    @Override
                    public void doPrimaryAction() {
                        // A pin still on screen is an uncommitted selection. It is committed
                        // first, so the ride holds the marker's latest coordinates before matching
                        // reruns.
                        if(pickupPin.getVisibility() == View.VISIBLE)
                            onMarkerDragEnd();
                        fetchMatchedPassengers(StartAndEndSelectionFragment.this);
                    }

                    @Override
                    public void doSecondaryAction() {
                        // Discard only navigates up; coordinates already written into the ride
                        // object stay there.
                        navigateUp();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        this.rootView = inflater.inflate(R.layout.select_pick_drop, container, false);

        // The action bar is hidden without animation while the map screen is shown.
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
        activity.getSupportActionBar().hide();

        // The map is created into fl_map_view with this fragment as the ready listener, so all map
        // work waits for onMapReadySupportMapFragment.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
        final Bundle bundle = this.getArguments();
        matchedUser = (MatchedUser) bundle.getSerializable("MATCHED USER");
        this.ride = (Ride) bundle.getSerializable("scheduleRide");
        startLatLng = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());
        endLatLng = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());
        // Stays true unless the ride is null, in which case the views are not set up and the
        // fragment navigates up.
        boolean pickupDropAddressRetrieved = true;
        if (ride != null) {
            matchedPickupView = rootView.findViewById(R.id.matched_pickup);
            matchedPickupView.setText(ride.getStartAddress());
            matchedDropView = rootView.findViewById(R.id.matched_drop);
            matchedDropView.setText(ride.getEndAddress());
        } else {
            pickupDropAddressRetrieved = false;
        }
        if (pickupDropAddressRetrieved) {
            rootView.findViewById(R.id.select_pick_drop_done).setOnClickListener(new SaveChangesClickListener(this));

            pickupPin = (ImageView) rootView.findViewById(R.id.select_pickup_drop_location_pin);
            // The pin starts hidden because no marker is selected yet.
            pickupPin.setVisibility(View.GONE);
            pickupPin.setOnClickListener(new MarkerDragEndListener(this));
        }
        else {
            ((QuickRideHomeActivity) activity).navigateUp();
        }
        return rootView;
    }

    @Override
    public void onMapClick(LatLng arg0) {
        // Tapping empty map cancels a selection: a hidden selected marker gets dragging back and
        // the pin is hidden.
        if (selectedMarker != null && !selectedMarker.isVisible()) {
            selectedMarker.setDraggable(true);
        }
        // pickupPin is only bound in onCreateView when a ride was found, so it is looked up from
        // rootView if still null.
        if (pickupPin == null) {
            if (rootView != null) {
                pickupPin = (ImageView) rootView.findViewById(R.id.select_pickup_drop_location_pin);
            }
        }
        if (pickupPin != null) {
            pickupPin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googlemap) {
        // This is called again from receiveRoute after a new route arrives, so it runs on an
        // already-configured map.
        this.map = googlemap;
        map.setOnMapClickListener(this);
        map.setOnMarkerClickListener(this);

        // The drawn line is wrapped in a MapPolyline so receiveRoute can remove it before the next
        // redraw.
        routePolyline = new MapPolyline(GoogleMapUtils.drawPolyline(map, ride.getRoutePathPolyline(), R.color._0066CC, 10, GoogleMapUtils.Z_INDEX_7, activity));
        LatLng sourceLatLng = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());
        LatLng destinationLatLng = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());

        // The same polyline is decoded into points for camera fitting; a null or empty result
        // becomes an empty list, so zoomToFitFullScreen still gets a list.
        List<LatLng> points = RouteClientCache.getInstance().getLatLngListForPolyline(ride.getRoutePathPolyline());
        if (points == null || points.isEmpty())
            points = new ArrayList<>();

        // Markers are placed at the ride's start and end only on the first call; after that the
        // existing markers keep their moved positions.
        if (markersPending) {
            pickupMarker = GoogleMapUtils.addMarker(map, sourceLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.move));
            pickupMarker.setTitle(activity.getResources().getString(R.string.tap_to_edit));
            pickupMarker.hideInfoWindow();

            dropMarker = GoogleMapUtils.addMarker(map, destinationLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.move));
            dropMarker.setTitle(activity.getResources().getString(R.string.tap_to_edit));
            dropMarker.hideInfoWindow();

            markersPending = false;
        }

        // The display size in pixels is passed so the camera fits the route to the full screen.
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        GoogleMapUtils.zoomToFitFullScreen(map, size.x, size.y, points);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Switching to a different marker gives dragging back to a hidden previous selection
        // before the new one is taken.
        if (selectedMarker != null && !selectedMarker.isVisible() && marker != selectedMarker) {
            selectedMarker.setDraggable(true);
        }
        selectedMarker = marker;
        // The selected marker is frozen while the pin is shown; onMarkerDragEnd re-enables
        // dragging.
        selectedMarker.setDraggable(false);
        // Centring on the marker makes the map centre start at its current point, and
        // onMarkerDragEnd later reads the centre as the new position.
        map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        if (activity != null && !activity.isFinishing()) {
            // The toast is skipped when the activity is gone or finishing.
            MiscHelpers.showToast(activity, R.string.select_tap_to_confirm, activity, Toast.LENGTH_LONG);
        }
        pickupPin.setVisibility(View.VISIBLE);
        // Returning false lets the map also run its default marker-click behaviour, such as
        // showing the info window with the tap-to-edit title.
        return false;
    }

    /**
     * Commits the selection. It expects a marker to have been tapped first, since selectedMarker
     * and pickupPin are used without a null check.
     */
    public void onMarkerDragEnd() {
        pickupPin.setVisibility(View.GONE);
        selectedMarker.setDraggable(true);
        // Move the selected marker to the centre of the map
        selectedMarker.setPosition(map.getCameraPosition().target);
        // Pickup and drop are told apart by marker identity; a marker that is neither leaves the
        // ride's coordinates unchanged but still triggers the route fetch below.
        if (selectedMarker.equals(pickupMarker)) {
            LatLng pickupPoint = pickupMarker.getPosition();
            // Coordinates go into the ride right away; only the address waits for the lookup.
            ride.setStartLatitude(pickupPoint.latitude);
            ride.setStartLongitude(pickupPoint.longitude);
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.pickup.StartAndEndSelectView",
                    pickupPoint.latitude, pickupPoint.longitude, activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {

                        @Override
                        public void getLocationName(double latitude,
                                                    double longtitude, LocationInfo locationInfo) {
                            // The ride's start address and the label change only on success. The
                            // failure callbacks do nothing, so the old address text stays.
                            final String pickupLocation = locationInfo.getLocationName();
                            ride.setStartAddress(pickupLocation);
                            matchedPickupView.setText(pickupLocation);
                        }

                        @Override
                        public void getLatLongName(String locationName,
                                                   LocationInfo locationInfo) {
                        }

                        @Override
                        public void gettingLocationNameFailed(double latitude,
                                                              double longitude) {
                        }

                        @Override
                        public void gettingLatLongNameFailed(String locationName) {
                        }
                    });
        } else if (selectedMarker.equals(dropMarker)) {
            LatLng dropPoint = dropMarker.getPosition();
            // Same flow as the pickup branch, writing the end coordinates and end address.
            ride.setEndLatitude(dropPoint.latitude);
            ride.setEndLongitude(dropPoint.longitude);
            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.drop.StartAndEndSelectView", dropPoint.latitude, dropPoint.longitude, activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
                @Override
                public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                    String dropLocation = locationInfo.getLocationName();
                    ride.setEndAddress(dropLocation);
                    matchedDropView.setText(dropLocation);
                }

                @Override
                public void getLatLongName(String locationName, LocationInfo locationInfo) {

                }

                @Override
                public void gettingLocationNameFailed(double latitude, double longitude) {
                }

                @Override
                public void gettingLatLongNameFailed(String locationName) {
                }
            });
        }

        // A new route is requested for the ride's current start and end, with a tag built from the
        // ride type, such as "Android.App.Rider.MainRoute.StartAndEndSelectView" for a ride type
        // of Rider.
        MyRoutesCache.getInstance().getUserRoute(ride.getId(), "Android.App." + ride.getRideType() + ".MainRoute.StartAndEndSelectView", ride.getStartLatitude(), ride.getStartLongitude(),
                ride.getEndLatitude(),ride.getEndLongitude(), null,  true, activity,false,
                new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> routes) {
                        // Only the first route is used; a null or empty list leaves the old line
                        // in place.
                        if (routes != null && !routes.isEmpty()) {
                            ride.setRoutePathPolyline(routes.get(0).getOverviewPolyline());
                            // The old line is removed before onMapReadySupportMapFragment draws
                            // the new one. markersPending is already false, so only the line and
                            // camera are redone.
                            routePolyline.remove();
                            if (map != null) {
                                onMapReadySupportMapFragment(map);
                            }
                        }
                    }

                    @Override
                    public void receiveRouteFailed(Throwable e) {
                    }
                });
    }

    /**
     * Reruns passenger matching for the edited ride using the logged-in user's default vehicle
     * capacity, fare and type, delivering results to a MatchedPassengersCallback bound to the
     * given fragment.
     */
    public static void fetchMatchedPassengers(StartAndEndSelectionFragment startAndEndSelectionFragment) {
        Vehicle defVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(startAndEndSelectionFragment.activity);
        MatchedUsersCache.getInstance().getAllMatchedPassengers(startAndEndSelectionFragment.ride, null, null, defVehicle.getCapacity(),defVehicle.getFare(), startAndEndSelectionFragment.activity, 0, true, new MatchedPassengersCallback(startAndEndSelectionFragment), defVehicle.getVehicleType(),false, 1);
    }
}
