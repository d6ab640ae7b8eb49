/*
 * Sends a PUT request to the new-user bonus points endpoint for one ride, fired directly from the
 * constructor. It builds a parameter map holding rideType, id and userId, feeds the map's values
 * into the URL builder, and posts the same map as the body. The request runs on the IO scheduler
 * and BonusPointsCreditObserver receives the result; it is never moved back to the main thread.
 */
package com.syvitia.quickride.androidapp.feedback;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.BonusPointsCreditObserver;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class CreditFirstRideBonusPointToOldUserRetrofit {
    public CreditFirstRideBonusPointToOldUserRetrofit(long riderId, String rideType, long rideId) {
        HashMap<String, String> healthMap = MiscHelpers.createSingletonMap("rideType", rideType);
        healthMap.put("id", String.valueOf(rideId));
        healthMap.put("userId", String.valueOf(riderId));
        // The URL is built from the map's values, so all three entries must be in the map before
        // this call.
        String url = ApiRequestUtils.buildRequestUrl(null, healthMap.values(), "/QRRide/newuser/bonuspoints");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, healthMap)
                .subscribeOn(SchedulersHolder.ioScheduler).subscribe(new BonusPointsCreditObserver());
    }
}
