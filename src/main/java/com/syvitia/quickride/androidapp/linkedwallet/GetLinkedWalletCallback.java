/*
 * Receives the result of the linked-wallet lookup made by GetLinkedWalletRetrofit and turns it
 * into a list of LinkedWallet objects for that request's receiver. Conversion errors and call
 * errors both reach the receiver's failed method.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetLinkedWalletCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetLinkedWalletRetrofit retrofit;

    public GetLinkedWalletCallback(GetLinkedWalletRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Unlike the other callbacks in this package that hold a progressDialog, no dialog is
     * dismissed on either path here.
     */
    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            List<LinkedWallet> linkedWallets = RetrofitUtils.convertJsonToPOJOList(result, LinkedWallet.class);
            if (retrofit.receiver != null){
                retrofit.receiver.received(linkedWallets);
            }
        } catch (Throwable e) {
            // A conversion failure is logged, and the receiver is told through failed.
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetLinkedWalletRetrofit", "Error in setResponse :", e);
            if (retrofit.receiver != null)
                retrofit.receiver.failed(e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        // A null error, or a missing receiver, ends the call with nothing reported.
        if (e != null && retrofit.receiver != null)
            retrofit.receiver.failed(e);
    }
}
