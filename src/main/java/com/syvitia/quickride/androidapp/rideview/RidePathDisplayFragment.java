/*
 * Shows the current user's route and the joined user's route on a map, along with the pickup and
 * drop addresses and the rounded fare, all read from the fragment arguments. Any path missing from
 * the arguments is fetched asynchronously with callbacks. The map arrives separately through
 * onMapReadySupportMapFragment. The draw methods return early until both the needed paths and the
 * map are present, so they can be called from either side whenever data arrives. The routeDrawn
 * flag limits drawing the matched segment and its markers to a single attempt.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.GettingRoutePathPolyLineRetrofit;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;
import unnamed.RoutePathDisplayCallback;
import unnamed.RoutePathReceiver;

public class RidePathDisplayFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    /**
     * These constants are the argument bundle keys that onCreateView reads.
     */
    public static final java.lang.String CURRENT_USER_PATH = "CURRENT_USER_PATH";
    public static final java.lang.String JOINED_USER_PATH = "JOINED_USER_PATH";

    public static final java.lang.String CURRENT_USER_RIDE_TYPE = "CURRENT_USER_RIDE_TYPE";
    public static final java.lang.String CURRENT_USER_RIDEID = "CURRENT_USER_RIDEID";
    public static final java.lang.String JOINED_USER_RIDE_ID = "JOINED_USER_RIDE_ID";
    public static final java.lang.String PICK_UP_LAT = "PICK_UP_LAT";
    public static final java.lang.String PICK_UP_LON = "PICK_UP_LON";
    public static final java.lang.String DROP_LAT = "DROP_LAT";
    public static final java.lang.String DROP_LON = "DROP_LON";
    public static final java.lang.String CURRENT_USER_FARE = "CURRENT_USER_FARE";
    public static final java.lang.String PICKUP_ADDRESS = "PICKUP_ADDRESS";
    public static final java.lang.String DROP_ADDRESS = "DROP_ADDRESS";

    public AppCompatActivity activity;

    public String currentUserPath;
    public String joinedUserPath;
    public String currentUserRideType;
    public long currentUserRideId;
    public long joinedUserRideId;
    public double pickUpLat,pickUpLon,dropLat,dropLon;
    public double currentUserFare;
    public String pickupAddress,dropAddress;

    public final String logTag = RidePathDisplayFragment.class.getName();
    /**
     * This flag is set on the first full attempt in drawMatchedRoute, so later calls skip drawing.
     */
    public boolean routeDrawn = false;

    public GoogleMap map;
    public View rootView;

    /**
     * Decodes the current path through the route cache and draws it black at width 6 and
     * Z_INDEX_5. The first point is the start, and the item that ViewUtils.getItemFromEnd gives
     * for -1 is the end.
     */
    public final void drawCurrentUserRoute() {
        if (null == currentUserPath || null == map) {
            return;
        }

        List<LatLng> routePoints = RouteClientCache.getInstance().getLatLngListForPolyline(currentUserPath);
        if (null == routePoints || routePoints.isEmpty()) {
            return;
        }
        GoogleMapUtils.drawRoutePathOnMap(map, routePoints, routePoints.get(0), (LatLng) ViewUtils.getItemFromEnd(routePoints, -1),
                activity, R.color.black, 6,  GoogleMapUtils.Z_INDEX_5, 0, 0, true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(logTag, "Creating view after session is initialized");
        activity = (AppCompatActivity) getActivity();

        rootView = inflater.inflate(R.layout.route_path, container, false);

        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBarWithOnClickListener(actionBar, activity, activity.getString(R.string.route_path), view -> activity.onBackPressed(), null);

        Bundle args = getArguments();
        // Arguments must be set, or getArguments returns null and this line throws.
        currentUserPath = args.getString(CURRENT_USER_PATH);
        joinedUserPath = args.getString(JOINED_USER_PATH);
        currentUserRideType = args.getString(CURRENT_USER_RIDE_TYPE);
        // Missing ids and coordinates default to 0.
        currentUserRideId = args.getLong(CURRENT_USER_RIDEID, 0L);
        joinedUserRideId = args.getLong(JOINED_USER_RIDE_ID, 0L);
        pickUpLat = args.getDouble(PICK_UP_LAT,0);
        pickUpLon = args.getDouble(PICK_UP_LON,0);
        dropLat = args.getDouble(DROP_LAT,0);
        dropLon = args.getDouble(DROP_LON,0);
        currentUserFare=args.getDouble(CURRENT_USER_FARE,0);
        pickupAddress=args.getString(PICKUP_ADDRESS);
        dropAddress=args.getString(DROP_ADDRESS);

        if(currentUserPath == null) {
            // Any type other than "Rider", compared case-insensitively, fetches the route as
            // "Passenger".
            String rideTypeForPath = "Rider".equalsIgnoreCase(currentUserRideType) ? "Rider" : "Passenger";
            new GettingRoutePathPolyLineRetrofit(currentUserRideId, rideTypeForPath, activity, new RoutePathDisplayCallback(this),true);
        }
        if(joinedUserPath == null) {
            // The joined user is fetched with the opposite type, so a Rider's joined user is
            // treated as a Passenger and vice versa.
            String rideTypeForPath = "Rider".equalsIgnoreCase(currentUserRideType) ? "Passenger" : "Rider";
            new GettingRoutePathPolyLineRetrofit(joinedUserRideId, rideTypeForPath, activity, new RoutePathReceiver(this),true);
        }

        // Hosts the map in fl_map_view with this fragment as the listener that gets the ready map.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        TextView pickupAddress = rootView.findViewById(R.id.fromInfo);
        TextView dropAddress = rootView.findViewById(R.id.toInfo);
        pickupAddress.setText(this.pickupAddress);
        dropAddress.setText(this.dropAddress);
        // Math.round turns a fare such as 149.5 into 150, and the fare shows with no decimals.
        Long fare = Math.round(currentUserFare);
        final TextView fareOfRideView = rootView.findViewById(R.id.fare_ride);
        fareOfRideView.setText(Long.toString(fare));
        return rootView;
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The map is stored first so that the draw calls below, and any later path callbacks, pass
        // their null-map checks.
        map = googleMap;

        drawCurrentUserRoute();
        if(joinedUserPath != null) {
            // The joined path is drawn grey at width 6 and Z_INDEX_7 directly from the encoded
            // string.
            GoogleMapUtils.drawRoutePathOnMap(map, joinedUserPath, activity, R.color._686868, 6, GoogleMapUtils.Z_INDEX_7);
        }
        drawMatchedRoute();
    }

    public final void drawMatchedRoute() {
        if(currentUserPath == null || joinedUserPath == null) {
            return;
        }
        // The flag is set before drawing, so if fewer than three matched points come back, nothing
        // is drawn and no retry follows.
        if(routeDrawn || map == null) {
            return;
        }

        routeDrawn = true;

        LatLng pickUpLocation=new LatLng(pickUpLat,pickUpLon);
        LatLng dropLocation=new LatLng(dropLat,dropLon);
        // The rider's route is always chosen: the current path when the user is the Rider,
        // otherwise the joined path, which was fetched as a Rider path.
        List<LatLng> routePoints = "Rider".equalsIgnoreCase(currentUserRideType)
                ? RouteClientCache.getInstance().getLatLngListForPolyline(currentUserPath)
                : RouteClientCache.getInstance().getLatLngListForPolyline(joinedUserPath);
        if (null == routePoints || routePoints.isEmpty()) {
            // An empty list replaces a null or empty result, so getMatchedRouteLatLng always gets
            // a list.
            routePoints = new ArrayList<>();
        }
        List<LatLng> matchedPoints = LocationClientUtils.getMatchedRouteLatLng(pickUpLocation,dropLocation,routePoints);
        // Markers and the blue matched segment appear only with at least three matched points. The
        // pickup and start icons share one spot, as do the drop and end icons, told apart by
        // bottom-left versus centre anchors.
        if(matchedPoints != null && matchedPoints.size() >= 3) {
            Marker pickUpMarker = GoogleMapUtils.addMarker(map, pickUpLocation, false, false, BitmapDescriptorFactory.fromResource(R.drawable.pickup_icon));
            pickUpMarker.setAnchor(0f, 1f);
            pickUpMarker.setTitle(activity.getResources().getString(R.string.pick_up));

            Marker startMarker = GoogleMapUtils.addMarker(map, pickUpLocation, false, false, BitmapDescriptorFactory.fromResource(R.drawable.start_icon));
            startMarker.setAnchor(.5F, .5F);

            Marker dropMarker = GoogleMapUtils.addMarker(map, dropLocation, false, false, BitmapDescriptorFactory.fromResource(R.drawable.drop_icon));
            dropMarker.setAnchor(0f, 1f);
            dropMarker.setTitle(activity.getResources().getString(R.string.drop));

            Marker endMarker = GoogleMapUtils.addMarker(map, dropLocation, false, false, BitmapDescriptorFactory.fromResource(R.drawable.end_icon));
            endMarker.setAnchor(.5F, .5F);

            // The matched segment is drawn blue at width 8, above the route lines.
            GoogleMapUtils.drawRoutePathOnMap(map, matchedPoints, activity, R.color.blue, 8, 1.0F, true);
        }
    }

}
