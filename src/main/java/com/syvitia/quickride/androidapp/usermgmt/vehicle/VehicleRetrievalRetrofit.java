/*
 * Fetching a vehicle by owner starts as soon as the object is constructed. The constructor builds
 * the URL from the vehicle service path and the owner id, then issues a GET through the Retrofit
 * endpoint service. The request is subscribed on SchedulersHolder.ioScheduler and observed on
 * MainThreadSchedulers.mainThread(). The result goes to a VehicleRetrievalCallback that holds this
 * object, so it can reach ownerId, cacheReceiver and the mutable vehicle field.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.VehicleRetrievalCallback;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class VehicleRetrievalRetrofit {
    public final String ownerId;
    public final String logTag = VehicleRetrievalRetrofit.class.getName();
    public final UserDataCacheReceiver cacheReceiver;
    public Vehicle vehicle;

    public VehicleRetrievalRetrofit(String ownerId, UserDataCacheReceiver cacheReceiver) {
        // Both fields are assigned before the request is started, so they are already set when the
        // callback runs.
        this.cacheReceiver = cacheReceiver;
        this.ownerId = ownerId;
        HashMap<String,String> paramsMap = MiscHelpers.createMap(5, VehicleRestServiceClient.OWNER_ID, ownerId);
        String url = ViewUtils.buildUrl(null, paramsMap.values(), VehicleRestServiceClient.VEHICLE_SERVICE_PATH);
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new VehicleRetrievalCallback(this));
    }
}
