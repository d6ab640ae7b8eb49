/*
 * Handles the reply to GetPendingUpiTransactionsForRideRetrofit. It closes the request's progress
 * dialog, converts the result into a list of LinkedWalletPendingTransaction objects and passes
 * that list to the receiver. Unlike the open-transactions callback, it does not write the list to
 * UserDataCache. Conversion or receiver exceptions, and call errors, all end in the receiver's
 * failed method.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetPendingUpiTransactionsCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetPendingUpiTransactionsForRideRetrofit retrofit;

    public GetPendingUpiTransactionsCallback(GetPendingUpiTransactionsForRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // Dismissal comes first, so the dialog closes whether or not parsing succeeds.
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        try {
            List<LinkedWalletPendingTransaction> pendingTransactions = RetrofitUtils.convertJsonToPOJOList(result,
                    LinkedWalletPendingTransaction.class);
            if (retrofit.receiver != null)
                retrofit.receiver.received(pendingTransactions);
        } catch (Throwable e) {
            // A conversion or receiver failure is logged and reported to the receiver as failed.
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetPendingUpiTransactionsForRideRetrofit",
                    "Error in setResponse:", e);
            if (retrofit.receiver != null) {
                retrofit.receiver.failed(e);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        // A null error leaves the receiver uncalled once the dialog has closed.
        if (e != null && retrofit.receiver != null) {
            retrofit.receiver.failed(e);
        }
    }
}
