package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Runs before observeOn, off the main thread: on a non-null result the request's ride is replaced
 * by the server's copy and added to the active rides cache. A parse error is logged and kept in the
 * request's error rather than rethrown, so the callback still runs and reports it.
 */
public final class PassengerRideCreationMapper implements ResponseMapper<QRServiceResult, QRServiceResult> {
    public final PassengerRideCreationRetrofit retrofit;

    public PassengerRideCreationMapper(PassengerRideCreationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public QRServiceResult apply(QRServiceResult result) {
        try {
            if (result != null) {
                retrofit.ride = RetrofitUtils.convertJsonToPOJO(result, PassengerRide.class);
                Log.i(retrofit.logTag, "Passenger ride is created");
                MyActiveRidesCache.getRidesCacheInstance().addNewRide(retrofit.ride);
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                if (userDataCache != null) {
                    userDataCache.setUserRecentRideType("Passenger");
                }
            }
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "Error while parsing passenger ride creation response");
            retrofit.error = e;
        }
        return result;
    }
}
