package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.Ride;

/**
 * Runs half a second after a rider or passenger ride was requested while its selected route was not loaded
 * yet: looks the route up again by the id selected then, and goes on to the long-distance
 * confirmation once it is there. Still missing, nothing is created.
 */
public final class DelayedRouteRunnable implements Runnable {
    public final RideCreationFirstStepBaseFragment fragment;
    public final long selectedRouteId;
    public final Ride riderRide;

    public DelayedRouteRunnable(RideCreationFirstStepBaseFragment fragment, long selectedRouteId, Ride riderRide) {
        this.fragment = fragment;
        this.selectedRouteId = selectedRouteId;
        this.riderRide = riderRide;
    }

    @Override
    public void run() {
        RideRoute selectedRoute = null;
        // As in the first lookup, the last route with the id wins.
        for (RideRoute route : fragment.routes) {
            if (route.getRouteId() == selectedRouteId) {
                selectedRoute = route;
            }
        }
        if (selectedRoute != null) {
            fragment.confirmLongDistanceRide(riderRide, selectedRoute);
        }
    }
}
