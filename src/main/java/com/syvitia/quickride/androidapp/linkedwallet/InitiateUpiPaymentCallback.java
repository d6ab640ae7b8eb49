/*
 * Handles the reply to starting a UPI payment for an order: both paths dismiss the progress dialog
 * when set, then, if the activity weak reference still holds its activity and a receiver is set,
 * pass the parsed LinkedWalletTransaction to success() or the error to failed().
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.result.QRServiceResult;

public final class InitiateUpiPaymentCallback extends CallbackWrapperRx<QRServiceResult> {

    public final InitiateUpiPaymentForOrderRetrofit retrofit;

    public InitiateUpiPaymentCallback(InitiateUpiPaymentForOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // Parsing runs before the activity check, so a parse failure is logged even when the
            // activity is gone.
            LinkedWalletTransaction transaction = RetrofitUtils.convertJsonToPOJO(result, LinkedWalletTransaction.class);
            if (retrofit.activityRef.get() != null) {
                // Read directly from the retrofit, not through a reference like the activity.
                InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver receiver = retrofit.receiver;
                if (receiver != null) {
                    receiver.success(transaction);
                }
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.InitiateUpiPaymentForOrderRetrofit",
                    "Error in setResponse:", e);
            InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver receiver = retrofit.receiver;
            // An exception thrown by success() also lands here, so the receiver can get failed()
            // after its own success() threw.
            if (retrofit.activityRef.get() != null && receiver != null) {
                receiver.failed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (retrofit.activityRef.get() != null) {
            InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver receiver = retrofit.receiver;
            // A null throwable gives no callback.
            if (receiver != null && throwable != null) {
                receiver.failed(throwable);
            }
        }
    }
}
