/*
 * Receives the current user's route polyline, stores it on the ride path fragment and redraws both
 * routes.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.GettingRoutePathPolyLineRetrofit;
import com.syvitia.quickride.androidapp.rideview.RidePathDisplayFragment;

public final class RoutePathDisplayCallback implements GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver {
    public final RidePathDisplayFragment fragment;

    public RoutePathDisplayCallback(RidePathDisplayFragment ridePathDisplayFragment) {
        this.fragment = ridePathDisplayFragment;
    }

    @Override
    public final void receiveRoutePathPolyLine(String routePathPolyline) {
        RidePathDisplayFragment ridePathDisplayFragment = this.fragment;
        ridePathDisplayFragment.currentUserPath = routePathPolyline;
        // The current user's route is drawn before the matched route, both from the fragment state
        // that was just updated.
        ridePathDisplayFragment.drawCurrentUserRoute();
        ridePathDisplayFragment.drawMatchedRoute();
    }
}
