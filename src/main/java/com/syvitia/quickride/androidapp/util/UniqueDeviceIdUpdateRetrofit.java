/*
 * Reports a user's device unique id to the server as soon as the object is built. The constructor
 * keeps the id in deviceId and posts userId and deviceUniqueId to /QRUser/deviceuniqueid through
 * ApiEndPointsService on the io scheduler. The outcome goes to a DeviceUniqueIdUpdateObserver that
 * is given this instance, so no method call is needed afterwards.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.Map;

import unnamed.DeviceUniqueIdUpdateObserver;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UniqueDeviceIdUpdateRetrofit {

    public static final String LOG_TAG = UniqueDeviceIdUpdateRetrofit.class.getName();

    public final String deviceId;

    public UniqueDeviceIdUpdateRetrofit(long userId ,String androidDeviceId) {
        this.deviceId = androidDeviceId;

        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("deviceUniqueId", androidDeviceId);

        // ViewUtils.buildUrl receives the parameter values and the path, and the same map is also
        // sent as the request parameters.
        String url = ViewUtils.buildUrl(null, params.values(), "/QRUser/deviceuniqueid");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).subscribe(new DeviceUniqueIdUpdateObserver(this));

    }
}
