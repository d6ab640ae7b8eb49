/*
 * Sends the three OTP calls of wallet phone verification (start, resend and verify) to the wallet
 * management server. Each method serialises the given OtpVerification to JSON under the single
 * form key "request", builds the endpoint URL and posts it through the shared Retrofit client as
 * an observable. The reply is delivered to a VerificationResponseObserver, which gets the caller's
 * listener and a different integer per call: 0 for start, 2 for resend, 1 for verify. No state is
 * kept between calls.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QRWalletVerificationRetrofit {

    public void initiatePhoneNumber(OtpVerification otpVerification, final RetrofitResponseListener<OtpVerification> responseListener){
        HashMap<String, String> params = new HashMap<>();
        params.put("request", GsonUtils.getJSONTextFromObject(otpVerification));
        // Removing null from the values view drops the whole entry, so if serialisation yields
        // null the POST goes out with no "request" field at all rather than a null one.
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/otp/initiate");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // subscribeOn keeps the network work on the IO scheduler, and observeOn brings the
        // listener callbacks back to the Android main thread so they may touch views.
        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerificationResponseObserver(responseListener,0));
    }

    public void resendInitiatePhoneNumber(OtpVerification otpVerification, final RetrofitResponseListener<OtpVerification> responseListener){
        HashMap<String, String> params = new HashMap<>();
        params.put("request", GsonUtils.getJSONTextFromObject(otpVerification));
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/otp/resend");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerificationResponseObserver(responseListener,2));
    }

    public void validatePhoneNumber(OtpVerification otpVerification, final RetrofitResponseListener<Void> responseListener){
        HashMap<String, String> params = new HashMap<>();
        params.put("request", GsonUtils.getJSONTextFromObject(otpVerification));
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/otp/verify");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerificationResponseObserver(responseListener,1));
    }
}
