/*
 * Completes the request that updates the transaction reference id of a linked-wallet transaction.
 * Both outcomes dismiss the retrofit's progress dialog when one is present. A non-null error goes
 * only to the receiver and is never passed to the shared error processor. A success calls the
 * receiver's success without reading the result.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UpdateTxnRefIdWalletCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateTxnRefIDForLinkedWalletTxnRetrofit updateTxnRefIdRetrofit;

    public UpdateTxnRefIdWalletCallback(UpdateTxnRefIDForLinkedWalletTxnRetrofit updateTxnRefIdRetrofit) {
        this.updateTxnRefIdRetrofit = updateTxnRefIdRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (updateTxnRefIdRetrofit.progressDialog != null) {
            updateTxnRefIdRetrofit.progressDialog.dismiss();
        }
        // A null error returns here after the dialog is closed.
        if (e == null) return;
        if (updateTxnRefIdRetrofit.receiver != null) {
            updateTxnRefIdRetrofit.receiver.failed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (updateTxnRefIdRetrofit.progressDialog != null) {
            updateTxnRefIdRetrofit.progressDialog.dismiss();
        }
        // If the receiver's success throws, the exception is logged under the retrofit's class
        // name and the receiver gets no failed call.
        try {
            if (updateTxnRefIdRetrofit.receiver != null) {
                updateTxnRefIdRetrofit.receiver.success();
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpdateTxnRefIDForLinkedWalletTxnRetrofit","Error in setResponse:",throwable);
        }

    }
}
