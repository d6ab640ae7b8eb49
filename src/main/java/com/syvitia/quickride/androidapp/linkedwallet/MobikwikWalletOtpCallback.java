/*
 * Processes the reply to a Mobikwik OTP validation call through the validator it wraps, which
 * supplies the progress dialog, activity and receiver. Any progress dialog is dismissed before
 * anything else on both paths. On success the reply becomes a LinkedWallet that is stored in the
 * user data cache and then handed to the receiver. On error the receiver is told and the error
 * processor handles the throwable.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class MobikwikWalletOtpCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * The dialog, activity and receiver are read through this reference at callback time, not
     * captured when the callback is built.
     */
    public final ValidateMobikwikWalletOtpRetrofit validator;

    public MobikwikWalletOtpCallback(ValidateMobikwikWalletOtpRetrofit validator) {
        this.validator = validator;
    }

    @Override
    public void onSuccess(QRServiceResult quickRideServiceResult) {
        ProgressDialog progressDialog = validator.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The linked wallet is cached before the receiver gets it. Exceptions are logged, and the
        // receiver is told it failed.
        try {
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(quickRideServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(validator.activity).storeLinkedWalletDetails(linkedWallet);
            ValidateMobikwikWalletOtpRetrofit.ValidateMobikwikWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                // If verified throws, the catch below also runs, so one reply can reach the
                // receiver as verified and then as failed.
                receiver.verified(linkedWallet);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.ValidateMobikwikWalletOtpRetrofit",
                    "Error in setResponse:", e);
            if (validator.receiver != null) {
                // With no receiver the failure is only logged.
                validator.receiver.failed(e);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = validator.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (throwable != null) {
            ValidateMobikwikWalletOtpRetrofit.ValidateMobikwikWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // The error processor is reached only through a non-null receiver. A null
                // throwable or a missing receiver ends the call after the dialog is dismissed.
                ErrorProcessUtil.processException(validator.activity, throwable, false, null);
            }
        }
    }
}
