/*
 * Relays the outcome of sending a reminder for a ride's pending UPI transactions. Both paths
 * dismiss the progress dialog when set; success calls the receiver's received() without reading
 * the response, and a non-null error calls failed().
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class SendReminderCallback extends CallbackWrapperRx<QRServiceResult> {

    public final SendReminderForPendingUpiTransactionsForRideRetrofit retrofit;

    public SendReminderCallback(SendReminderForPendingUpiTransactionsForRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Dismissed before the receiver runs, so the dialog is gone even if received() throws.
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // An exception from received() is logged, not reported as a failure.
        try {
            SendReminderForPendingUpiTransactionsForRideRetrofit.SendReminderForPendingUpiTransactionsForRideReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.received();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.SendReminderForPendingUpiTransactionsForRideRetrofit",
                    "Error in setResponse:", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable or a missing receiver means no callback; unlike the wallet-link
        // callbacks, no shared error processing runs.
        if (throwable != null) {
            SendReminderForPendingUpiTransactionsForRideRetrofit.SendReminderForPendingUpiTransactionsForRideReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.failed(throwable);
            }
        }
    }
}
