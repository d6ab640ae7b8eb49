/*
 * Finishes the request that updates the UPI intent flow transactions of a ride. Both outcomes
 * first dismiss the retrofit's progress dialog if it exists. A non-null error is passed only to
 * the receiver, with no shared error-processor call. On success the receiver's success is called
 * and the result body is ignored.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UpdateUpiIntentTransactionsCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UpdateUpiIntentFlowTransactionsForRideRetrofit updateUpiIntentRetrofit;

    public UpdateUpiIntentTransactionsCallback(UpdateUpiIntentFlowTransactionsForRideRetrofit updateUpiIntentRetrofit) {
        this.updateUpiIntentRetrofit = updateUpiIntentRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (updateUpiIntentRetrofit.progressDialog != null) {
            updateUpiIntentRetrofit.progressDialog.dismiss();
        }
        // After the dialog is closed, a null error ends the method without calling the receiver.
        if (e == null) return;
        if (updateUpiIntentRetrofit.receiver != null) {
            updateUpiIntentRetrofit.receiver.failed(e);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (updateUpiIntentRetrofit.progressDialog != null) {
            updateUpiIntentRetrofit.progressDialog.dismiss();
        }
        // A throw from the receiver's success is caught and logged here, and no failure is
        // reported back to the receiver.
        try {
            if (updateUpiIntentRetrofit.receiver != null) {
                updateUpiIntentRetrofit.receiver.success();
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.UpdateUpiIntentFlowTransactionsForRideRetrofit","Error in setResponse:",throwable);
        }
    }
}
