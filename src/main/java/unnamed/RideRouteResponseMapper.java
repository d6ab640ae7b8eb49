package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideRouteUpdateRetrofit;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reads the route the server saved for the ride and puts it on the cached ride. A response that
 * cannot be read is kept as the retrofit's failure, which RideRouteUpdateCallback reports instead
 * of the route.
 */
public final class RideRouteResponseMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final RideRouteUpdateRetrofit retrofit;

    public RideRouteResponseMapper(RideRouteUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            retrofit.rideRoute = RetrofitUtils.convertJsonToPOJO(result, RideRoute.class);
            MyActiveRidesCache.getRidesCacheInstance().updateRideRoute(retrofit.rideRoute, retrofit.rideId, retrofit.rideType);
        } catch (Throwable e) {
            Log.e(RideRouteUpdateRetrofit.class.getName(), "reading updated ride route failed", e);
            retrofit.failure = e;
        }
        return result;
    }
}
