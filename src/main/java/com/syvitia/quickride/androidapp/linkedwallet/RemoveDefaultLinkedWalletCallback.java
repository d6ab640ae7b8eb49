/*
 * Completes removal of the default flag from a linked wallet. On success it dismisses the progress
 * dialog, tells the user cache to drop the default for the retrofit's wallet type, and notifies
 * the receiver. On a non-null error it notifies the receiver and runs the shared error processing.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class RemoveDefaultLinkedWalletCallback extends CallbackWrapperRx<QRServiceResult> {

    public final ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit;

    public RemoveDefaultLinkedWalletCallback(ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            // Inside the try, so an exception here skips the cache update and the receiver call
            // and is only logged.
            retrofit.progressDialog.dismiss();
            UserDataCache.getCacheInstance(retrofit.mapActivity).updateRemoveDefaultLinkedWalletOfUser(retrofit.type);
            ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver receiver = retrofit.modifyDefaultLinkedWalletReceiver;
            if (receiver != null) {
                receiver.succeed();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.ModifyTheDefaultLinkedWalletOfUserRetrofit",
                    "Error in setResponse :", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // Dismissed whether or not a throwable was given.
        retrofit.progressDialog.dismiss();
        if (throwable != null) {
            ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver receiver = retrofit.modifyDefaultLinkedWalletReceiver;
            // Error processing follows failed() and needs a receiver.
            if (receiver != null) {
                receiver.failed(throwable);
                ErrorProcessUtil.processException(retrofit.mapActivity, throwable, false, null);
            }
        }
    }
}
