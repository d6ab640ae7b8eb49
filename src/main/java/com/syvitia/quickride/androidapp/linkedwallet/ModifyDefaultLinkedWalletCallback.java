/*
 * Completes a change of the user's default linked wallet once the server accepts it: dismisses any
 * progress dialog, records the retrofit's wallet type as the default in the user cache, notifies
 * the receiver, and clears the stored cash-usage count and the cash-as-default flag in shared
 * preferences. A non-null error goes to the receiver and then to the shared error processing.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class ModifyDefaultLinkedWalletCallback extends CallbackWrapperRx<QRServiceResult> {

    public final ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit;

    public ModifyDefaultLinkedWalletCallback(ModifyTheDefaultLinkedWalletOfUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppCompatActivity activity = retrofit.mapActivity;
        try {
            // The cache is updated before the receiver hears of success, so a receiver that reads
            // the cache sees the new default.
            UserDataCache.getCacheInstance(activity).updateDefaultLinkedWalletOfUser(retrofit.type);
            ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver receiver = retrofit.modifyDefaultLinkedWalletReceiver;
            // If the cache update or succeed() throws, the cash preference writes below are
            // skipped and the exception is only logged.
            if (receiver != null) {
                receiver.succeed();
            }
            // A linked wallet is now the default, so cash is no longer the default payment type
            SharedPreferencesHelper.storeCashCountUsedBefore(activity, 0);
            SharedPreferencesHelper.setCashPaymentTypeDefault(activity, false);
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.ModifyTheDefaultLinkedWalletOfUserRetrofit",
                    "Error in setResponse :", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (throwable != null) {
            ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver receiver = retrofit.modifyDefaultLinkedWalletReceiver;
            if (receiver != null) {
                receiver.failed(throwable);
                // Uses mapActivity, the same activity that is used for the cache on success; it
                // runs after failed() and only when a receiver is set.
                ErrorProcessUtil.processException(retrofit.mapActivity, throwable, false, null);
            }
        }
    }
}
