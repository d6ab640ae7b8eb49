/*
 * Sends a one-time password, used to link a wallet from this provider, as a PUT request to
 * /QRLinkedWallet/validate/otp/mobikwik. The constructor does all the work. It creates a progress
 * dialog and gets a parameter map from ImageLoader.showProgressAndCreateParams, then adds userId,
 * mobileNo and otp directly. It builds the URL from the map's values and subscribes. The call runs
 * on SchedulersHolder.ioScheduler, and MobikwikWalletOtpCallback observes the reply on the main
 * thread, holding this object for its receiver, activity and dialog fields.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class ValidateMobikwikWalletOtpRetrofit {
    public final ValidateMobikwikWalletOtpReceiver receiver;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;

    public ValidateMobikwikWalletOtpRetrofit(long userId, String mobileNo, String otp, AppCompatActivity activity, ValidateMobikwikWalletOtpReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // Must exist before showProgressAndCreateParams, which receives it.
        progressDialog = new ProgressDialog(activity);

        HashMap<String, String> params = ImageLoader.showProgressAndCreateParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        params.put("userId", String.valueOf(userId));
        params.put("mobileNo", mobileNo);
        params.put("otp", otp);

        // Every entry in the map, otp included, is handed to removeAndGetUrl as a value alongside
        // the endpoint path.
        String apiUrl = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRLinkedWallet/validate/otp/mobikwik");

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // The request starts on subscription, and no handle to the subscription is kept here.
        service.makePutRequestObs(apiUrl, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new MobikwikWalletOtpCallback(this));
    }

    /**
     * verified delivers the linked wallet, and failed delivers the error.
     */
    public interface ValidateMobikwikWalletOtpReceiver {
        void verified(LinkedWallet wallet);

        void failed(Throwable exception);
    }
}
