/*
 * Handles the reply to the OTP validation of a wallet-linking request made by its retrofit. Each
 * outcome first dismisses the retrofit's progress dialog when present. A non-null error is sent to
 * the receiver and to the shared error processor, only when a receiver is set. A successful result
 * is parsed into a linked wallet, stored in the user data cache, and then reported through the
 * receiver's verified call.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class ValidateFreechargeWalletOtpCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ValidateFreechargeWalletOtpRetrofit validateFreechargeRetrofit;

    public ValidateFreechargeWalletOtpCallback(ValidateFreechargeWalletOtpRetrofit validateFreechargeRetrofit) {
        this.validateFreechargeRetrofit = validateFreechargeRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (validateFreechargeRetrofit.progressDialog != null) {
            validateFreechargeRetrofit.progressDialog.dismiss();
        }
        // A null error is dropped after the dialog is closed, so the receiver is not told.
        if (e == null) return;
        if (validateFreechargeRetrofit.receiver != null) {
            validateFreechargeRetrofit.receiver.failed(e);
            // This call sits inside the receiver check, so without a receiver the user gets no
            // error display.
            ErrorProcessUtil.processException(validateFreechargeRetrofit.activity, e, false, null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (validateFreechargeRetrofit.progressDialog != null) {
            validateFreechargeRetrofit.progressDialog.dismiss();
        }
        try {
            // The wallet is cached before verified is called, so the receiver finds it already
            // stored. If parsing or storing throws, verified is never called; the error is logged
            // under the retrofit's name and the receiver is told it failed.
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(qrServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(validateFreechargeRetrofit.activity).storeLinkedWalletDetails(linkedWallet);
            if (validateFreechargeRetrofit.receiver != null) {
                validateFreechargeRetrofit.receiver.verified(linkedWallet);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.ValidateFreechargeWalletOtpRetrofit", "Error in setResponse:", throwable);
            if (validateFreechargeRetrofit.receiver != null) {
                validateFreechargeRetrofit.receiver.failed(throwable);
            }
        }
    }
}
