/*
 * Sends the OTP typed for a probable user to the server for checking, together with the contact
 * number, a fixed "+91" country code and the app name. The PUT runs on the IO scheduler and its
 * result is observed on the main thread by VerifyProbableUserResponseCallback. That callback
 * receives this instance and so can reach listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class VerifyProbableUserRetrofit {

    /**
     * Declared with the receiver interface type but filled with the VerifyProbableUserCallback
     * passed to the constructor.
     */
    public final VerifyProbableUserReciever listener;
    protected final WeakReference<AppCompatActivity> activityRef;

    // -----------------------------------------------------------------------------
    // Constructor

    public VerifyProbableUserRetrofit(String contactNo, String otp, AppCompatActivity activity, VerifyProbableUserCallback verifyProbableUserCallback) {
            this.activityRef = new WeakReference<>(activity);
            this.listener = verifyProbableUserCallback;
            // The parameter still holds a strong reference until this line, so this yields the
            // same activity, or null only when null was passed in, in which case no request is
            // sent.
            activity = activityRef.get();
            if(activity != null) {
                // The country code is always "+91" whatever the number, and the app name and OTP
                // are added below.
                HashMap<String, String> params = MiscHelpers.createMapOfTwo(1, "contactNo", contactNo, "countryCode", "+91");
                params.put("appName", QuickRideApplication.getApplicationName(activity));
                params.put("otp", otp);
                // Unlike the other requests in this package, the URL is the bare endpoint and is
                // not built from the parameter values; the map is sent only with the PUT.
                String url = QuickRideServerRestClient.getUrl("/QRProbableUser/verifyOtp");
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                        .makePutRequestObs(url, params)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new VerifyProbableUserResponseCallback(this));
            }
    }

    // -----------------------------------------------------------------------------
    // Inner Classes

    public interface VerifyProbableUserReciever{

        public void success();
        public void failed(Throwable e);
    }
}
