/*
 * Abstract base screen for customizing a ride's route on a Google map by adding, editing and
 * deleting via points, then saving the result as a preferred route. onCreateView reads the ride
 * and route from the arguments and may swap in a cached preferred route; the map-ready callback
 * then draws the route, its markers and the via point list. Adding or editing a point puts the
 * screen into pin mode: CameraIdleListener turns the map centre into the candidate point and looks
 * up its address, and ConfirmRouteClickListener requests a route through the candidate list. The
 * candidate is checked for loops and extra distance, and only then written into wayPoints. The
 * save button's text tells the two modes apart, and subclasses supply the layout, action bar,
 * route text and markers.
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
import android.widget.AdapterView;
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
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.exception.LocationServicesException;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.routematch.RouteCache;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ErrorLogger;
import unnamed.MiscHelpers;
import com.google.android.gms.maps.model.BitmapDescriptor;
import unnamed.ViewUtils;
import com.google.android.gms.maps.model.Polyline;

public abstract class RouteSelectionBaseFragment extends QuickRideFragment implements GoogleMap.OnMarkerClickListener, RouteRetrofit.RouteReceiver, ViaPointsAdapter.ViaPointsActionReceiver, CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    private static final String TAG = "com.syvitia.quickride.androidapp.ridemgmt.RouteSelectionBaseFragment";

    /**
     * Bundle keys: SCHEDULE_ROUTE carries the RideRoute both in the arguments and in the result
     * bundle, and SCHEDULE_RIDE carries the Ride.
     */
    public static final String SCHEDULE_ROUTE = "scheduleRoute";
    public static final String ENABLE_SAVED_ROUTE_SELECTION = "ENABLE_SAVED_ROUTE_SELECTION";
    public static final String SCHEDULE_RIDE = "scheduleRide";

    /**
     * Markers for the committed via points, in wayPoints order; drawRoute clears and refills it on
     * each full redraw.
     */
    protected List<Marker> wayPointMarkers = new ArrayList<>();
    public Marker startMarker, endMarker;
    /**
     * Created lazily by addStartEndMarkers on first draw and reused on every later redraw.
     */
    public BitmapDescriptor startIcon,endIcon;
    protected View rootView;
    protected AppCompatActivity activity;

    /**
     * Inner, darker line of the route drawn last; zoomToRoute fits the camera to its points, and
     * the confirm callback validates only when it is non-null.
     */
    public Polyline polyline;
    /**
     * Committed via points in route order; a candidate point joins it only after its route passes
     * validation, and its size gives the letter of the next point.
     */
    public List<Location> wayPoints = new ArrayList<>();
    protected Ride ride;
    /**
     * Route currently shown; each non-empty route response replaces it with its first route.
     */
    public RideRoute routePath;
    protected UserPreferredRoute userPreferredRoute;
    /**
     * Id of the route passed in, read before routePath may be replaced by the preferred route.
     */
    public long originalRouteId;
    /**
     * Candidate point being placed or edited; the camera-idle listener overwrites its coordinates
     * with the map centre and its address with the reverse-geocoded one.
     */
    public Location newViaPoint;
    /**
     * Route without via points, used as the distance baseline in validateLoopsAndAlert and to
     * choose the main-route request in getRoutes; stays null while via points exist.
     */
    public RideRoute mainRoute;
    public static final int ROUTE_SELECTION_REQUEST_CODE = 233;
    public AppCompatImageView viaPointPin;
    /**
     * Its text doubles as the mode flag: equal to confirm_via_point means pin mode, anything else
     * means save mode.
     */
    protected TextView saveRouteTextView;
    protected CardView saveRouteCardView;
    /**
     * Index in wayPoints of the point being edited, or -1 when a new point is being added or
     * nothing is edited.
     */
    protected int selectedViaPoint = -1;
    protected ViaPointsAdapter viaPointsAdapter;
    protected ListView viaPointsListView;
    /**
     * Set when a save starts from the confirm listener; the save dialog's cancel button then only
     * resets it instead of leaving the screen.
     */
    public boolean isSaveButtonClicked = false;
    protected GoogleMap googleMap;
    /**
     * Set on every candidate change; RouteReceiverCallback clears it before validating, so each
     * candidate route is checked once.
     */
    public boolean needsValidation = true;
    /**
     * Attached to the save card in both modes; CameraIdleListener detaches it while zoomed out and
     * enableViaPointSelection reattaches it.
     */
    protected View.OnClickListener confirmRouteAndPointClickListener = new ConfirmRouteClickListener(this);



    /**
     * This class reads viaPointPin, saveRouteTextView, saveRouteCardView and viaPointsListView
     * without assigning them, so they need to be set by the time the map is ready.
     */
    public abstract View setContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void setActionBar();

    public abstract void setSelectedRouteText(RideRoute routePath);

    /**
     * drawRoute passes each via point's 0-based index in wayPoints as markerID.
     */
    public abstract Marker getMarker(Location location, int markerID);

    public abstract Marker getMarker(Location location);

    /**
     * Called after a via point is deleted, before the remaining points are routed again.
     */
    public abstract void notifyAdapter();

    // Stores the chosen route on the ride and returns it to the caller
    public static void navigateUpWithRoute(RouteSelectionBaseFragment fragment, RideRoute route) {
        // Writes the route's polyline and waypoints onto the fragment's ride, then replies with
        // RESULT_OK to the request code from the arguments, or 0 when none is set.
        Bundle bundle = new Bundle();
        fragment.ride.setRoutePathPolyline(route.getOverviewPolyline());
        fragment.ride.setWaypoints(route.getWaypoints());
        bundle.putSerializable(SCHEDULE_ROUTE, route);
        bundle.putInt("resultCode", Activity.RESULT_OK);
        fragment.navigateUp(fragment.getArguments().getInt("FRAGMENT_REQUEST_CODE", 0), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept root view holds the in-progress edits, so it is returned as is and only the
        // action bar is set again.
        if (rootView != null) {
            setActionBar();
            return rootView;
        }
        activity = (AppCompatActivity) getActivity();
        Bundle bundle = getArguments();
        // The ride may be absent and is checked further down; the route is read without a check
        // because getRouteId is called on it at once.
        ride = (Ride) bundle.getSerializable(SCHEDULE_RIDE);

        routePath = (RideRoute) bundle.getSerializable(SCHEDULE_ROUTE);
        originalRouteId = routePath.getRouteId();
        // Waypoints arrive as a string where null, empty or the text "null" all mean none; only
        // then does the incoming route become the mainRoute baseline.
        if(routePath.getWaypoints() == null || routePath.getWaypoints().isEmpty() || routePath.getWaypoints().equalsIgnoreCase("null")){
            mainRoute = routePath;
        } else {
            this.wayPoints = LocationUtils.extractViaPoints(routePath.getWaypoints());
            // More than five parsed points are all discarded, leaving no via points and mainRoute
            // still null.
            if (CollectionUtils.size(wayPoints)> 5)
                wayPoints.clear();
        }

        // A cached preferred route for the same route id overrides the incoming route and its via
        // points; when it has none, wayPoints becomes an empty list.
        userPreferredRoute = UserDataCache.getCacheInstance().getUserPreferredRoute(routePath.getRouteId());
        if(userPreferredRoute != null && userPreferredRoute.getRideRoute() != null) {
            routePath = userPreferredRoute.getRideRoute();
            if(routePath.getWaypoints() != null && ! routePath.getWaypoints().isEmpty() && !routePath.getWaypoints().equalsIgnoreCase("null")){
                wayPoints = LocationUtils.extractViaPoints(routePath.getWaypoints());
            } else {
                wayPoints = new ArrayList<>();
            }
        }

        if(rootView != null){
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if(parent != null){
                parent.removeView(rootView);
            }
        }

        rootView = setContentView(inflater, container);


        try {
            setActionBar();
            // A missing ride, or one whose start and end match, only gets an info dialog; the
            // screen stays open.
            if(ride == null || RideManagementUtils.isStartAndEndAreSame(ride)) {
                QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.route_short_can_not_customized), true, null, 0);
            }
        } catch (Throwable t) {
            // Any failure while setting up shows a toast if the activity is still alive, then
            // leaves through finish().
            Log.e(TAG, t.toString());
            if(activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.map_can_not_displayed, activity, 1);
            }
            finish();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Failures here are only logged, so super.onDestroy() always runs.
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

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        // 333 is the request code used by navigateToLocationSelectionActivity.
        if (requestCode == 333) {
            Location resultLocation = (Location) result.getSerializable("Location");
            if (resultLocation != null) {
                needsValidation = true; // as we have added a new point
                Location viaPoint = new Location(resultLocation.getLatitude(), resultLocation.getLongitude(), resultLocation.getAddress());
                this.newViaPoint = resultLocation;
                // With a valid edit index the picked point is only centred in pin mode; otherwise
                // pin mode opens for a new point, labelled with the next letter.
                if (selectedViaPoint > -1 && selectedViaPoint < wayPoints.size()) {
                    focusOnViaPoint(new LatLng(viaPoint.getLatitude(), viaPoint.getLongitude()));
                } else {
                    enableViaPointSelection(true, new LatLng(newViaPoint.getLatitude(), newViaPoint.getLongitude()));
                }
            } else {
                // A null location, as when the picker returns nothing, just redraws the current
                // route.
                drawRoute(routePath);
            }

        } else if(requestCode == ROUTE_SELECTION_REQUEST_CODE){
            // A route picked on the saved-route screen is passed straight back through this
            // fragment's own arguments bundle with RESULT_OK.
            UserPreferredRoute preferredRoute = (UserPreferredRoute) result.getSerializable("SELECTED_ROUTE");
            Bundle bundle = getArguments();

            bundle.putSerializable("SELECTED_ROUTE", preferredRoute);

            bundle.putInt("resultCode", Activity.RESULT_OK);
            navigateUp(bundle.getInt("FRAGMENT_REQUEST_CODE"), bundle);
        }

    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Cleared first because drawRoute redraws everything; the padding insets the area that
        // camera fits are computed against.
        googleMap.clear();
        googleMap.setOnMarkerClickListener(this);
        googleMap.setPadding(50, 0, 50, 150);
        setViaPointsAdapter();
        drawRoute(routePath);
        // If the map is recreated during an edit, pin mode is entered again at the candidate,
        // which needs newViaPoint to be set.
        if (selectedViaPoint != -1) {
            focusOnViaPoint(new LatLng(newViaPoint.getLatitude(), newViaPoint.getLongitude()));
        }
        googleMap.setOnCameraIdleListener(new CameraIdleListener(this, googleMap));
    }


    public void getRoutes(RouteRetrofit.RouteReceiver routeReceiver, List<Location> wayPoints) {
        // A null receiver falls back to this fragment, so the result reaches receiveRoute.
        boolean isUserRoute = true;
        if(routeReceiver == null) {
            routeReceiver = this;
        }
        // With no via points and a known mainRoute the request carries no waypoints and the
        // MainRoute tag; otherwise it carries the given list, which may be a candidate copy rather
        // than wayPoints.
        if(CollectionUtils.isEmpty(wayPoints) && mainRoute != null) {
            MyRoutesCache.getInstance().getUserRoute(ride.getId(), "Android.App." + ride.getRideType() + ".MainRoute.RouteCustomView",
                    ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(),
                    ride.getEndLongitude(), null, isUserRoute, activity, false, routeReceiver);
        } else {
            MyRoutesCache.getInstance().getUserRoute(ride.getId(), "Android.App." + ride.getRideType() + ".CustomRoute.RouteCustomView",
                    ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(),
                    ride.getEndLongitude(), wayPoints, isUserRoute, activity, false, routeReceiver);
        }
        // The save card is shown after every route request.
        saveRouteCardView.setVisibility(View.VISIBLE);
    }


    public void finish() {
        // Map listeners are removed and animation stopped before the back press, so none of them
        // fires into this fragment while it is being popped.
        if(googleMap != null) {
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

    public void navigateToLocationSelectionActivity(Location viaPoint) {
        // The picked point comes back to onFragmentResult under request code 333.
        Bundle bundle = new Bundle();
        bundle.putSerializable("LocationInputData", viaPoint);
        bundle.putBoolean("SELECTED_LOCATION_FROM_MAP", true);
        navigate(R.id.action_global_locationSelectionFragment, bundle, 333);
    }


    public void enableViaPointSelection(boolean enableSelection, LatLng selectedLocation) {
        if (enableSelection) {
            rootView.findViewById(R.id.add_via_point_lyt).setVisibility(View.GONE);
            rootView.findViewById(R.id.via_point_lyt).setVisibility(View.VISIBLE);
            // Setting this text switches the screen into pin mode as seen by CameraIdleListener
            // and ConfirmRouteClickListener.
            ViewUtils.setTextResource(activity, R.string.confirm_via_point, saveRouteTextView);
            viaPointPin.setVisibility(View.VISIBLE);
            if (selectedLocation != null) {
                // Zoom 18 equals CameraIdleListener's threshold, so the point can be confirmed
                // without zooming in.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 18.0f));
                // Label of the point being added; for example, with two committed points it is 'A'
                // + 2 = 'C'.
                char nextAlphabetIndex = (char) ('A' + wayPoints.size());
                TextView viaPointIndex = rootView.findViewById(R.id.via_point_index);

                viaPointIndex.setText(Character.toString(nextAlphabetIndex));
            }
        } else {
            rootView.findViewById(R.id.add_via_point_lyt).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.via_point_lyt).setVisibility(View.GONE);
            ViewUtils.setTextResource(activity, R.string.save_route, saveRouteTextView);
            // The card is turned green and its listener attached again because CameraIdleListener
            // may have greyed it out and detached it while zoomed out.
            rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.GONE);
            ErrorLogger.setCardBackgroundColor(activity, R.color._00B557, saveRouteCardView);
            saveRouteCardView.setOnClickListener(confirmRouteAndPointClickListener);
            viaPointPin.setVisibility(View.GONE);
            zoomToRoute();
        }

    }


    /**
     * Pin mode for editing an existing point: unlike enableViaPointSelection it leaves
     * via_point_lyt and the letter label alone, since the edited point is shown in the list.
     */
    public final void focusOnViaPoint(LatLng selectedLocation) {
        rootView.findViewById(R.id.add_via_point_lyt).setVisibility(View.GONE);
        ViewUtils.setTextResource(activity, R.string.confirm_via_point, saveRouteTextView);
        viaPointPin.setVisibility(View.VISIBLE);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 18.0f));
    }

    public final void drawRoute(RideRoute routePath) {
        try {
            // Full redraw: map and marker list are cleared, so no stale overlays or markers
            // remain.
            googleMap.clear();
            wayPointMarkers.clear();
            addStartEndMarkers();

            // The wide white line under the narrower dark one of the same path gives an outline;
            // only the dark one is kept in polyline.
            GoogleMapUtils.drawPolyline(googleMap, routePath.getOverviewPolyline(), R.color.white, 20, 1, activity);
            polyline = GoogleMapUtils.drawPolyline(googleMap, routePath.getOverviewPolyline(), R.color._252525, 12, 1, activity);
            setSelectedRouteText(routePath);
            int viaPointIndex = 0;
            for (Location wayPoint : wayPoints) {
                Marker marker = getMarker(wayPoint, viaPointIndex++);
                wayPointMarkers.add(marker);
            }
            setViaPointsAdapter();
            GoogleMapUtils.zoomTheMapForPolyline(routePath.getFromLatitude(), routePath.getFromLongitude(),
                    routePath.getToLatitude(), routePath.getToLongitude(), routePath.getOverviewPolyline(), googleMap,activity);
        } catch (Throwable t) {
            Log.e(TAG, t.toString());
        }
    }

    @Override
    public void receiveRoute(List<RideRoute> routes) {
        // Responses that come after the ride is missing or the activity is finishing are ignored.
        if (ride != null && !activity.isFinishing()) {
            if (routes != null && !routes.isEmpty()) {
                routePath = routes.get(0);
                // The baseline is captured only once, from the first route that arrives while
                // there are no via points.
                if ((wayPoints == null || wayPoints.isEmpty()) && mainRoute == null) {
                    mainRoute = routePath;
                }
                drawRoute(routePath);
                return;
            }
            // With no routes the dialog's action closes the screen, leaving the ride on its
            // default route.
            QuickRideModalDialog.displayErrorDialog(activity,
                    "Technical issue encountered for route selection, Continue with default route.",
                    false, new QuickRideModalDialog.InfoDialogActionListener() {
                        @Override
                        public void doAction() {
                            finish();
                        }
                    });
        }
    }

    /**
     * Failures are ignored; the confirm callback forwards its failures here too, so a failed
     * request leaves the screen as it was.
     */
    @Override
    public void receiveRouteFailed(Throwable t) {
    }

    /**
     * Returning false lets the map apply its default marker-click behaviour.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }


    /**
     * Addresses of five or more characters give their first four plus a space, shorter ones the
     * whole text plus a space, and null gives "". For example "Riverside" gives "Rive ", "Mill Rd"
     * gives "Mill ", and "Home" gives "Home ".
     */
    public final String abbreviateAddress(String address) {
        String abbrivated = "";
        if(address != null) {
            if (address.length() >= 5) {
                abbrivated += address.substring(0, 4);
            } else {
                abbrivated = address;
            }
            abbrivated += " ";
        }
        return abbrivated;
    }

    /**
     * Joins the abbreviations of start, each via point and end; for example start "Riverside", one
     * via point "Oakwood" and end "Hillview" give "Rive Oakw Hill ", trailing space included.
     */
    public final String buildRouteName() {
        String startAddress = ride.getStartAddress();
        String endAddress = ride.getEndAddress();
        String routeName = "";
        routeName = routeName + abbreviateAddress(startAddress);
        for (int index = 0; index < wayPoints.size(); index++) {
            String addr = wayPoints.get(index).getAddress();
            routeName = routeName + abbreviateAddress(addr);
        }
        routeName = routeName + abbreviateAddress(endAddress);
        return routeName;
    }

    public void saveCustomizedRoute(String routeName) {
        // Sends the ride's endpoints and addresses, the name, the existing preferred route (null
        // for a new one) and the committed wayPoints; the outcome goes to
        // RouteSelectionSaveListener.
        new SaveRouteRetrofit(ride.getStartLatitude(), ride.getStartLongitude(),
                ride.getEndLatitude(), ride.getEndLongitude(), ride.getStartAddress(),
                ride.getEndAddress(), routeName, userPreferredRoute, wayPoints, true, activity, new RouteSelectionSaveListener(this));
    }

    public void saveRouteSelected() {
        try {
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.route_selection_alert, viewGroup, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            Button allowButton = (Button) dialogView.findViewById(R.id.allow_button);
            EditText routeNameEditText = dialogView.findViewById(R.id.route_name_editText);
            // The name field is prefilled with the abbreviated route name, and an empty name is
            // rejected with a toast.
            routeNameEditText.setText(buildRouteName());

            allowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditText editText = dialogView.findViewById(R.id.route_name_editText);
                    Editable editableRoutName = editText.getText();
                    if (editableRoutName == null || ViewUtils.isTextEmpty(editText)) {
                        Toast.makeText(activity, "Route name is required", Toast.LENGTH_SHORT).show();
                    } else {
                        alertDialog.dismiss();
                        String routeName = editText.getText().toString();
                        saveCustomizedRoute(routeName);
                    }
                }
            });
            TextView cancelButton = dialogView.findViewById(R.id.cancel_button);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // Reached from the save button, cancel only closes the dialog and stays;
                    // otherwise it also leaves the screen.
                    if (isSaveButtonClicked) {
                        isSaveButtonClicked = false;
                    } else {
                        finish();
                    }
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Exception in route save : ", e);
        }
    }


    public void setViaPointsAdapter() {

        // With no via points the list is hidden and no adapter is built.
        if (wayPoints == null || wayPoints.size() <= 0) {
            viaPointsListView.setVisibility(View.GONE);
            return;
        }
        viaPointsListView.setVisibility(View.VISIBLE);

        // A new adapter is built on each call, so an edit in progress is carried over to it.
        viaPointsAdapter = new ViaPointsAdapter(activity, wayPoints, this);
        if (selectedViaPoint != -1) {
            viaPointsAdapter.setSelectedViaPoint(selectedViaPoint, newViaPoint);
        }
        viaPointsListView.setAdapter(viaPointsAdapter);
        viaPointsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long deletedId) {
                //user is already editing via point so he can edit only that point;
                try {
                    // While one point is being edited, taps on the other rows are ignored.
                    if (selectedViaPoint != -1 && position != selectedViaPoint) {
                        return;
                    }
                    Location oldViaPoint = wayPoints.get(position);
                    // A copy is edited, so the committed point stays unchanged until its route is
                    // validated.
                    newViaPoint = new Location(oldViaPoint.getLatitude(), oldViaPoint.getLongitude(), oldViaPoint.getAddress());
                    needsValidation = true;
                    // The first tap enters pin mode at the point; a tap while the pin is already
                    // showing opens the location picker for it.
                    if (viaPointPin.getVisibility() == View.VISIBLE) {
                        navigateToLocationSelectionActivity(newViaPoint);
                    } else {
                        focusOnViaPoint(new LatLng(newViaPoint.getLatitude(), newViaPoint.getLongitude()));
                    }

                    //so that user can only edit the via point;
                    selectedViaPoint = position;
                    viaPointsAdapter.setSelectedViaPoint(position, newViaPoint);
                    viaPointsAdapter.notifyDataSetChanged();
                } catch (Throwable t) {
                    Log.e(TAG, "Edit via point failed", t);
                }
            }
        });
    }

    public final void addStartEndMarkers() {
        // The markers come from the ride's endpoints, not the route's, and the icons are built on
        // first use only.
        LatLng startLatlng = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());

        if(startIcon == null) {
            startIcon = BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitMapFromShapeDrawable(activity, R.drawable.circular_black_radius_white_solid));
        }

        if(endIcon == null) {
            endIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker);
        }

        startMarker = GoogleMapUtils.addMarker(googleMap,startLatlng,false,false,startIcon);

        LatLng endLatlng = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());

        endMarker = GoogleMapUtils.addMarker(googleMap,endLatlng,false,false, endIcon);
    }

    public void validateLoopsAndAlert(RideRoute polyline) throws LocationServicesException {
        // The polyline is decoded into points, and any repeated point found in them is treated as
        // a loop and raised as error 7003.
        List<com.syvitia.quickride.domain.model.LatLng> sortedPoints = RouteCache.getInstance().getLatLngListForPolyline(polyline.getOverviewPolyline(), 30000);
        List<com.syvitia.quickride.domain.model.LatLng> duplicatePoints = LocationClientUtils.findDuplicates(sortedPoints);
        if (CollectionUtils.isNotEmpty(duplicatePoints)) {
            LocationServicesException filterException = new LocationServicesException();
            filterException.setError(new com.syvitia.quickride.result.Error(7003, "There are loops in customized route", "There seem to be loops in your customized route", "Re-check your via points"));
            throw filterException;
        }

        // The distance check only runs once a baseline route exists.
        if (mainRoute != null) {
            double distanceDeviateInPercent = 0.15;
            // The difference is cut to an int; for example a baseline of 20 and a candidate of 24
            // give 4, more than 20 * 0.15 = 3, so an error is thrown, while 22.9 gives 2 and
            // passes.
            int diffDist = (int) (polyline.getDistance() - mainRoute.getDistance());
            if (diffDist > mainRoute.getDistance() * distanceDeviateInPercent) {
                // Short routes also need a difference above 1; for example a baseline of 4 and a
                // candidate of 5.5 give 1, which passes even though it is above 0.6.
                if (diffDist > 1) {
                    LocationServicesException filterException = new LocationServicesException();
                    filterException.setError(new com.syvitia.quickride.result.Error(7003, 400, "There are loops in customized route",
                            "Customized route distance is " + diffDist + " KM more than default route; re-check your via points", "Re-check your via points"));
                    throw filterException;
                }
            }
        }
    }


    @Override
    public void viaPointDeleted(final int index) {
        // Ignored without a ride and once the activity is finishing.
        if(ride != null) {
            if (activity.isFinishing())
                return;
            try {
                // The point is removed from the committed list at once, then the remaining points
                // are routed again; if none are left and mainRoute is known, the main-route
                // request is used.
                wayPoints.remove(index);
                rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.GONE);
                notifyAdapter();
                getRoutes(null, wayPoints);
            } catch (Throwable t) {
                Log.e(TAG, "deletedViaPoint failed", t);
            }
        }

    }

    @Override
    public void viaPointUndone(final int index) {
        // Cancels the edit or addition: wayPoints is untouched because points are committed only
        // after validation.
        selectedViaPoint = -1;
        newViaPoint = null;
        rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.GONE);
        enableViaPointSelection(false, null);

        // The current route is fed back through receiveRoute so the screen redraws without a new
        // request.
        List<RideRoute> routes = new ArrayList<RideRoute>(1);
        routes.add(routePath);
        receiveRoute(routes);
    }

    public void zoomToRoute() {
        // Needs a route to have been drawn first, since polyline is read without a null check.
        List<LatLng> latLngs = polyline.getPoints();
        if(latLngs != null && latLngs.size() > 0) {
            try {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng : latLngs) {
                    builder.include(latLng);
                }
                // Fits all polyline points with a 50-pixel margin, animated over 10 ms.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                googleMap.animateCamera(cameraUpdate, 10, null);
            } catch (Throwable t) {
                Log.e(TAG, "zoomToFitFullScreen", t);
            }
        }
    }




    /**
     * Held as explicit references to the fragment and map; does nothing outside pin mode, which it
     * detects by the save button's text.
     */
    private static final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
        private final RouteSelectionBaseFragment fragment;
        private final GoogleMap map;

        private CameraIdleListener(RouteSelectionBaseFragment fragment, GoogleMap map) {
            this.fragment = fragment;
            this.map = map;
        }

        @Override
        public final void onCameraIdle() {
            RouteSelectionBaseFragment thiz = fragment;
            if (!thiz.activity.getString(R.string.confirm_via_point).equalsIgnoreCase(thiz.saveRouteTextView.getText().toString())) {
                return;
            }
            GoogleMap map = this.map;

            // Below zoom 18 the card is greyed out and its click listener removed, so a point
            // can't be confirmed from a zoomed-out view.
            if (map.getCameraPosition().zoom < 18.0f) {
                thiz.rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.VISIBLE);
                CardView cardView = thiz.saveRouteCardView;
                ErrorLogger.setCardBackgroundColor(thiz.activity, R.color._C9C9C9, cardView);
                thiz.saveRouteCardView.setOnClickListener(null);
            } else {
                thiz.rootView.findViewById(R.id.map_zoom_warning_tv).setVisibility(View.GONE);
                CardView cardView = thiz.saveRouteCardView;
                ErrorLogger.setCardBackgroundColor(thiz.activity, R.color._00B557, cardView);
                thiz.saveRouteCardView.setOnClickListener(thiz.confirmRouteAndPointClickListener);

                // At zoom 18 or more the map centre becomes the candidate's coordinates, creating
                // the candidate if needed, and marks it for validation before the address lookup.
                LatLng centerLatLng = map.getCameraPosition().target;
                if (thiz.newViaPoint == null) {
                    thiz.newViaPoint = new Location();
                }
                thiz.newViaPoint.setLatitude(centerLatLng.latitude);
                thiz.newViaPoint.setLongitude(centerLatLng.longitude);
                thiz.needsValidation = true;

                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.RouteSelection", centerLatLng.latitude, centerLatLng.longitude,
                        thiz.activity, new LocationNameCallback(this));
            }
        }

        /**
         * Only a successful lookup changes anything; the failure callbacks are empty, so the
         * candidate keeps its previous address.
         */
        private static final class LocationNameCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
            private final CameraIdleListener listener;

            private LocationNameCallback(CameraIdleListener listener) {
                this.listener = listener;
            }

            @Override
            public final void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                listener.fragment.newViaPoint.setAddress(locationInfo.getFormattedAddress());
                // When editing, the candidate appears in the list row, so the adapter is
                // refreshed; when adding, the pin's name label is set.
                if (listener.fragment.selectedViaPoint != -1) {
                    listener.fragment.viaPointsAdapter.notifyDataSetChanged();
                } else {
                    TextView tv = listener.fragment.rootView.findViewById(R.id.via_point_name);
                    tv.setText(locationInfo.getFormattedAddress());
                }
            }

            @Override
            public final void getLatLongName(String address, LocationInfo locationInfo) {
            }

            @Override
            public final void gettingLatLongNameFailed(String address) {
            }

            @Override
            public final void gettingLocationNameFailed(double latitude, double longitude) {
            }
        }
    }

    /**
     * Save-button handler for both modes, chosen by the button's text.
     */
    private static final class ConfirmRouteClickListener implements View.OnClickListener {
        private final RouteSelectionBaseFragment fragment;

        private ConfirmRouteClickListener(RouteSelectionBaseFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            RouteSelectionBaseFragment thiz = this.fragment;
            if (thiz.activity.getResources().getString(R.string.confirm_via_point).equalsIgnoreCase(thiz.saveRouteTextView.getText().toString())) {
                thiz.rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.GONE);
                // The candidate list is a copy: with wayPoints [P0, P1] and point 1 being edited
                // it becomes [P0, new], and while adding it becomes [P0, P1, new].
                List<Location> viaPoints = new ArrayList<>(thiz.wayPoints);
                if (thiz.selectedViaPoint != -1) {
                    viaPoints.remove(thiz.selectedViaPoint);
                    viaPoints.add(thiz.selectedViaPoint, thiz.newViaPoint);
                } else {
                    viaPoints.add(thiz.newViaPoint);
                }
                // wayPoints is not changed here; RouteReceiverCallback commits the point only if
                // the candidate's route passes validation.
                thiz.getRoutes(new RouteReceiverCallback(this), viaPoints);
            } else {
                thiz.isSaveButtonClicked = true;
                // A new route asks for a name first, while an existing preferred route is saved
                // again under its own name.
                if (thiz.userPreferredRoute == null) {
                    thiz.saveRouteSelected();
                } else {
                    thiz.saveCustomizedRoute(thiz.userPreferredRoute.getRouteName());
                }
            }
        }

        /**
         * Handles the candidate route: draws it without moving the camera, validates it, and
         * commits the point only if it passes.
         */
        private static final class RouteReceiverCallback implements RouteRetrofit.RouteReceiver {
            private final ConfirmRouteClickListener listener;

            private RouteReceiverCallback(ConfirmRouteClickListener listener) {
                this.listener = listener;
            }

            @Override
            public final void receiveRoute(List<RideRoute> routes) {
                RouteSelectionBaseFragment thiz = listener.fragment;
                // No routes are passed to the fragment's handler, which shows the error dialog.
                if (routes == null || routes.isEmpty()) {
                    thiz.receiveRoute(routes);
                    return;
                }
                RideRoute route = routes.get(0);
                // Draws the candidate route without changing the camera
                try {
                    thiz.googleMap.clear();
                    thiz.addStartEndMarkers();
                    GoogleMapUtils.drawPolyline(thiz.googleMap, route.getOverviewPolyline(), R.color.white, 20, 1, thiz.activity);
                    thiz.polyline = GoogleMapUtils.drawPolyline(thiz.googleMap, route.getOverviewPolyline(), R.color._252525, 12, 1, thiz.activity);
                    thiz.setSelectedRouteText(route);
                    int viaPointIndex = 0;
                    // Markers are drawn for the committed points only; the candidate is still
                    // shown by the pin.
                    for (Location wayPoint : thiz.wayPoints) {
                        Marker marker = thiz.getMarker(wayPoint, viaPointIndex++);
                        thiz.wayPointMarkers.add(marker);
                    }
                    thiz.setViaPointsAdapter();
                } catch (Throwable t) {
                    Log.e(TAG, t.toString());
                }
                boolean hasLoop = false;
                if (listener.fragment.polyline != null) {
                    try {
                        // Validation runs only once per candidate change; if it already ran, the
                        // point is committed without a second check.
                        if (listener.fragment.needsValidation) {
                            listener.fragment.needsValidation = false;
                            listener.fragment.validateLoopsAndAlert(routes.get(0));
                        }
                    } catch (LocationServicesException e) {
                        // A loop or too much extra distance shows the warning and stays in pin
                        // mode with wayPoints unchanged, so the pin can be moved and confirmed
                        // again.
                        hasLoop = true;
                        listener.fragment.rootView.findViewById(R.id.route_loop_detected_tv).setVisibility(View.VISIBLE);
                    }
                    if (!hasLoop) {
                        if (listener.fragment.selectedViaPoint != -1) {
                            listener.fragment.wayPoints.remove(listener.fragment.selectedViaPoint);
                            listener.fragment.wayPoints.add(listener.fragment.selectedViaPoint, listener.fragment.newViaPoint);
                            // After committing, the edit is cleared and pin mode left;
                            // receiveRoute then makes this the current route and redraws it with
                            // the new marker.
                            listener.fragment.selectedViaPoint = -1;
                        } else {
                            listener.fragment.wayPoints.add(listener.fragment.newViaPoint);
                        }
                        listener.fragment.enableViaPointSelection(false, null);
                        listener.fragment.receiveRoute(routes);
                    }
                }
            }

            @Override
            public final void receiveRouteFailed(Throwable throwable) {
                // Failures go to the fragment's handler, which leaves the screen in pin mode as it
                // was.
                listener.fragment.receiveRouteFailed(throwable);
            }
        }
    }
}
