/*
 * Completes the wallet-linking call of its retrofit. Both outcomes first dismiss the retrofit's
 * progress dialog when it exists. A non-null error is passed to the receiver and to the shared
 * error processor, and only when a receiver is set. A successful result is parsed into a linked
 * wallet and stored in the user data cache, the offer-displayed preference is updated, and then
 * the wallet goes to the receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkSimplWalletResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LinkSimplWalletRetrofit linkSimplRetrofit;

    public LinkSimplWalletResponseCallback(LinkSimplWalletRetrofit linkSimplRetrofit) {
        this.linkSimplRetrofit = linkSimplRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (linkSimplRetrofit.progressDialog != null) {
            linkSimplRetrofit.progressDialog.dismiss();
        }
        // A null error returns here after the dialog is closed, with no receiver or
        // error-processor call.
        if (e == null) return;
        if (linkSimplRetrofit.receiver != null) {
            linkSimplRetrofit.receiver.failed(e);
            ErrorProcessUtil.processException(linkSimplRetrofit.activity, e, false, null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (linkSimplRetrofit.progressDialog != null) {
            linkSimplRetrofit.progressDialog.dismiss();
        }
        try {
            // The retrofit's activity is the context for both the cache lookup and the preferences
            // update.
            AppCompatActivity context = linkSimplRetrofit.activity;
            // The cache and the preference are updated before the receiver runs, so the receiver
            // already sees the stored wallet. If parsing or storing throws, the later steps are
            // skipped, the error is logged and the receiver gets the failure call.
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(qrServiceResult, LinkedWallet.class);
            UserDataCache.getCacheInstance(context).storeLinkedWalletDetails(linkedWallet);
            SharedPreferencesHelper.updateSimplOfferDisplayed(context);
            if(linkSimplRetrofit.receiver != null){
                linkSimplRetrofit.receiver.succeed(linkedWallet);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkSimplWalletRetrofit", "Error in setResponse :", throwable);
            if (linkSimplRetrofit.receiver != null) {
                linkSimplRetrofit.receiver.failed(throwable);
            }
        }
    }
}
