/*
 * Asks the server to refresh pickup and drop times for one rider ride with a PUT carrying its id.
 * The constructor is the whole call and keeps no state, so the caller gets nothing back.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.CommonUtils2;
import io.reactivex.Observable;
import unnamed.RefreshTimeCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Class to call rest service to refresh pickup and drop time for upcoming rides
 */
public class RefreshPickupAndDropTimeForUpcomingRideRetrofit {

    public RefreshPickupAndDropTimeForUpcomingRideRetrofit(long riderRideId) {
        HashMap<String, String> queryMap = new HashMap<>(2);
        String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(riderRideId, queryMap, "id"), "/QRRiderRide/update/pickup/traffic");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // No observeOn is applied, so RefreshTimeCallback is not switched to the main thread.
        Observable makeGet = apiService.makePutRequestObs(url, queryMap).subscribeOn(SchedulersHolder.ioScheduler);
        makeGet.subscribe(new RefreshTimeCallback());
    }
}
