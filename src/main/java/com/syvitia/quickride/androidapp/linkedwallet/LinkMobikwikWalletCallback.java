/*
 * Finishes the wallet-linking request started by its retrofit, which holds the progress dialog,
 * the receiver and the activity that this class reads. Both outcomes first dismiss the progress
 * dialog if one exists. An error reaches the receiver and the shared error processor only when it
 * is non-null and a receiver is set. A success calls the receiver's no-argument succeed and never
 * reads the result body.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkMobikwikWalletCallback extends CallbackWrapperRx<QRServiceResult> {
    public final LinkMobikwikWalletRetrofit mobikwikRetrofit;

    public LinkMobikwikWalletCallback(LinkMobikwikWalletRetrofit mobikwikRetrofit) {
        this.mobikwikRetrofit = mobikwikRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (mobikwikRetrofit.progressDialog != null) {
            mobikwikRetrofit.progressDialog.dismiss();
        }
        // A null error stops here once the dialog is closed, so neither the receiver nor the error
        // processor is called.
        if (e == null) return;
        if (mobikwikRetrofit.receiver != null) {
            mobikwikRetrofit.receiver.failed(e);
            ErrorProcessUtil.processException(mobikwikRetrofit.activity,e,false,null);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (mobikwikRetrofit.progressDialog != null) {
            mobikwikRetrofit.progressDialog.dismiss();
        }
        // An exception thrown by the receiver's succeed is caught and logged under the retrofit's
        // class name, so it goes no further up the call.
        try {
            if (mobikwikRetrofit.receiver != null) {
                mobikwikRetrofit.receiver.succeed();
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkMobikwikWalletRetrofit","Error in setResponse:",throwable);
        }
    }
}
