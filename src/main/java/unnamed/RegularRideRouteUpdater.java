/*
 * Response mapper that, after the update call returns, copies the chosen route's id, distance,
 * polyline and derived end time onto the regular rider ride held by the retrofit object. It then
 * writes that ride into the active rides cache. The service result is passed through unchanged.
 * Any exception during the update is stored in the retrofit's riderException instead of being
 * thrown, so the mapping still returns the result.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.UpdateRegularRideRetrofit;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;

public final class RegularRideRouteUpdater implements ResponseMapper {
    public final UpdateRegularRideRetrofit retrofit;

    @Override
    public final Object apply(Object result) throws Exception {
        QRServiceResult serviceResult = (QRServiceResult) result;
        UpdateRegularRideRetrofit updateRegularRideRetrofit = this.retrofit;
        try {
            // The cast throws if ride is not a RegularRiderRide; the catch below records that in
            // riderException.
            RegularRiderRide regularRiderRide = (RegularRiderRide) updateRegularRideRetrofit.ride;
            RideRoute rideRoute = updateRegularRideRetrofit.route;
            // Apply the new route's details to the ride when a valid route was chosen
            if (rideRoute != null && rideRoute.getRouteId() != 0) {
                regularRiderRide.setRouteId(rideRoute.getRouteId());
                if (regularRiderRide.getStartTime() != null) {
                    // End time is start plus the route duration via addMinutes; for example, a
                    // 08:00 start with a duration of 45 gives 08:45.
                    regularRiderRide.setExpectedEndTime(DateUtils.addMinutes(regularRiderRide.getStartTime(), rideRoute.getDuration()));
                }
                regularRiderRide.setDistance(rideRoute.getDistance());
                regularRiderRide.setRoutePathPolyline(rideRoute.getOverviewPolyline());
            }
            if (regularRiderRide.getStartTime() != null) {
                // Without a route, or with a route of id 0, the ride's own duration sets the end
                // time.
                if (rideRoute == null || rideRoute.getRouteId() == 0) {
                    regularRiderRide.setExpectedEndTime(DateUtils.addMinutes(regularRiderRide.getStartTime(), regularRiderRide.getDuration()));
                }
            }
            // Reached on every path that did not throw, including when no route was set, so the
            // cache always gets the ride as updated here.
            MyActiveRidesCache.getRidesCacheInstance().updateRegularRiderRide(regularRiderRide);
        } catch (Exception e2) {
            updateRegularRideRetrofit.riderException = e2;
        }
        return serviceResult;
    }

    public RegularRideRouteUpdater(UpdateRegularRideRetrofit updateRegularRideRetrofit) {
        this.retrofit = updateRegularRideRetrofit;
    }
}
