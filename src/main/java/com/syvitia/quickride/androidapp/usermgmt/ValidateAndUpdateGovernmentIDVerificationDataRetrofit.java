/*
 * Submits government ID verification data for the session user as a POST to the government ID link
 * endpoint. The constructor adds userId and a fixed verification provider to the caller's map and
 * builds the URL from the map values. The result is delivered on the main thread to a
 * GovernmentIdVerificationCallback that is given this object.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ValidateAndUpdateGovernmentIDVerificationDataRetrofit {
    public final AppCompatActivity activity;
    public final Map<String,String> params;
    public final UpdateGovernmentIDVerificationDataReciever callback;

    public ValidateAndUpdateGovernmentIDVerificationDataRetrofit(Map<String,String> paramsMap, AppCompatActivity activity, UpdateGovernmentIDVerificationDataReciever updateGovernmentIDVerificationDataReciever) {
        this.activity = activity;
        this.callback = updateGovernmentIDVerificationDataReciever;
        // The caller's map is used as is, not copied. The userId and verificationProvider entries
        // added next therefore also appear in the caller's map and replace any existing keys with
        // those names.
        params = paramsMap;
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("verificationProvider", "Hyper Verge");
        String url = ViewUtils.buildUrl(null, params.values(), "/QRUserVerification//link/governmentId");

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiEndPointsService.makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GovernmentIdVerificationCallback(ValidateAndUpdateGovernmentIDVerificationDataRetrofit.this));
    }

    public interface UpdateGovernmentIDVerificationDataReciever{
        void success(ProfileVerificationData profileVerificationData);
        void failed(Throwable throwable);
    }
}
