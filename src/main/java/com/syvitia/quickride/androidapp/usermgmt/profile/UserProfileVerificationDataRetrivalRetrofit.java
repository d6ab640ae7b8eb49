/*
 * Starts a GET for a user's profile verification data as soon as it is constructed, with the user
 * id as its single parameter. The request runs on the io scheduler and its result is observed on
 * the main thread by ProfileVerificationDataCallback, which is given this object and can read
 * userId from it.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.ProfileVerificationDataCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserProfileVerificationDataRetrivalRetrofit {


    public static final String TAG = UserProfileRetrievalAsyncTask.class.getName();
    public final String userId;
    public UserProfileVerificationDataRetrivalRetrofit(String userId) {
        this.userId = userId;
        // The single-entry map supplies both the values for ViewUtils.buildUrl and the request
        // parameters.
        HashMap<String, String> params = MiscHelpers.createSingletonMap("userId", userId);
        String path = ViewUtils.buildUrl(null, params.values(), "/QRProfileVerificationData/profileVerificationData");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(path, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProfileVerificationDataCallback(this));
    }

}
