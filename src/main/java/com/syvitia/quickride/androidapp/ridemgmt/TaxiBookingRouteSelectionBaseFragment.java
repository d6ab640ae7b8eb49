/*
 * Base screen for customising a ride's route with via points on a Google map. It starts from the
 * route passed in its arguments, or from a saved preferred route with that route id, draws it, and
 * lets subclasses supply the layout, markers and labels. Adding or editing a point switches the
 * shared action button into confirm mode. CameraIdleListener then tracks the pin,
 * ConfirmRouteClickListener requests a route through getRoutes, and RouteSelectionCallback checks
 * it with validateLoopsAndAlert before committing the point. In save mode the same button names
 * the route and stores it through SaveRouteRetrofit.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.exception.LocationServicesException;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.routematch.RouteCache;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ErrorLogger;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Polyline;
import unnamed.ViewUtils;

public abstract class TaxiBookingRouteSelectionBaseFragment extends QuickRideFragment implements GoogleMap.OnMarkerClickListener, RouteRetrofit.RouteReceiver, ViaPointsAdapter.ViaPointsActionReceiver,CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    public static final int ROUTE_SELECTION_REQUEST_CODE = 233;
    public static final String SCHEDULE_RIDE = "scheduleRide";
    public static final String SCHEDULE_ROUTE = "scheduleRoute";
    public static final String TAG = RouteSelectionBaseFragment.class.getName();

    public static final String ENABLE_SAVED_ROUTE_SELECTION = "ENABLE_SAVED_ROUTE_SELECTION";
    protected View rootView;
    protected CardView saveRouteCardView;
    protected TextView saveRouteTextView;
    protected AppCompatActivity activity;
    protected Ride ride;
    protected ViaPointsAdapter viaPointsAdapter;
    protected ListView viaPointsListView;
    protected List<Marker> wayPointMarkers = new ArrayList<>();
    public Polyline routePolyline;
    public BitmapDescriptor startMarkerIcon;
    public BitmapDescriptor endMarkerIcon;
    public Marker startMarker;
    public Marker endMarker;
    public AppCompatImageView viaPointPin;
    public List<Location> wayPoints = new ArrayList<>();
    /**
     * -1 means a new point is being added. Any other value is the index in wayPoints of the point
     * being edited, whose replacement is newViaPoint.
     */
    protected int selectedViaPoint=-1;
    /**
     * The pending point, not yet in wayPoints. Its coordinates come from the camera centre, the
     * location picker or a copy of a listed point.
     */
    public Location newViaPoint;
    public long originalRouteId;
    public RideRoute routePath;
    public RideRoute mainRoute;
    protected GoogleMap googleMap;
    protected UserPreferredRoute userPreferredRoute;
    public boolean isSaveButtonClicked =false;
    /**
     * Set whenever a new pending point is chosen and cleared by RouteSelectionCallback, so each
     * pending point's route is checked once.
     */
    protected boolean checkForLoops =true;

    /**
     * Built at field initialisation with this fragment; it reads the fragment's views at click
     * time, not now.
     */
    protected View.OnClickListener confirmRouteAndPointClickListener = new ConfirmRouteClickListener(this);

    /**
     * A retained rootView is returned as is, so arguments are parsed and cached routes are loaded
     * only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            setActionBar();
            return rootView;
        }
        activity = (AppCompatActivity) getActivity();
        Bundle bundle = getArguments();
        ride = (Ride) bundle.getSerializable(SCHEDULE_RIDE);
        routePath = (RideRoute) bundle.getSerializable(SCHEDULE_ROUTE);
        originalRouteId = routePath.getRouteId();
        // A route without via points (null, empty or the text "null") becomes mainRoute, the
        // baseline validateLoopsAndAlert measures detours against. A route with via points gets no
        // baseline here.
        if (routePath.getWaypoints() == null || routePath.getWaypoints().isEmpty() || routePath.getWaypoints().equalsIgnoreCase("null")) {
            mainRoute = routePath;
        } else {
            wayPoints = LocationUtils.extractViaPoints(routePath.getWaypoints());
            // More than five parsed via points are all dropped rather than trimmed; for example,
            // six points leave an empty list.
            if (CollectionUtils.size(wayPoints) > 5) {
                wayPoints.clear();
            }
        }

        userPreferredRoute = UserDataCache.getCacheInstance().getUserPreferredRoute(routePath.getRouteId());

        // A saved preferred route for the same route id replaces both the route and its via
        // points. This list is not cut to five, and mainRoute stays as set above.
        if (userPreferredRoute != null && userPreferredRoute.getRideRoute() != null) {
            routePath = userPreferredRoute.getRideRoute();
            if (routePath.getWaypoints() != null && !routePath.getWaypoints().isEmpty() && !routePath.getWaypoints().equalsIgnoreCase("null")) {
                wayPoints = LocationUtils.extractViaPoints(routePath.getWaypoints());
            } else {
                wayPoints = new ArrayList<>();
            }
        }
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        rootView = setContentView(inflater, container);
        try {
            setActionBar();

                // A missing ride, or one whose start and end match, only gets an info dialog; the
                // screen still opens.
                if (ride == null || RideManagementUtils.isStartAndEndAreSame(ride))  {
                    QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.route_short_can_not_customized), true, null, 0);
                }

            return rootView;
        } catch (Throwable t) {
            // Any failure while setting up the view shows a toast and leaves the screen.
            Log.e(TAG, t.toString());
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, getResources().getString(R.string.map_can_not_displayed), Toast.LENGTH_LONG).show();
            }
            finish();
        }
        return rootView;
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Runs once the map exists. It draws routePath with its markers and via-point list, re-shows
     * the pin when an edit was in progress, and then attaches the camera idle listener.
     */
    @Override
    public void onMapReadySupportMapFragment(GoogleMap map) {
        googleMap = map;
        googleMap.clear();
        googleMap.setOnMarkerClickListener(this);
        googleMap.setPadding(50, 50, 50, 150);
        setViaPointsAdapter();
        drawRoute(routePath);
        // Restores an edit in progress by centring the pin on newViaPoint, which must be non-null
        // whenever an index is selected.
        if (selectedViaPoint != -1) {
            LatLng currentLatLng = new LatLng(newViaPoint.getLatitude(), newViaPoint.getLongitude());
            showViaPoint(currentLatLng);
        }
        googleMap.setOnCameraIdleListener(new CameraIdleListener(this,map));
    }

    /**
     * Switches the shared button between confirm mode and save mode. Confirm mode shows the pin
     * layout with the confirm_point label. Save mode shows the add layout with the save_route
     * label, hides the warning and pin, and zooms to the whole route. The save path expects
     * routePolyline to be set, since zoomToRoute reads its points.
     */
    public void enableViaPointSelection(boolean enable, LatLng viaPoint) {
        if (enable) {
            rootView.findViewById(R.id.add_via_point_lyt).setVisibility(View.GONE);
            rootView.findViewById(R.id.via_point_lyt).setVisibility(View.VISIBLE);
            ViewUtils.setTextFromResource(activity, R.string.confirm_point, saveRouteTextView);
            if (viaPoint != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(viaPoint, 18));
                // via points are labelled with letters starting at 'A'
                int animationIndex = wayPoints.size() + 65;
                // For example, with two via points already listed, the new one gets 65 + 2 = 67,
                // shown as 'C'.
                TextView viaPointIndexTV = rootView.findViewById(R.id.via_point_index);
                viaPointIndexTV.setText(Character.toString((char) animationIndex));
            }
        } else {
            rootView.findViewById(R.id.add_via_point_lyt).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.via_point_lyt).setVisibility(View.GONE);
            ViewUtils.setTextFromResource(activity, R.string.save_route, saveRouteTextView);
            rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.GONE);
            ErrorLogger.setCardBackgroundColor(activity, R.color._00B557, saveRouteCardView);
            saveRouteCardView.setOnClickListener(confirmRouteAndPointClickListener);
            viaPointPin.setVisibility(View.GONE);
            zoomToRoute();
        }
    }

    /**
     * Copies the chosen route's polyline and via points into the ride. It then returns the route
     * with RESULT_OK to the caller registered under FRAGMENT_REQUEST_CODE, which defaults to 0.
     */
    public void sendResult(RideRoute route) {
        Bundle result = new Bundle();
        ride.setRoutePathPolyline(route.getOverviewPolyline());
        ride.setWaypoints(route.getWaypoints());
        result.putSerializable(SCHEDULE_ROUTE, route);
        result.putInt("resultCode", Activity.RESULT_OK);
        Bundle bundle = getArguments();
        navigateUp(bundle.getInt("FRAGMENT_REQUEST_CODE",0), result);
    }

    /**
     * Detaches every map listener before going back, so no camera or marker callback reaches this
     * fragment while it leaves.
     */
    public void finish() {
        if (googleMap != null) {
            googleMap.setOnMapClickListener(null);
            googleMap.setOnMarkerClickListener(null);
            googleMap.stopAnimation();
            googleMap.setOnCameraIdleListener(null);
            googleMap.setOnMapLongClickListener(null);
           googleMap.setInfoWindowAdapter(null);
            googleMap.setOnCameraMoveListener(null);
        }
        activity.onBackPressed();
    }

    /**
     * A null receiver means this fragment's receiveRoute handles the answer. Null entries are
     * removed from the given list in place, and that list is the fragment's own wayPoints when
     * called from viaPointDeleted.
     */
    public void getRoutes(RouteRetrofit.RouteReceiver routeReceivedListener, List<Location> wayPoints) {
        RouteRetrofit.RouteReceiver routeReceiver = routeReceivedListener == null ? this : routeReceivedListener;

        if(CollectionUtils.isNotEmpty(wayPoints)) {
            wayPoints.removeAll(Collections.singletonList(null));
        }
        // With no via points left, a known mainRoute is requested without waypoints under the main
        // route label. Otherwise the empty or null list is sent under the custom route label, as
        // in the else branch.
        if (wayPoints == null || wayPoints.isEmpty()) {
            if (mainRoute != null)
                MyRoutesCache.getInstance().getUserRoute(ride.getId(),"Android.App." + ride.getRideType() + ".MainRoute.RouteCustomView", ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), null, true, activity, false, routeReceiver);
            else
                MyRoutesCache.getInstance().getUserRoute(ride.getId(),"Android.App." + ride.getRideType() + ".CustomRoute.RouteCustomView", ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), wayPoints, true, activity, false, routeReceiver);
        } else {
            MyRoutesCache.getInstance().getUserRoute(ride.getId(),"Android.App." + ride.getRideType() + ".CustomRoute.RouteCustomView", ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(), wayPoints, true, activity, false, routeReceiver);
        }
        // The action button is shown whether or not the request succeeds.
        saveRouteCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens location selection under request code 333; the chosen place comes back to
     * onFragmentResult.
     */
    public void navigateToLocationSelectionActivity(Location location){
        Bundle args = new Bundle();
        args.putSerializable("LocationInputData", location);
        args.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
        navigate(R.id.action_global_locationSelectionFragment, 333);
    }

    /**
     * Full redraw: clears the map and markers, then draws the route twice, first at width 20 in
     * white and then at width 12 in another color. Only the narrower line is kept as
     * routePolyline. It adds a marker per via point with its index, rebuilds the list and fits the
     * camera to the route. Any failure is only logged, leaving whatever was drawn so far.
     */
    public final void drawRoute(RideRoute route) {
        try {
            googleMap.clear();
            wayPointMarkers.clear();
            addStartAndEndMarkers();
            GoogleMapUtils.drawPolyline(googleMap, route.getOverviewPolyline(), R.color.white, 20, 1f, activity);
            routePolyline = GoogleMapUtils.drawPolyline(googleMap, route.getOverviewPolyline(), R.color._252525, 12, 1f, activity);
            setSelectedRouteText(route);
            int i = 0;
            for (Location wayPoint : wayPoints) {
                Marker marker = getMarker(wayPoint, i++);
                wayPointMarkers.add(marker);
            }
            setViaPointsAdapter();
            GoogleMapUtils.zoomTheMapForPolyline(route.getFromLatitude(), route.getFromLongitude(), route.getToLatitude(), route.getToLongitude(),route.getOverviewPolyline(),googleMap,activity);
        } catch (Throwable t) {
            Log.e(TAG, t.toString());
        }
    }

    /**
     * Icons are built on the first call and reused, since every redraw clears the map and adds
     * both markers again.
     */
    public final void addStartAndEndMarkers() {

        LatLng pickUpLatLng = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());
        if (startMarkerIcon == null)
            startMarkerIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitMapFromShapeDrawable(activity, R.drawable.circular_black_radius_white_solid));
        if (endMarkerIcon == null)
            endMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker);
        startMarker = GoogleMapUtils.addMarker(googleMap, pickUpLatLng, false, false, startMarkerIcon);
        LatLng dropLatLng = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());
        endMarker = GoogleMapUtils.addMarker(googleMap, dropLatLng, false, false, endMarkerIcon);
    }

    public abstract Marker getMarker(Location wayPoint, int i);

    public abstract Marker getMarker(Location wayPoint);

    public abstract void notifyAdapter();

    public abstract void setSelectedRouteText(RideRoute route);

    public abstract void setActionBar();

    /**
     * Called with the routes found for the current via points. It is ignored once the ride is gone
     * or the activity is finishing.
     */
    @Override
    public void receiveRoute(List<RideRoute> routes) {
        if (ride == null || activity.isFinishing()) {
            return;
        }
        if (routes != null && !routes.isEmpty()) {
            routePath = routes.get(0);
            // The first route computed with no via points becomes mainRoute if onCreateView set
            // none.
            if ((wayPoints == null || wayPoints.isEmpty()) && mainRoute == null) {
                mainRoute = routePath;
            }
            drawRoute(routePath);
            if (routePolyline != null) {
                zoomToRoute();
            }
            return;
        }
        // An empty or null answer shows an error dialog whose action finishes the screen.
        QuickRideModalDialog.displayErrorDialog(activity, "Technical issue encountered for route selection, Continue with default route.", false, () -> finish());
    }

    @Override
    public void receiveRouteFailed(Throwable t) {
    }

    /**
     * Code 333 carries a place from the location picker. ROUTE_SELECTION_REQUEST_CODE carries a
     * saved route, which is passed straight back to this screen's caller.
     */
    @Override
    public void onFragmentResult(int i, Bundle bundle) {
        super.onFragmentResult(i, bundle);
        if (i == 333) {
            Location location = (Location) bundle.getSerializable("Location");
            if (location != null) {
                Location viaPoint = new Location(location.getLatitude(),location.getLongitude(),location.getAddress());
                newViaPoint = location;
                checkForLoops = true;
                // A valid edit index shows the pin at the new place. Otherwise the screen enters
                // placement mode for a new point, zoomed in at 18.
                if (selectedViaPoint > -1 && selectedViaPoint < wayPoints.size()) {
                    LatLng latLng = new LatLng(viaPoint.getLatitude(), viaPoint.getLongitude());
                    showViaPoint(latLng);
                } else {
                    enableViaPointSelection(true, new LatLng(viaPoint.getLatitude(), viaPoint.getLongitude()));
                }
                // Simulates a tap on the action button. It asks for a route with the point only
                // when the label reads confirm_point, which enableViaPointSelection sets and
                // showViaPoint replaces with save_route.
                confirmRouteAndPointClickListener.onClick(saveRouteCardView);
            } else {
                // No place was chosen, so the current route is redrawn unchanged.
                drawRoute(routePath);
            }
        } else if (i == ROUTE_SELECTION_REQUEST_CODE) {
            UserPreferredRoute receivedUserPreferredRoute = (UserPreferredRoute) bundle.getSerializable("SELECTED_ROUTE");
            Bundle bundleRoute = getArguments();
            if(bundleRoute != null) {
                bundleRoute.putSerializable("SELECTED_ROUTE", receivedUserPreferredRoute);
                bundleRoute.putInt("resultCode", Activity.RESULT_OK);
                navigateUp(bundleRoute.getInt("FRAGMENT_REQUEST_CODE"), bundleRoute);
            }
        }
    }

    /**
     * Enters edit mode for a listed point. It hides the add layout, shows the centre pin and zooms
     * to level 18 at latLng, the lowest zoom CameraIdleListener accepts.
     */
    public final void showViaPoint(LatLng latLng) {
        rootView.findViewById(R.id.add_via_point_lyt).setVisibility(View.GONE);
        ViewUtils.setTextFromResource(activity, R.string.save_route, saveRouteTextView);
        viaPointPin.setVisibility(View.VISIBLE);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Fits the camera to every point of routePolyline with 80 pixels of padding. An empty line
     * leaves the camera where it is, and failures are logged.
     */
    public void zoomToRoute() {
        List<LatLng> polyLineLatLng = routePolyline.getPoints();
        if (polyLineLatLng != null && polyLineLatLng.size() > 0) {
            try {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng : polyLineLatLng) {
                    builder.include(latLng);
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 80);
                googleMap.animateCamera(cameraUpdate);
            } catch (Throwable t) {
                Log.e(TAG, "zoomToFitFullScreen", t);
            }
        }
    }

    /**
     * Asks for a route name, pre-filled by buildRouteName, and an empty name keeps the dialog open
     * with a toast. Cancel after a save-button tap only resets isSaveButtonClicked; cancel from
     * any other caller leaves the screen.
     */
    public void saveRouteSelected() {
        try {
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View alertView = LayoutInflater.from(activity).inflate(R.layout.route_selection_alert, viewGroup, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(alertView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);

            Button allowButton = alertView.findViewById(R.id.allow_button);
            TextView cancelButton = alertView.findViewById(R.id.cancel_button);
            EditText routeEditText = alertView.findViewById(R.id.route_name_editText);
            routeEditText.setText(buildRouteName());
            allowButton.setOnClickListener(view -> {
                EditText route = alertView.findViewById(R.id.route_name_editText);
                Editable routeName = route.getText();
                if (routeName == null || ViewUtils.isTextEmpty(route)) {
                    Toast.makeText(activity, "Route name is required", Toast.LENGTH_SHORT).show();
                    return;
                }
                alertDialog.dismiss();
                saveCustomizedRoute(route.getText().toString());
            });
            cancelButton.setOnClickListener(view -> {
                alertDialog.dismiss();
                if (isSaveButtonClicked) {
                    isSaveButtonClicked = false;
                } else {
                    finish();
                }
            });

            alertDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in route save : ", e);
        }
    }

    /**
     * Joins the abbreviated start, via point and end addresses. For example, start "Station", one
     * via point "Park" and end "Harbour" give "Stat Park Harb ", with a trailing space.
     */
    public final String buildRouteName() {
        String startAddress = ride.getStartAddress();
        String destinationAddress = ride.getEndAddress();
        String result="";
        result += abbreviateAddress(startAddress);
        for (int i = 0; i < wayPoints.size(); i++) {
            String wayPointAddress = wayPoints.get(i).getAddress();
            result = result + abbreviateAddress(wayPointAddress);
        }

        result = result + abbreviateAddress(destinationAddress);
        return result;
    }

    /**
     * Keeps the first four characters of an address of five or more characters, or the whole of a
     * shorter one, and adds a space. Null gives an empty string.
     */
    public final String abbreviateAddress(String address) {
        String result = "";
        if (address != null) {
            if (address.length() >= 5) {
                result = "" + address.substring(0, 4);
            } else {
                result = address;
            }
            result = result + " ";
        }
        return result;
    }

    /**
     * The constructor call alone sends the save with the ride's end points and addresses, the
     * name, any existing preferred route and the current wayPoints. TaxiRouteSaveListener receives
     * the result.
     */
    public void saveCustomizedRoute(String routeName) {
        new SaveRouteRetrofit(ride.getStartLatitude(), ride.getStartLongitude(),
                ride.getEndLatitude(), ride.getEndLongitude(),
                ride.getStartAddress(), ride.getEndAddress(),
                routeName, userPreferredRoute,
                wayPoints, true, activity,
                new TaxiRouteSaveListener(this));
    }

    /**
     * Returning false leaves the map's default marker click behaviour in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Clears the map and both lists before the fragment is destroyed. Failures are logged so that
     * super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (googleMap != null) {
                googleMap.clear();
                googleMap = null;
            }
            wayPointMarkers.clear();
            wayPoints.clear();
        } catch (Throwable t) {
            Log.e(TAG, "finish() failed", t);
        }
        super.onDestroy();
    }

    /**
     * Builds a new adapter over the live wayPoints list on every redraw, carrying over any point
     * being edited. With no via points the list is hidden.
     */
    public void setViaPointsAdapter() {
        if (wayPoints != null && wayPoints.size() > 0) {
            viaPointsListView.setVisibility(View.VISIBLE);
            viaPointsAdapter = new ViaPointsAdapter(activity, wayPoints,this);
            if(selectedViaPoint != -1){
                viaPointsAdapter.setSelectedViaPoint(selectedViaPoint, newViaPoint);
            }
            viaPointsListView.setAdapter(viaPointsAdapter);
            viaPointsListView.setOnItemClickListener((adapterView, view, position, id) -> {
                try {
                    // While one point is being edited, taps on other rows are ignored.
                    if (selectedViaPoint != -1 && position != selectedViaPoint) {
                        return;
                    }
                    // The tapped point is copied, so changes to newViaPoint don't touch the listed
                    // entry until RouteSelectionCallback replaces it.
                    Location viaPoint = wayPoints.get(position);
                    newViaPoint = new Location(viaPoint.getLatitude(), viaPoint.getLongitude(),viaPoint.getAddress());
                    checkForLoops = true;
                    // A tap while the pin is already showing opens the location picker; otherwise
                    // the tap shows the pin at the point.
                    if (viaPointPin.getVisibility() == View.VISIBLE) {
                        navigateToLocationSelectionActivity(newViaPoint);
                    } else {
                        showViaPoint(new LatLng(newViaPoint.getLatitude(), newViaPoint.getLongitude()));
                    }
                    selectedViaPoint = position;
                    viaPointsAdapter.setSelectedViaPoint(position, newViaPoint);
                    viaPointsAdapter.notifyDataSetChanged();
                } catch (Throwable t) {
                    Log.e(TAG, "Edit via point failed", t);
                }
            });
        } else {
            viaPointsListView.setVisibility(View.GONE);
        }
    }

    /**
     * Throws LocationServicesException, caught in RouteSelectionCallback, when the route repeats a
     * position or is much longer than mainRoute.
     */
    public void validateLoopsAndAlert(RideRoute routeWithVia) throws LocationServicesException {
        // A loop is any repeated position among the points taken from the route's polyline.
        if (CollectionUtils.isNotEmpty(LocationClientUtils.findDuplicates(RouteCache.getInstance().getLatLngListForPolyline(routeWithVia.getOverviewPolyline(), 30_000)))) {
            LocationServicesException error = new LocationServicesException();
            error.setError(new com.syvitia.quickride.result.Error(7003, "There are loops in customized route", "There seem to be loops in your customized route", "Re-check your via points"));
            throw error;
        }
        // The detour check needs a baseline; without mainRoute only the loop check applies.
        if (mainRoute != null) {
            int inportantDifference = (int) (routeWithVia.getDistance() - mainRoute.getDistance());
            // The difference is truncated to an int and must exceed both 15% of the main distance
            // and 1. For example, main 10 and custom 12 give 2, above 1.5 and 1, so it throws;
            // custom 11.9 gives 1, which passes.
            if (inportantDifference > mainRoute.getDistance() * 0.15 && inportantDifference > 1) {
                LocationServicesException error = new LocationServicesException();
                error.setError(new com.syvitia.quickride.result.Error(7003, 400, "There are loops in customized route", "Customized route distance is " + inportantDifference + " KM more than default route; re-check your via points", "Re-check your via points"));
                throw error;
            }
        }
    }

    /**
     * Removes the point and requests a new route for the rest, which this fragment's receiveRoute
     * answers. An out-of-range index is caught and logged.
     */
    @Override
    public void viaPointDeleted(int index) {
        if (ride == null || activity.isFinishing()) {
            return;
        }
        try {
            wayPoints.remove(index);
            rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.GONE);
            notifyAdapter();
            getRoutes(null, wayPoints);
        } catch (Throwable t) {
            Log.e(TAG, "deletedViaPoint failed", t);
        }
    }

    /**
     * Drops the pending point and edit, returns to save mode and redraws routePath through
     * receiveRoute without a new request.
     */
    @Override
    public void viaPointUndone(int index) {
        selectedViaPoint = -1;
        newViaPoint = null;
        rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.GONE);
        enableViaPointSelection(false, null);
        List<RideRoute> routes = new ArrayList<>(1);
        routes.add(routePath);
        receiveRoute(routes);
    }
}
