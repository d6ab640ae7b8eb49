package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideStatusUpdateRetrofit;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * After a successful response, pushes the sent rider ride status into the active rides cache; the
 * service result is returned unchanged.
 */
public final class RideStatusResponseMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final RiderRideStatusUpdateRetrofit retrofit;

    public RideStatusResponseMapper(RiderRideStatusUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        // A rider ride has no joined ride, so the joined ride id is 0.
        RideStatus rideStatus = new RideStatus(retrofit.rideId, retrofit.userId, null, retrofit.status, "Rider", 0L, null, null);
        MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(rideStatus);
        return result;
    }
}
