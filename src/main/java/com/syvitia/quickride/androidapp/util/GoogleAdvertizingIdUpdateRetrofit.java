/*
 * Reports the device's Google advertising id to the server, keyed by phone number, as a side
 * effect of construction. The constructor reads the id, builds a parameter map and a URL from it,
 * and fires an asynchronous PUT whose outcome is handed to a consumer holding the same id.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.AdvertisingIdUpdateConsumer;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GoogleAdvertizingIdUpdateRetrofit {

    public static final String LOG_TAG = "com.syvitia.quickride.androidapp.util.GoogleAdvertizingIdUpdateRetrofit";

    // Sends the device's Google advertising id for the given phone number to the server.
    public GoogleAdvertizingIdUpdateRetrofit(long phoneNumber) {
        String googleAdvertisingId = DeviceUniqueIDProxy.getGoogleAdvertisingId();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("phone", String.valueOf(phoneNumber));
        parameters.put("googleAdvertisingId",googleAdvertisingId);
        String url = ViewUtils.buildUrl(null,parameters.values(), "/QRUser/updateGoogleAdvertizingId");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Subscribing starts the request on the I/O scheduler, so the constructor returns before
        // the network call finishes.
        apiEndPointsService.makePutRequestObs(url,parameters)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new AdvertisingIdUpdateConsumer(googleAdvertisingId));
    }

}
