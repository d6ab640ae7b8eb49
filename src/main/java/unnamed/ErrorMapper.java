package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.rider.CreateRegularRiderRideRetrofit;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Runs before observeOn, off the main thread: on a non-null result the request's regular rider
 * ride is replaced by the server's copy and added to the active rides cache. A parse error is
 * kept in the request's error rather than thrown, so the consumer still runs and reports it.
 */
public final class ErrorMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final CreateRegularRiderRideRetrofit retrofit;

    public ErrorMapper(CreateRegularRiderRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            if (result != null) {
                retrofit.ride = RetrofitUtils.convertJsonToPOJO(result, RegularRiderRide.class);
                MyActiveRidesCache.getRidesCacheInstance().addNewRide(retrofit.ride);
            }
        } catch (Throwable e) {
            Log.e(CreateRegularRiderRideRetrofit.class.getName(), "Error while parsing regular rider ride creation response", e);
            retrofit.error = e;
        }
        return result;
    }
}
