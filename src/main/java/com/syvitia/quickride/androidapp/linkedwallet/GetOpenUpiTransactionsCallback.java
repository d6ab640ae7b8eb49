/*
 * Handles the reply listing a user's open UPI transactions for GetOpenUpiTransactionsRetrofit. It
 * first dismisses the request's progress dialog, then converts the result into
 * LinkedWalletPendingTransaction objects. It stores that list in the user cache obtained through
 * retrofit.activity and passes the same list to the receiver. Failures in conversion, in the cache
 * or in the receiver, and errors from the call itself, all reach the receiver's failed method.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetOpenUpiTransactionsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetOpenUpiTransactionsRetrofit retrofit;

    public GetOpenUpiTransactionsCallback(GetOpenUpiTransactionsRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        try {
            List<LinkedWalletPendingTransaction> pendingTransactions = RetrofitUtils.convertJsonToPOJOList(result,
                    LinkedWalletPendingTransaction.class);
            // The cache is written before the receiver is told, so a receiver that reads
            // UserDataCache sees the new list. If conversion throws, the cache keeps its previous
            // value.
            UserDataCache.getCacheInstance(retrofit.activity).setLinkedWalletOpenTransactions(pendingTransactions);
            if (retrofit.receiver != null) {
                retrofit.receiver.received(pendingTransactions);
            }
        } catch (Throwable e) {
            // A parse or receiver failure is logged and reported to the receiver as failed.
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetOpenUpiTransactionsRetrofit", "Error in setResponse:", e);
            if (retrofit.receiver != null) {
                retrofit.receiver.failed(e);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        if (e != null && retrofit.receiver != null) {
            retrofit.receiver.failed(e);
        }
    }
}
