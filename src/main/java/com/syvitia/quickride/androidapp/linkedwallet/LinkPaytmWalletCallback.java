/*
 * Handles the reply to the wallet-linking request made by its retrofit, which owns the progress
 * dialog, the receiver, the activity and the log tag used here. Each outcome dismisses the dialog
 * first. A non-null error is passed to the receiver and then to the shared error processor, and
 * both calls happen only when a receiver is set. On success the result is converted to a linking
 * response and handed to the receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkPaytmWalletCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LinkPaytmWalletRetrofit linkPaytmRetrofit;

    public LinkPaytmWalletCallback(LinkPaytmWalletRetrofit linkPaytmRetrofit) {
        this.linkPaytmRetrofit = linkPaytmRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (linkPaytmRetrofit.progressDialog != null) {
            linkPaytmRetrofit.progressDialog.dismiss();
        }
        // A null error ends the method once the dialog is closed, so nobody else is told of it.
        if (e == null) return;
        // With no receiver, the error processor is not called either, because that call is inside
        // this check, so the user sees nothing.
        if (linkPaytmRetrofit.receiver != null) {
            linkPaytmRetrofit.receiver.failed(e);
            ErrorProcessUtil.processException(linkPaytmRetrofit.activity, e, false, null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (linkPaytmRetrofit.progressDialog != null) {
            linkPaytmRetrofit.progressDialog.dismiss();
        }
        try {
            // Parsing happens inside the try. A malformed result is logged under the
            // retrofit's tag and passed to the receiver as failed.
            PaytmLinkingWalletResponse paytmLinkingWalletResponse = RetrofitUtils.convertJsonToPOJO(qrServiceResult, PaytmLinkingWalletResponse.class);
            if (linkPaytmRetrofit.receiver != null) {
                linkPaytmRetrofit.receiver.succeed(paytmLinkingWalletResponse);
            }
        } catch (Throwable throwable) {
            Log.e(linkPaytmRetrofit.tag, "Error while linking paytm :", throwable);
            if (linkPaytmRetrofit.receiver != null) {
                linkPaytmRetrofit.receiver.failed(throwable);
            }
        }
    }
}
