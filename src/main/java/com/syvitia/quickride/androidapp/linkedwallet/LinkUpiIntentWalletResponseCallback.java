/*
 * Completes the UPI intent wallet-linking request of its retrofit. Each outcome first dismisses
 * the retrofit's progress dialog if there is one. A non-null error is passed to the receiver and
 * to the shared error processor, only when a receiver is set. A successful result becomes a linked
 * wallet, which is written to the user data cache and then given to the receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkUpiIntentWalletResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LinkUpiIntentWalletRetrofit linkUpiIntentRetrofit;

    public LinkUpiIntentWalletResponseCallback(LinkUpiIntentWalletRetrofit linkUpiIntentRetrofit) {
        this.linkUpiIntentRetrofit = linkUpiIntentRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (linkUpiIntentRetrofit.progressDialog != null) {
            linkUpiIntentRetrofit.progressDialog.dismiss();
        }
        // A null error is dropped once the dialog is closed.
        if (e == null) return;
        if (linkUpiIntentRetrofit.receiver != null) {
            linkUpiIntentRetrofit.receiver.failed(e);
            // The error processor is only reached when a receiver exists, so with no receiver an
            // error is silent.
            ErrorProcessUtil.processException(linkUpiIntentRetrofit.activity, e, false, null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (linkUpiIntentRetrofit.progressDialog != null) {
            linkUpiIntentRetrofit.progressDialog.dismiss();
        }
        try {
            // Caching comes before the receiver call, so the stored details are current when the
            // receiver runs. A parse or storage exception is logged and the receiver gets the
            // failure call.
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(qrServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(linkUpiIntentRetrofit.activity).storeLinkedWalletDetails(linkedWallet);
            if (linkUpiIntentRetrofit.receiver != null) {
                linkUpiIntentRetrofit.receiver.succeed(linkedWallet);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkUpiIntentWalletRetrofit", "Error in setResponse:", throwable);
            if (linkUpiIntentRetrofit.receiver != null) {
                linkUpiIntentRetrofit.receiver.failed(throwable);
            }
        }
    }
}
