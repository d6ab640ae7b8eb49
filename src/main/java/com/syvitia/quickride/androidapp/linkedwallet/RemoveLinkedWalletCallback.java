/*
 * Completes removal of a linked wallet. Both paths dismiss the progress dialog when set; success
 * deletes the retrofit's wallet type from the user cache and then calls the receiver's succeed(),
 * while a non-null error calls failed() followed by the shared error processing for the retrofit's
 * activity.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class RemoveLinkedWalletCallback extends CallbackWrapperRx<QRServiceResult> {

    public final RemoveLinkedWalletOfUserRetrofit retrofit;

    public RemoveLinkedWalletCallback(RemoveLinkedWalletOfUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // Runs before succeed(), so the receiver sees a cache without the wallet; if this
            // throws, the receiver is not notified and the error is only logged.
            UserDataCache.getCacheInstance(retrofit.activity).deleteLinkedWalletOfUser(retrofit.type);
            RemoveLinkedWalletOfUserRetrofit.RemoveLinkedWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.succeed();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.RemoveLinkedWalletOfUserRetrofit",
                    "Error in setResponse :", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // With a null throwable or no receiver, neither failed() nor the error processing runs.
        if (throwable != null) {
            RemoveLinkedWalletOfUserRetrofit.RemoveLinkedWalletReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
                ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
            }
        }
    }
}
