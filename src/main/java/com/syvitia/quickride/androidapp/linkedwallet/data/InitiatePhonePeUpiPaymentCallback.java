/*
 * Receives the result of the payment-initiation POST that its owner starts, on the main thread the
 * owner observes on. Both paths first dismiss the owner's progress dialog. They then report to the
 * owner's receiver only while the activity behind the weak reference is still alive. A successful
 * result is converted into a LinkedWalletTransaction, and errors, including conversion errors,
 * reach the receiver's failed method.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.result.QRServiceResult;

public final class InitiatePhonePeUpiPaymentCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InitiatePhonePeUpiPaymentForOrderRetrofit owner;

    public InitiatePhonePeUpiPaymentCallback(InitiatePhonePeUpiPaymentForOrderRetrofit owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorRes(Throwable result) {
        // Dismissal comes before the activity check, so the dialog closes even when nothing is
        // reported.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        if (owner.activityRef.get() != null) {
            if ( owner.receiver != null&& result != null) {
               owner.receiver.failed(result);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }

        // The receiver's success call sits inside this try, so if it throws, the catch below
        // passes that exception to the same receiver's failed method.
        try {
            LinkedWalletTransaction transaction =
                    RetrofitUtils.convertJsonToPOJO(result, LinkedWalletTransaction.class);

            if (owner.activityRef.get() != null) {
                if ( owner.receiver != null) {
                    owner.receiver.success(transaction);
                }
            }

        } catch (Throwable throwable) {
            // A conversion failure is logged and reported to the receiver as failed.
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.data.InitiatePhonePeUpiPaymentForOrderRetrofit", "Error in setResponse:", throwable);
            if (owner.activityRef.get() != null && owner.receiver != null) {
                owner.receiver.failed(throwable);
            }
        }
    }
}
