/*
 * Completes a Paytm OTP validation call by using the validator it holds for the progress dialog,
 * activity and receiver. Whichever way the call ends, any progress dialog is dismissed first. A
 * successful reply is turned into a LinkedWallet, stored in the user data cache and given to the
 * receiver. An error reply is given to the receiver and then to the common error processor.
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

public final class PaytmWalletOtpCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * Nothing from the validator is copied here. Each callback reads its current dialog, activity
     * and receiver.
     */
    public final ValidatePaytmWalletOtpRetrofit validator;

    public PaytmWalletOtpCallback(ValidatePaytmWalletOtpRetrofit validator) {
        this.validator = validator;
    }

    @Override
    public void onSuccess(QRServiceResult quickRideServiceResult) {
        ProgressDialog progressDialog = validator.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The wallet goes into the user cache before the receiver is notified. A failure at any
        // step is logged and the receiver is told it failed.
        try {
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(quickRideServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(validator.activity).storeLinkedWalletDetails(linkedWallet);
            ValidatePaytmWalletOtpRetrofit.ValidatePaytmWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                // Exceptions from verified are caught as well, so a receiver can see verified
                // followed by failed for the same reply.
                receiver.verified(linkedWallet);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.ValidatePaytmWalletOtpRetrofit", "Error in setResponse:",
                    e);
            if (validator.receiver != null) {
                // When the validator has no receiver, the failure is logged and goes no further.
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
            ValidatePaytmWalletOtpRetrofit.ValidatePaytmWalletOtpReceiver receiver = validator.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // The error processor runs only inside the receiver check. A null throwable or
                // null receiver leaves nothing done but the dialog dismissal.
                ErrorProcessUtil.processException(validator.activity, throwable, false, null);
            }
        }
    }
}
