/*
 * Sends a one-time password, used to link a wallet from this provider, as a PUT request to
 * /QRLinkedWallet/validate/otp/tmw. The constructor does all the work. It creates a progress
 * dialog and gets a parameter map from ImageLoader.showProgressAndCreateParams, then adds userId,
 * mobileNo and email. otp and transactionId pass through ImageLoader.putParamsAndGetValues to
 * produce the values for MiscHelpers.removeAndGetUrl. The call runs on
 * SchedulersHolder.ioScheduler, and TmwWalletOtpCallback observes the reply on the main thread,
 * holding this object.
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

public class ValidateTmwWalletOtpRetrofit {

    /**
     * getName gives the binary name of this top-level class, which matches its dotted package
     * path.
     */
    public static final String LOG_TAG = ValidateTmwWalletOtpRetrofit.class.getName();

    /**
     * For the nested interface, getCanonicalName joins the names with a dot, giving
     * ValidateTmwWalletOtpRetrofit.ValidateTmwWalletOtpReceiver. getName would use a $ there
     * instead.
     */
    public static final String RECEIVER_CLASS_NAME = ValidateTmwWalletOtpReceiver.class.getCanonicalName();

    public final ValidateTmwWalletOtpReceiver receiver;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;

    public ValidateTmwWalletOtpRetrofit(long userId, String mobileNo, String email, String otp, String transactionId, AppCompatActivity activity, ValidateTmwWalletOtpReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // Created before the parameter call, which receives this dialog.
        this.progressDialog = new ProgressDialog(activity);

        HashMap<String, String> params = ImageLoader.showProgressAndCreateParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        params.put("userId", String.valueOf(userId));
        params.put("mobileNo", mobileNo);
        params.put("email", email);

        // otp and transactionId go through putParamsAndGetValues, and its result, not the whole
        // map, is what removeAndGetUrl receives.
        String apiUrl = MiscHelpers.removeAndGetUrl(null, ImageLoader.putParamsAndGetValues(params, "otp", otp, "transactionId", transactionId), "/QRLinkedWallet/validate/otp/tmw");

        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // The request starts on subscription, and no handle to the subscription is kept here.
        service.makePutRequestObs(apiUrl, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new TmwWalletOtpCallback(this));
    }

    /**
     * verified delivers the linked wallet, and failed delivers the error.
     */
    public interface ValidateTmwWalletOtpReceiver {
        void verified(LinkedWallet wallet);

        void failed(Throwable exception);
    }
}
