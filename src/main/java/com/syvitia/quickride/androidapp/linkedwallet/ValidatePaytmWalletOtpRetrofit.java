/*
 * Sends a one-time password, used to link a wallet from this provider, as a PUT request to
 * /QRLinkedWallet/validate/otp/paytm. The constructor does all the work. It creates a progress
 * dialog and gets a parameter map from ImageLoader.showProgressAndCreateParams, then adds userId,
 * mobileNo and email. otp and uuid go through ImageLoader.putParamsAndGetValues to produce the
 * values for MiscHelpers.removeAndGetUrl. The call runs on SchedulersHolder.ioScheduler, and
 * PaytmWalletOtpCallback observes the reply on the main thread, holding this object.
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

public class ValidatePaytmWalletOtpRetrofit {
    public final ValidatePaytmWalletOtpReceiver receiver;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;

    public ValidatePaytmWalletOtpRetrofit(long userId, String mobileNo, String email, String otp, String uuid, AppCompatActivity activity, ValidatePaytmWalletOtpReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // Created before the parameter call so that call receives a live dialog.
        progressDialog = new ProgressDialog(activity);

        HashMap<String, String> params = ImageLoader.showProgressAndCreateParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        params.put("userId", String.valueOf(userId));
        params.put("mobileNo", mobileNo);
        params.put("email", email);

        // Unlike the direct puts above, otp and uuid are handled by putParamsAndGetValues. Its
        // result, not the whole map, is what removeAndGetUrl receives.
        String apiUrl = MiscHelpers.removeAndGetUrl(null, ImageLoader.putParamsAndGetValues(params, "otp", otp, "uuid", uuid), "/QRLinkedWallet/validate/otp/paytm");

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // The request starts on subscription, and no handle to the subscription is kept here.
        service.makePutRequestObs(apiUrl, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new PaytmWalletOtpCallback(this));
    }

    /**
     * verified delivers the linked wallet, and failed delivers the error.
     */
    public interface ValidatePaytmWalletOtpReceiver {
        void verified(LinkedWallet wallet);

        void failed(Throwable exception);
    }
}
