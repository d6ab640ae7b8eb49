/*
 * Finishes a request to link an Amazon Pay wallet, using the progress dialog, receiver, activity
 * and log tag held by the retrofit object that started it. Both outcomes dismiss the dialog first.
 * A success is converted to a LinkedWallet, saved in the user data cache and then handed to the
 * receiver. A failed conversion or cache write is logged and reported as a failure.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkAmazonpayCallback extends CallbackWrapperRx<QRServiceResult> {
    private final LinkAmazonpayRetrofit retrofit;

    public LinkAmazonpayCallback(LinkAmazonpayRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // A null error is not forwarded, so in that case the receiver hears nothing.
        if (e != null && retrofit.linkedWalletReceiver != null) {
            retrofit.linkedWalletReceiver.linkedWalletFailed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        try {
            LinkedWallet linkedWallet = RetrofitUtils.convertJsonToPOJO(result, LinkedWallet.class);
            // The wallet is cached before the receiver is told, so the receiver already finds it
            // in the cache.
            UserDataCache.getCacheInstance(retrofit.activity).storeLinkedWalletDetails(linkedWallet);
            if (retrofit.linkedWalletReceiver != null) {
                retrofit.linkedWalletReceiver.linkedWalletReceived(linkedWallet);
            }
        } catch (Throwable e) {
            Log.e(retrofit.className, "Error in setResponse:", e);
            if (retrofit.linkedWalletReceiver != null) {
                retrofit.linkedWalletReceiver.linkedWalletFailed(e);
            }
        }
    }
}
