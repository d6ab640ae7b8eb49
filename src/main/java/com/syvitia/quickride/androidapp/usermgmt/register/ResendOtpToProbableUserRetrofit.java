/*
 * Sends a resend-OTP PUT request for a probable user as soon as it is constructed. The constructor
 * builds a map of contactNo, countryCode and appName, passes its values with the path
 * /QRProbableUser/resendOtp to ViewUtils.buildUrl, runs the request on the IO scheduler and
 * delivers the response on the main thread to ResendOtpResponseCallback, which is given this
 * instance.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ResendOtpToProbableUserRetrofit {

    /**
     * Weak so the pending request does not keep the activity alive; null when no activity is
     * given.
     */
    protected final WeakReference<AppCompatActivity> activityRef;
    public final ResendOtpProbableUserReciever listener;

    public ResendOtpToProbableUserRetrofit(String phoneNumber, String countryCode, AppCompatActivity activity, ResendOtpProbableUserReciever listener){
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        } else {
            activityRef = null;
        }
        this.listener = listener;

        HashMap param = MiscHelpers.createMapOfTwo(1, "contactNo",phoneNumber,"countryCode", countryCode);
        param.put("appName", QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()));
              String url = ViewUtils.buildUrl(null,param.values(),"/QRProbableUser/resendOtp");
              RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).
                makePutRequestObs(url,param).
                        subscribeOn(SchedulersHolder.ioScheduler).
                 observeOn(MainThreadSchedulers.mainThread()).
                        subscribe(new ResendOtpResponseCallback(this));

    }

    /**
     * Outcome contract: failed with its cause, or success with no payload.
     */
    public interface ResendOtpProbableUserReciever {
          void failed(Throwable throwable);

          void success();

    }

}
