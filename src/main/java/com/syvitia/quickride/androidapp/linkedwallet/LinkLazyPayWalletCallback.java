/*
 * Relays the result of a wallet-link request to the retrofit's receiver, dismissing the progress
 * dialog first on both paths. Success ignores the response body and calls succeed(); a non-null
 * error calls failed() and then the shared error processing.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkLazyPayWalletCallback extends CallbackWrapperRx<QRServiceResult> {

    public final LinkLazyPayWalletRetrofit retrofit;

    public LinkLazyPayWalletCallback(LinkLazyPayWalletRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // An exception from succeed() is only logged; no failed() call follows, unlike the parsing
        // callbacks in this package.
        try {
            LinkLazyPayWalletRetrofit.LinkLazyPayWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.succeed();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.LinkLazyPayWalletRetrofit", "Error in setResponse:", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable is ignored: no callback and no error processing.
        if (throwable != null) {
            LinkLazyPayWalletRetrofit.LinkLazyPayWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // Runs after failed(), and only when a receiver is set.
                ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
            }
        }
    }
}
