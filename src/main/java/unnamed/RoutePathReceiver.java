/*
 * Receiver that stores a fetched route polyline on the ride-path fragment, draws it when present,
 * and then redraws the matched route.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.GettingRoutePathPolyLineRetrofit;
import com.syvitia.quickride.androidapp.rideview.RidePathDisplayFragment;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;

public final class RoutePathReceiver implements GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver {
    public final RidePathDisplayFragment fragment;

    @Override
    public final void receiveRoutePathPolyLine(String routePolyLine) {
        RidePathDisplayFragment fragment = this.fragment;
        // The value is stored even when null, which replaces any earlier path on the fragment.
        fragment.joinedUserPath = routePolyLine;
        if (routePolyLine != null) {
            // Drawn with colour _686868, width 6 and the Z_INDEX_7 level, using the fragment's map
            // and activity.
            GoogleMapUtils.drawRoutePathOnMap(fragment.map, routePolyLine, fragment.activity, R.color._686868, 6, GoogleMapUtils.Z_INDEX_7);
        }

        // Runs whether or not a path arrived, so the matched route is drawn in both cases.
        fragment.drawMatchedRoute();
    }

    public RoutePathReceiver(RidePathDisplayFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
