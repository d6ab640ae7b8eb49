package unnamed;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.UpdateRegularRiderRideStatusRetrofit;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * After the status update succeeded, stores the new status on the regular rider ride and in the
 * active-rides cache. The result passes through unchanged; a failure is kept on the retrofit for
 * RideStatusUpdateCallback.
 */
public final class RegularRiderRideStatusUpdater implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final UpdateRegularRiderRideStatusRetrofit retrofit;

    public RegularRiderRideStatusUpdater(UpdateRegularRiderRideStatusRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            RegularRiderRide regularRiderRide = (RegularRiderRide) retrofit.ride;
            regularRiderRide.setStatus(retrofit.status);
            MyActiveRidesCache.getRidesCacheInstance().updateRegularRiderRide(regularRiderRide);
        } catch (Exception e) {
            retrofit.exception = e;
        }
        return result;
    }
}
