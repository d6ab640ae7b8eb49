/*
 * Sends a GET with the user id and email as parameters to the status path built by
 * QuickRideServerRestClient.getUrl. The request is subscribed on SchedulersHolder.ioScheduler and
 * observed on the main-thread scheduler. No dialog is shown and no activity is held; the only
 * state is the receiver, which ReVerificationCallback can reach through the instance it is given.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.ReVerificationCallback;
import unnamed.SchedulersHolder;

/**
 * Asks the server on construction whether a re-verification mail was sent to the user's
 * registered email. ReVerificationCallback hands the answer to the user data cache and the
 * receiver.
 */
public class CheckForReVerificationInitiatedRetrofit {
    public final UserDataCacheReceiver receiver;

    public CheckForReVerificationInitiatedRetrofit(String requestedUserId, String regdEmail, UserDataCacheReceiver receiver) {
        this.receiver = receiver;
        HashMap<String, String> params = new HashMap<>();
        // Either value may be null; HashMap stores null values, so nothing here rejects them.
        params.put(UserRestServiceClient.USER_ID, requestedUserId);
        params.put(UserRestServiceClient.EMAIL, regdEmail);
        String url = QuickRideServerRestClient.getUrl(UserRestServiceClient.GETTING_REVERIFICATION_MAIL_SENT_STATUS_SERVICE_PATH);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ReVerificationCallback(this));
    }
}
