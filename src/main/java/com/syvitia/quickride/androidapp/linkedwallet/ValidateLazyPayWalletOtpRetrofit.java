/*
 * Sends a one-time password, used to link a wallet from this provider, as a PUT request to
 * /QRLinkedWallet/validate/otp/lazyPay. The constructor does all the work. It creates a progress
 * dialog and gets a parameter map from ImageLoader.showProgressAndCreateParams, then adds userId,
 * mobileNo and otp directly. It builds the URL from the map's values and subscribes. The call runs
 * on SchedulersHolder.ioScheduler, and LazyPayWalletOtpCallback observes the reply on the main
 * thread, holding this object for its receiver, activity and dialog.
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

public class ValidateLazyPayWalletOtpRetrofit {
    public final ValidateLazyPayWalletOtpReceiver receiver;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;

    public ValidateLazyPayWalletOtpRetrofit(long userId, String mobileNo, String otp, AppCompatActivity activity, ValidateLazyPayWalletOtpReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // Must exist before showProgressAndCreateParams, which receives it.
        progressDialog = new ProgressDialog(activity);

        HashMap<String, String> params = ImageLoader.showProgressAndCreateParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        params.put("userId",String.valueOf(userId));
        params.put("mobileNo",mobileNo);
        params.put("otp", otp);

        // All entries of the map, including otp, are passed to removeAndGetUrl as values, with no
        // separate otp step.
        String apiUrl = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRLinkedWallet/validate/otp/lazyPay");

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // The request starts on subscription, and no handle to the subscription is kept here.
        service.makePutRequestObs(apiUrl, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new LazyPayWalletOtpCallback(this));
    }

    /**
     * verified delivers the linked wallet, and failed delivers the error.
     */
    public interface ValidateLazyPayWalletOtpReceiver {
        void verified(LinkedWallet wallet);

        void failed(Throwable exception);
    }
}
