/*
 * Handles the reply to the wallet-linking request sent by its retrofit. Both outcomes first
 * dismiss the retrofit's progress dialog when present. A non-null error goes to the receiver and
 * then the shared error processor, and only when a receiver is set. A successful result is
 * converted into a link response and passed to the receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.TmwWalletLinkResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkTmwWalletCallback extends CallbackWrapperRx<QRServiceResult> {
    public final  LinkTmwWalletRetrofit linkTmwRetrofit;

    public LinkTmwWalletCallback(LinkTmwWalletRetrofit linkTmwRetrofit) {
        this.linkTmwRetrofit = linkTmwRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (linkTmwRetrofit.progressDialog != null) {
            linkTmwRetrofit.progressDialog.dismiss();
        }
        // Null errors end here after the dialog is dismissed, so nothing is reported.
        if (e == null) return;
        if (linkTmwRetrofit.receiver != null) {
            linkTmwRetrofit.receiver.failed(e);
            ErrorProcessUtil.processException(linkTmwRetrofit.activity,e,false,null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (linkTmwRetrofit.progressDialog != null) {
            linkTmwRetrofit.progressDialog.dismiss();
        }
        try {
            // Parsing is inside the try, so a bad result is logged and the receiver gets the
            // failure call.
            TmwWalletLinkResponse tmwWalletLinkResponse = RetrofitUtils.convertJsonToPOJO(qrServiceResult, TmwWalletLinkResponse.class);
            if (linkTmwRetrofit.receiver != null){
                this.linkTmwRetrofit.receiver.succeed(tmwWalletLinkResponse);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkTmwWalletRetrofit", "Error in setResponse :", e);
            if (linkTmwRetrofit.receiver != null) {
                linkTmwRetrofit.receiver.failed(e);
            }
        }
    }
}
