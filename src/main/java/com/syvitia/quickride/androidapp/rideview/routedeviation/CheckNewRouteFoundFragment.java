package com.syvitia.quickride.androidapp.rideview.routedeviation;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CameraUpdates;

/**
 * Shows the rider's current route and a newly found route on one map, and lets the user make the
 * new route the default.
 */
public class CheckNewRouteFoundFragment extends QuickRideFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment {

    public static final String LOG_TAG = CheckNewRouteFoundFragment.class.getCanonicalName();
    public static final String FLD_NEW_ROUTE = "FLD_NEW_ROUTE";
    public static final String FLD_RIDE = "FLD_RIDE";

    public RideRoute route;
    public RiderRide ride;
    public AppCompatActivity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        Bundle arguments = getArguments();
        // Both values come from the bundle built in NewRouteFoundView.checkNewRoute, so the
        // FLD_NEW_ROUTE and FLD_RIDE keys must stay in step with it.
        route = (RideRoute) arguments.getSerializable(FLD_NEW_ROUTE);
        ride = (RiderRide) arguments.getSerializable(FLD_RIDE);

        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, "Route Details");

        View view = inflater.inflate(R.layout.check_new_route_found_view, container, false);

        CardView setAsDefaultButton = view.findViewById(R.id.set_as_default);
        // Once the new route is saved as the default, the callback leaves this screen.
        setAsDefaultButton.setOnClickListener(clickedView -> new SaveNewRouteActionsHandler(ride,route,activity,
                ()-> CheckNewRouteFoundFragment.this.activity.onBackPressed()).setNewRouteAsDefault());
        // Drawing waits for onMapReadySupportMapFragment, which runs only once the map is ready.
        CustomMapFragment.newInstance(this, R.id.fl_map_view);

        return view;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        // 143 is the request code passed to navigate from the marker click in drawCustomRoute, so
        // both must change together.
        if (requestCode == 143) {
            UserPreferredRoute selectedRoute = (UserPreferredRoute) result.getSerializable("SELECTED_ROUTE");
            // If no route was chosen on the selection screen, stay here.
            if (selectedRoute == null) {
                return;
            }
            activity.onBackPressed();
        }
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // The ride's route is drawn first, then the new route.
        drawRide(googleMap);
        drawCustomRoute(googleMap);
    }


    private void drawRide(GoogleMap googleMap) {
        GoogleMapUtils.drawPolyline(googleMap, ride.getRoutePathPolyline(), R.color._252525, 12, GoogleMapUtils.Z_INDEX_7, activity);
    }

    private void drawCustomRoute(GoogleMap googleMap) {
        Polyline savedPolyline = GoogleMapUtils.drawPolyline(googleMap, route.getOverviewPolyline(), R.color._007AFF, 12, 1.0f, activity);
        List<Location> viaPoints = LocationUtils.extractViaPoints(route.getWaypoints());
        List<LatLng> savedRoutePoints = savedPolyline.getPoints();
        // The edit marker is offered only when the new route has fewer than 5 via points.
        // CollectionUtils.size counts a null list as 0.
        if(CollectionUtils.size(viaPoints)<5){
            // The marker sits on the middle point of the drawn polyline, for example index 50 of
            // 100 points.
            Marker marker = GoogleMapUtils.addMarker(googleMap, savedRoutePoints.get(savedRoutePoints.size() / 2), false, false, BitmapDescriptorFactory.fromBitmap(ImageUtils.makeIcon(activity.getLayoutInflater().inflate(R.layout.edit_travelled_route, null), activity)));
            if (marker != null)
                marker.setAnchor(1.0f, 1.0f);
            // Any marker click on this map opens route selection. The result comes back to
            // onFragmentResult with code 143.
            googleMap.setOnMarkerClickListener(marker1 -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("scheduleRide", ride);
                bundle.putSerializable("scheduleRoute", route);
                navigate(R.id.action_global_routeSelectionFragment, bundle,143);
                return true;
            });
        }

        // The camera fits the new route only, with 40 padding.
        GoogleMapUtils.zoomToFitLatLongs(googleMap, savedRoutePoints, 40);


    }
}
