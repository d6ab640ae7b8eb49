/*
 * Relays the result of initializing pending dues to the retrofit's receiver, dismissing the
 * progress dialog first on both paths. The response body is never read on success; the receiver
 * learns through success() only that the call succeeded.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class InitializePendingDuesCallback extends CallbackWrapperRx<QRServiceResult> {

    public final InitializePendingDuesRetrofit retrofit;

    public InitializePendingDuesCallback(InitializePendingDuesRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // An exception thrown by the receiver's success() is logged and not turned into a failed()
        // call.
        try {
            InitializePendingDuesRetrofit.InitializePendingDuesReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.success();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.InitializePendingDuesRetrofit", "Error in setResponse:",
                    e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // failed() is called only for a non-null throwable and a set receiver; no shared error
        // processing runs here.
        if (throwable != null) {
            InitializePendingDuesRetrofit.InitializePendingDuesReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
            }
        }
    }
}
