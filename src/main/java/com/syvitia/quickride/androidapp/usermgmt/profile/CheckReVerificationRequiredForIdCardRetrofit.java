/*
 * Sends a GET whose only parameter is the user id to the status path from
 * QuickRideServerRestClient.getUrl. The request is subscribed on SchedulersHolder.ioScheduler and
 * observed on the main-thread scheduler. Nothing is shown on screen and this class has no failure
 * handling of its own. CheckReVerificationCallback gets this instance and can reach the receiver
 * through its field.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.util.HashMap;

import unnamed.CheckReVerificationCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/**
 * Asks the server on construction whether the user's company ID card needs re-verification.
 * CheckReVerificationCallback hands the answer to the user data cache and the receiver.
 */
public class CheckReVerificationRequiredForIdCardRetrofit {
    /**
     * Not read within this class; it is reachable from the callback through the instance passed to
     * it.
     */
    public final UserDataCacheReceiver userDataCacheReceiver;

    public CheckReVerificationRequiredForIdCardRetrofit(String userId, UserDataCacheReceiver userDataCacheReceiver) {
        this.userDataCacheReceiver = userDataCacheReceiver;
        HashMap<String, String> params = new HashMap<>();
        params.put(UserRestServiceClient.USER_ID, userId);
        String url = QuickRideServerRestClient.getUrl(UserRestServiceClient.GETTING_REVERIFICATION_SENT_STATUS_SERVICE_PATH);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CheckReVerificationCallback(this));
    }
}
