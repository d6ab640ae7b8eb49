package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdateRiderRideRetrofit;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reads the updated rider ride from the response and puts it into the active rides cache before
 * the result reaches the UI. A parse or cache failure is kept on the retrofit for the observer.
 */
public final class RiderRideUpdateMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final UpdateRiderRideRetrofit retrofit;

    public RiderRideUpdateMapper(UpdateRiderRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            retrofit.riderRide = RetrofitUtils.convertJsonToPOJO(result, RiderRide.class);
            MyActiveRidesCache.getRidesCacheInstance().updateRide(retrofit.riderRide);
        } catch (Throwable e) {
            Log.e(UpdateRiderRideRetrofit.LOG_TAG, "updating rider ride failed", e);
            retrofit.failure = e;
        }
        return result;
    }
}
