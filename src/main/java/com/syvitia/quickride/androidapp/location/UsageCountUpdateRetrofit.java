/*
 * Reports one use of an address to the usage-count endpoint with a PUT whose result is not used.
 * The call runs on the io scheduler and is observed on the main thread by UsageCountCallback.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UsageCountUpdateRetrofit {

    public static final String LOG_TAG = UsageCountUpdateRetrofit.class.getName();

    public void updateUsageCount(String address){
        HashMap<String,String> request = new HashMap<>(2);
        // String.valueOf never returns null, so only the address entry can be dropped below. With
        // a null address, the request carries userId alone.
        request.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        request.put("address",address);
        // drop parameters without a value
        request.values().removeAll(Collections.singleton(null));
        try {
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(RouteRepositoryRestClient.getUrl("/location/autocomplete/usageCount"), request)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new UsageCountCallback());
        }catch (Throwable t){
            // This catches errors thrown while building or subscribing. Failures of the call
            // itself arrive in UsageCountCallback.onErrorRes instead.
            Log.e(LOG_TAG, "updateUsageCount failed", t);
        }
    }
}
