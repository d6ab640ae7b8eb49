/*
 * Takes the result of a TMW OTP validation call and uses the wrapped validator for the progress
 * dialog, activity and receiver. Both outcomes start by dismissing any progress dialog. A
 * successful reply becomes a LinkedWallet, goes into the user data cache and is then passed to the
 * receiver. A failed call is passed to the receiver and on to the error processor.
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

public final class TmwWalletOtpCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * The callback reads the validator's dialog, activity and receiver each time it runs, so later
     * changes to them are seen.
     */
    public final ValidateTmwWalletOtpRetrofit validator;

    public TmwWalletOtpCallback(ValidateTmwWalletOtpRetrofit validator) {
        this.validator = validator;
    }

    @Override
    public void onSuccess(QRServiceResult quickRideServiceResult) {
        ProgressDialog progressDialog = validator.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The wallet is cached before the receiver is told. Any exception is logged, and the
        // receiver is told it failed.
        try {
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(quickRideServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(validator.activity).storeLinkedWalletDetails(linkedWallet);
            ValidateTmwWalletOtpRetrofit.ValidateTmwWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                // A throw from verified lands in the catch below, so the receiver may get failed
                // right after verified.
                receiver.verified(linkedWallet);
            }
        } catch (Throwable e) {
            // Unlike the other OTP callbacks, the log tag comes from a constant on the validator.
            Log.e(ValidateTmwWalletOtpRetrofit.LOG_TAG, "Error in setResponse :", e);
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
            ValidateTmwWalletOtpRetrofit.ValidateTmwWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // The error processor runs only when a receiver is present. A null throwable or no
                // receiver means only the dialog is dismissed.
                ErrorProcessUtil.processException(validator.activity, throwable, false, null);
            }
        }
    }
}
