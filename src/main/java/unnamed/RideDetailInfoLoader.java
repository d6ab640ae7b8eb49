/*
 * Requests ride detail info for a rider ride and the current user's ride as soon as the loader is
 * constructed. The constructor builds the query parameters and makes a GET request on the io
 * scheduler. The response is observed on the main thread by a RideDetailCallback that is given
 * this loader.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.myrides.cache.RidesInformationReceiver;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;

import java.util.HashMap;

public final class RideDetailInfoLoader {

    public final String TAG = RideDetailInfoLoader.class.getName();

    /**
     * The constructor leaves this null.
     */
    public RideDetailInfo rideDetailInfo = null;

    public final RidesInformationReceiver informationReceiver;

    public final MyRidesCacheListener cacheListener;

    public final long riderRideId;

    public RideDetailInfoLoader(long userId,
                                long riderRideId,
                                Ride userRide,
                                RidesInformationReceiver informationReceiver,
                                MyRidesCacheListener cacheListener) {
        this.riderRideId = riderRideId;
        this.informationReceiver = informationReceiver;
        this.cacheListener = cacheListener;
        Log.d(TAG, "getRideDetailInfoWithRiderRideAndCurrentUserRide");
        // With no user ride, the id parameter is sent as "0". For example, riderRideId 42, userId
        // 7 and a null ride give the values "42", "7" and "0".
        long rideId = 0;
        if (userRide != null) {
            rideId = userRide.getId();
        }
        final HashMap<String,String> params = new HashMap<>(4);
        params.put("riderRideId", String.valueOf(riderRideId));
        params.put("userId", String.valueOf(userId));
        params.put("id",  String.valueOf(rideId));
        // The map's values go to buildUrl, and a HashMap does not keep insertion order. The same
        // map is also passed to the request as its parameters.
        String url = ViewUtils.buildUrl(null, params.values(),
                "/QRRide/rideDetailInfo");
        RetrofitClientInstance
                .getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RideDetailCallback(this));
    }


}
