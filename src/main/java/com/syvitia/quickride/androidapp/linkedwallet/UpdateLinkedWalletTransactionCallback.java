/*
 * Relays the result of updating a linked-wallet transaction to the retrofit's receiver: success()
 * when the call succeeds, with the response body unread, and failed() for a non-null error;
 * neither path handles a progress dialog.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UpdateLinkedWalletTransactionCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UpdateLinkedWalletTransactionRetrofit retrofit;

    public UpdateLinkedWalletTransactionCallback(UpdateLinkedWalletTransactionRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // An exception from success() is logged and not passed to failed().
        try {
            UpdateLinkedWalletTransactionRetrofit.UpdateLinkedWalletTransactionReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.success();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpdateLinkedWalletTransactionRetrofit",
                    "Error in setResponse:", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // Nothing is reported for a null throwable or when no receiver is set.
        if (throwable != null) {
            UpdateLinkedWalletTransactionRetrofit.UpdateLinkedWalletTransactionReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
            }
        }
    }
}
