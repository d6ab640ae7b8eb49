/*
 * Tells the server whether the rate-us dialog was shown for a user. The constructor builds the
 * userId and isDisplayed parameters, builds the request URL from their values and subscribes on
 * the IO scheduler with a NoOpCallback. No result is passed back to the caller.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.NoOpCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UpdateAllowRateUsDisplayedRetrofit{

    // -----------------------------------------------------------------------------
    // Constructor

    public UpdateAllowRateUsDisplayedRetrofit(String userId, boolean rateUsDialogStatus){
        
        HashMap<String, String> params = MiscHelpers.createSingletonMap("userId",  userId);
        // The flag is sent as the text "true" or "false".
        params.put("isDisplayed", String.valueOf(rateUsDialogStatus));

        // The same map's values go into the URL and the map itself is also sent with the PUT.
        String url = ViewUtils.buildUrl(null, params.values(), "/QRUser/update/rateUsDialogStatus");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new NoOpCallback());
    }
}
