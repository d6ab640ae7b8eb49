/*
 * Sends the user's rider ride summaries as JSON, together with a passenger ride id and a phone
 * value, in a GET to the sync-all-active-rides endpoint as soon as it is constructed. The response
 * goes to SyncActiveRidesObserver, which is given this object and so can read rideBasicInfos.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RiderRideBasicInfo;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SchedulersHolder;
import unnamed.SyncActiveRidesObserver;
import unnamed.ViewUtils;

public class SyncActiveRidesOfUserRetrofit {
    public final String className = SyncActiveRidesOfUserRetrofit.class.getName();
    public final List<RiderRideBasicInfo> rideBasicInfos;


    public SyncActiveRidesOfUserRetrofit(String from, List<RiderRideBasicInfo> rideBasicInfo, String passRideId) {
        rideBasicInfos = rideBasicInfo;
        Map<String, String> params = new HashMap<>();
        params.put("RiderRideBasicInfo", GsonUtils.getJSONTextFromObject(rideBasicInfo));
        params.put("passengerRideId", passRideId);
        params.put("phone", from);
        // The url is built from the endpoint path and the parameter values, and the same map is
        // also passed to the GET as query parameters.
        String url = ViewUtils.buildUrl(null, params.values(), "/QRRide/syncAllActiveRides/withObjects");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).subscribe(new SyncActiveRidesObserver(this));
    }
}
