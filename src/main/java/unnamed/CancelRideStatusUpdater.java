/*
 * Response mapper that passes a cancel-regular-ride result through unchanged. As a side effect, it
 * marks that ride as Cancelled for the given user in the shared active-rides cache.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelRideStatusUpdater implements ResponseMapper {
    public final CancelRegularRideRetrofit retrofit;
    public final String userId;

    public CancelRideStatusUpdater(CancelRegularRideRetrofit cancelRegularRideRetrofit, String userId) {
        this.retrofit = cancelRegularRideRetrofit;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // The cast fails for anything that is not a QRServiceResult, and a non-numeric userId
        // makes Long.parseLong throw before the cache is updated.
        QRServiceResult result = (QRServiceResult) value;
        // mark the cancelled regular ride in the local cache before passing the result on
        RideStatus rideStatus = new RideStatus(this.retrofit.rideId, Long.parseLong(this.userId),
                null, "Cancelled", "RegularPassenger", null);
        MyActiveRidesCache.getRidesCacheInstance().updateRideStatus(rideStatus);
        return result;
    }
}
