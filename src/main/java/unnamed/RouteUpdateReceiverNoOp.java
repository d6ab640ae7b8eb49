/*
 * Receives a ride route update and ignores it.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.domain.model.RideRoute;

public final class RouteUpdateReceiverNoOp implements RideRouteUpdateRetrofit.RideRouteUpdateReceiver {
    @Override
    public final void updatedRideRoute(RideRoute rideRoute) {
        // The updated route is ignored
    }
}
