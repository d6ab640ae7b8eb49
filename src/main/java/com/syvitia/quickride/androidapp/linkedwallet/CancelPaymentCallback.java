/*
 * Relays the reply to the cancel-payment request sent by CancelPaymentRequestForOrderRetrofit to
 * that request's receiver. Both outcomes first dismiss the request's progress dialog. The receiver
 * is then called only while both the activity reference and the receiver reference still resolve,
 * so a screen that has gone away gets no callback.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelPaymentCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelPaymentRequestForOrderRetrofit retrofit;

    /**
     * Keeps the request object, whose progress dialog and references are read only when the reply
     * arrives.
     */
    public CancelPaymentCallback(CancelPaymentRequestForOrderRetrofit ref) {
        super();
        this.retrofit = ref;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        CancelPaymentRequestForOrderRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        CancelPaymentRequestForOrderRetrofit.CancelUpiPaymentRequestReciever receiver = retrofit.receiverRef.get();
        // A null throwable is dropped: the dialog is still dismissed, but the receiver's failed is
        // not called.
        if (retrofit.activityRef.get() != null && receiver != null && throwable != null) {
            receiver.failed(throwable);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        CancelPaymentRequestForOrderRetrofit retrofit = this.retrofit;
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Exceptions thrown by the receiver's success handling are caught here and logged under
        // the request class's tag, so they do not travel back into the Rx chain.
        try {
            CancelPaymentRequestForOrderRetrofit.CancelUpiPaymentRequestReciever receiver = retrofit.receiverRef.get();
            if (retrofit.activityRef.get() != null && receiver != null) {
                receiver.success();
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.CancelPaymentRequestForOrderRetrofit", "Error in setResponse:", e);
        }
    }
}
