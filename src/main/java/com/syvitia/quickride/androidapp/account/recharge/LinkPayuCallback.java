/*
 * Finishes a request to link a PayU wallet, using the progress dialog and receiver held by the
 * retrofit object that started it. Both outcomes dismiss the dialog first. A success is converted
 * to a LinkedWallet and passed to the receiver without being cached. A conversion error is logged
 * under the retrofit's class name and reported as a failure, and a null request error is not
 * passed on.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

public final class LinkPayuCallback extends CallbackWrapperRx<QRServiceResult> {
    private final LinkPayuWalletRetrofit retrofit;

    public LinkPayuCallback(LinkPayuWalletRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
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
            if (retrofit.linkedWalletReceiver != null) {
                retrofit.linkedWalletReceiver.linkedWalletReceived(linkedWallet);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.account.recharge.LinkPayuWalletRetrofit", "Error in setResponse:", e);
            if (retrofit.linkedWalletReceiver != null) {
                retrofit.linkedWalletReceiver.linkedWalletFailed(e);
            }
        }
    }
}
