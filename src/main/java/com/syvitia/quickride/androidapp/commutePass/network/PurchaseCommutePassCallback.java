/*
 * Completes a purchase request started by PurchaseCommutePassRetrofit, reading that object's
 * receiver and progress dialog. On error it dismisses any dialog and calls failed. On success,
 * when a receiver is present, it dismisses the dialog and then calls success.
 */
package com.syvitia.quickride.androidapp.commutePass.network;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Reports the purchase outcome to the receiver and closes the progress dialog.
 */
public final class PurchaseCommutePassCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PurchaseCommutePassRetrofit retrofit;

    public PurchaseCommutePassCallback(PurchaseCommutePassRetrofit commutePass) {
        super();
        this.retrofit = commutePass;
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null) retrofit.progressDialog.dismiss();
        retrofit.receiver.failed(e);
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        PurchaseCommutePassRetrofit purchaseRetrofit = retrofit;
        PurchaseCommutePassRetrofit.purchaseCommutePassResponseReceiver receiver = purchaseRetrofit.receiver;
        // With no receiver, nothing happens on success, including the dialog dismissal.
        if (receiver != null) {
            try {
                // the dialog only exists when an activity was given
                if (purchaseRetrofit.progressDialog != null) {
                    purchaseRetrofit.progressDialog.dismiss();
                }
                // If success itself throws, the exception is caught and failed is called as well,
                // so a receiver can see both callbacks.
                receiver.success();
            } catch (Throwable e) {
                receiver.failed(e);
                Log.e(PurchaseCommutePassRetrofit.logTag, "PurchaseCommutePassRetrofit failed", e);
            }

        }
    }
}
