package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.UpdateRegularRideRetrofit;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;

/**
 * Maps the update response of a regular passenger ride by copying the chosen route onto the ride
 * and refreshing the active-rides cache. The service result is passed through unchanged; a
 * failure is kept on the retrofit.
 */
public final class RegularPassengerRideRouteUpdater implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final UpdateRegularRideRetrofit retrofit;

    public RegularPassengerRideRouteUpdater(UpdateRegularRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            RegularPassengerRide regularPassengerRide = (RegularPassengerRide) retrofit.ride;
            RideRoute rideRoute = retrofit.route;
            if (rideRoute != null && rideRoute.getRouteId() != 0) {
                regularPassengerRide.setRouteId(rideRoute.getRouteId());
                if (regularPassengerRide.getStartTime() != null) {
                    // Expected end is start time plus the route duration.
                    regularPassengerRide.setExpectedEndTime(DateUtils.addMinutes(regularPassengerRide.getStartTime(), rideRoute.getDuration()));
                }
                regularPassengerRide.setDistance(rideRoute.getDistance());
                regularPassengerRide.setRoutePathPolyline(rideRoute.getOverviewPolyline());
            }
            if (regularPassengerRide.getStartTime() != null && (rideRoute == null || rideRoute.getRouteId() == 0)) {
                regularPassengerRide.setExpectedEndTime(DateUtils.addMinutes(regularPassengerRide.getStartTime(), regularPassengerRide.getDuration()));
            }
            MyActiveRidesCache.getRidesCacheInstance().updateRegularPassengerRide(regularPassengerRide);
        } catch (Exception e) {
            retrofit.passengerException = e;
        }
        return result;
    }
}
