/*
 * Constructing an instance fetches all active rides of a user. The userId goes into a one-entry
 * parameter map, and the GET runs on the IO scheduler with its result observed on the main thread.
 * ActiveRidesSyncCallback is given this instance, through which it can reach the receiver.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetAllActiveRidesOfUserRetrofit {

    public final String logTag = GetAllActiveRidesOfUserRetrofit.class.getName();
    public final SyncAllRidesReciver receiver;

    public GetAllActiveRidesOfUserRetrofit(String userId, final SyncAllRidesReciver receiver) {
        // The receiver is assigned before the request is subscribed, so it is already set when the
        // callback gets this instance.
        this.receiver = receiver;
        HashMap paramMap = MiscHelpers.singletonMap("userId", userId);
        String url = ViewUtils.buildUrl(null, paramMap.values(), "/QRRide/all/active");
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url, paramMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new ActiveRidesSyncCallback(this));

    }

    public interface SyncAllRidesReciver {
        void success();

        void failed();
    }
}
