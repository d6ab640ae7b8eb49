/*
 * Relays the result of a wallet-link request to the retrofit's receiver. Both paths dismiss the
 * progress dialog when present; success parses the payload into the response model and calls
 * succeed(), and a non-null error calls failed() and then hands the error to the app's shared
 * error processing for the retrofit's activity.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.freecharge.FreechargeResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkFreechargeWalletCallback extends CallbackWrapperRx<QRServiceResult> {

    public final LinkFreechargeWalletRetrofit retrofit;

    public LinkFreechargeWalletCallback(LinkFreechargeWalletRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A parse error or a throw from succeed() is logged and reported through failed().
        try {
            // The parsed response goes to the receiver as is; this callback updates no cache or
            // preference.
            FreechargeResponse response = RetrofitUtils.convertJsonToPOJO(result, FreechargeResponse.class);
            LinkFreechargeWalletRetrofit.LinkFreechargeWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.succeed(response);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkFreechargeWalletRetrofit", "Error in setResponse:",
                    e);
            if (retrofit.receiver != null) {
                retrofit.receiver.failed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // With a null throwable nothing is reported and the error processing is skipped.
        if (throwable != null) {
            LinkFreechargeWalletRetrofit.LinkFreechargeWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // Called after failed(), and skipped when no receiver is set, so an error nobody
                // receives is not surfaced by this call.
                ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
            }
        }
    }
}
