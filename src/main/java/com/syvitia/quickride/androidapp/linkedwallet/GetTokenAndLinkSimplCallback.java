/*
 * Handles the server reply for linking a Simpl wallet. onSuccess parses the result into a
 * LinkedWallet, stores it in the user cache, records in shared preferences that the Simpl offer
 * was displayed, asks for the wallet to become the default when it is not, and then hands the
 * wallet to the retrofit's receiver. onErrorRes passes a non-null error to that receiver. Neither
 * path calls a receiver that is null.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class GetTokenAndLinkSimplCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * Supplies the receiver, which is read when the callback runs rather than captured at
     * construction.
     */
    public final GetTokenAndLinkSimplRetrofit retrofit;

    public GetTokenAndLinkSimplCallback(GetTokenAndLinkSimplRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Any exception in this block is logged, and the receiver gets the failure call.
        try {
            LinkedWallet wallet = RetrofitUtils.convertJsonToPOJO(result, LinkedWallet.class);
            UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext())
                    .storeLinkedWalletDetails(wallet);
            SharedPreferencesHelper.updateSimplOfferDisplayed(QuickRideApplication.getInstance().getApplicationContext());
            // Make the newly linked wallet the default one if it is not already
            if (!wallet.getDefaultWallet()) {
                // Passes no receiver (null), so the outcome of this default-wallet change is not
                // reported back to this callback or its receiver.
                new ModifyTheDefaultLinkedWalletOfUserRetrofit(wallet.getUserId(), wallet.getType(),
                        QuickRideApplication.getInstance().getCurrentActivity(), false, null);
            }
            LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.succeed(wallet);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetTokenAndLinkSimplRetrofit", "Error in setResponse :",
                    e);
            if (retrofit.receiver != null) {
                retrofit.receiver.failed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // A null throwable is ignored, so the receiver hears nothing in that case.
        if (throwable != null) {
            LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
            }
        }
    }
}
