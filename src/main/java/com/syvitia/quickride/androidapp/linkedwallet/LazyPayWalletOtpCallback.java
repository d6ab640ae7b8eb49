/*
 * Handles the reply to a LazyPay OTP validation call, and takes the progress dialog, activity and
 * receiver from the validator it was built with. Both paths first dismiss any progress dialog. A
 * reply is converted to a LinkedWallet, cached and passed to the receiver. An error is passed to
 * the receiver and then to the shared error processor.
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

public final class LazyPayWalletOtpCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * The validator's fields are read when the reply arrives, so the dialog, activity and receiver
     * are whatever it holds at that moment.
     */
    public final ValidateLazyPayWalletOtpRetrofit validator;

    public LazyPayWalletOtpCallback(ValidateLazyPayWalletOtpRetrofit validator) {
        this.validator = validator;
    }

    @Override
    public void onSuccess(QRServiceResult quickRideServiceResult) {
        ProgressDialog progressDialog = validator.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The wallet is cached before the receiver is told. Any failure here is logged, and
        // the receiver is told it failed.
        try {
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(quickRideServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(validator.activity).storeLinkedWalletDetails(linkedWallet);
            ValidateLazyPayWalletOtpRetrofit.ValidateLazyPayWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                // An exception thrown by verified itself is also caught below, so the receiver can
                // get verified and then failed for one reply.
                receiver.verified(linkedWallet);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.ValidateLazyPayWalletOtpRetrofit",
                    "Error in setResponse:", e);
            if (validator.receiver != null) {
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
            ValidateLazyPayWalletOtpRetrofit.ValidateLazyPayWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // The error processor runs only when a receiver exists. With no receiver or a null
                // throwable, nothing happens beyond closing the dialog.
                ErrorProcessUtil.processException(validator.activity, throwable, false, null);
            }
        }
    }
}
