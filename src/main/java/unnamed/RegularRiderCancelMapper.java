package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Passes a cancel result for a regular rider ride through unchanged, and marks the ride Cancelled
 * in the local active-rides cache along the way.
 */
public final class RegularRiderCancelMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final CancelRegularRideRetrofit retrofit;
    public final String userId;

    public RegularRiderCancelMapper(CancelRegularRideRetrofit retrofit, String userId) {
        this.retrofit = retrofit;
        this.userId = userId;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        // A rider ride has no joined ride, so the joined ride id is 0. A userId that is not a
        // decimal long throws before the cache is touched.
        RideStatus rideStatus = new RideStatus(retrofit.rideId, Long.parseLong(userId), null, "Cancelled", "RegularRider", 0L, null, null);
        MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(rideStatus);
        return result;
    }
}
