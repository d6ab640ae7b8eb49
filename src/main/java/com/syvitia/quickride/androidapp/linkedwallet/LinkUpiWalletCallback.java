/*
 * Finishes the UPI wallet-linking request of its retrofit, which supplies the progress dialog,
 * receiver and activity read here. Both outcomes first dismiss the dialog when present. A non-null
 * error goes to the receiver and then the shared error processor, and only when a receiver is set.
 * On success the result is parsed into a linked wallet, cached for the user and passed to the
 * receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkUpiWalletCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LinkUPIWalletRetrofit linkUpiRetrofit;

    public LinkUpiWalletCallback(LinkUPIWalletRetrofit linkUpiRetrofit) {
        this.linkUpiRetrofit = linkUpiRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (linkUpiRetrofit.progressDialog != null) {
            linkUpiRetrofit.progressDialog.dismiss();
        }
        // When the error is null, the method returns after the dialog is closed and reports
        // nothing.
        if (e == null) return;
        if (linkUpiRetrofit.receiver != null) {
            linkUpiRetrofit.receiver.failed(e);
            ErrorProcessUtil.processException(linkUpiRetrofit.activity,e,false,null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (linkUpiRetrofit.progressDialog != null) {
            linkUpiRetrofit.progressDialog.dismiss();
        }
        try {
            // The wallet is stored in the user cache before the receiver is called, so the
            // receiver sees the cached wallet. If parsing or storing throws, the failure is logged
            // and the receiver gets the failure call.
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(qrServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(linkUpiRetrofit.activity).storeLinkedWalletDetails(linkedWallet);
            if (linkUpiRetrofit.receiver != null) {
                linkUpiRetrofit.receiver.succeed(linkedWallet);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkUPIWalletRetrofit","Error in setResponse:",throwable);
            if (linkUpiRetrofit.receiver != null) {
                linkUpiRetrofit.receiver.failed(throwable);
            }
        }
    }
}
