/*
 * Sends a one-time password, used to link a wallet from this provider, to the server as a PUT
 * request to /QRLinkedWallet/validate/otp/freecharge. The constructor does all the work. It
 * creates a progress dialog and gets a parameter map from ImageLoader.showProgressAndCreateParams,
 * then adds userId and mobileNo. It builds the URL from the otp and otpId values, then subscribes.
 * The request runs on SchedulersHolder.ioScheduler, and the reply is observed on the main thread
 * by ValidateFreechargeWalletOtpCallback. That callback is given this object, whose fields hold
 * the receiver, activity and dialog.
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

public class ValidateFreechargeWalletOtpRetrofit {
    public final ValidateFreechargeWalletOtpReceiver receiver;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;

    public ValidateFreechargeWalletOtpRetrofit(long userId, String mobileNo, String otp, String otpId, AppCompatActivity activity, ValidateFreechargeWalletOtpReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // Created before the parameter call so that call receives a live dialog instance.
        progressDialog = new ProgressDialog(activity);

        HashMap<String, String> params = ImageLoader.showProgressAndCreateParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        params.put("userId", String.valueOf(userId));
        params.put("mobileNo", mobileNo);

        // otp and otpId go through putParamsAndGetValues rather than being put directly. Its
        // return value is what removeAndGetUrl receives together with the endpoint path.
        String apiUrl = MiscHelpers.removeAndGetUrl(null, ImageLoader.putParamsAndGetValues(params, "otp", otp, "otpId", otpId), "/QRLinkedWallet/validate/otp/freecharge");

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // Subscribing starts the request at once. No handle to the subscription is kept, so this
        // object cannot stop it.
        service.makePutRequestObs(apiUrl, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new ValidateFreechargeWalletOtpCallback(this));
    }

    /**
     * verified delivers the linked wallet, and failed delivers the error.
     */
    public interface ValidateFreechargeWalletOtpReceiver {
        void verified(LinkedWallet wallet);

        void failed(Throwable exception);
    }
}
