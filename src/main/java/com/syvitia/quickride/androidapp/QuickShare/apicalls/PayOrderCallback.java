/*
 * Relays the reply to a pay-order request to the PayOrderRetrofit's listener and dismisses its
 * progress dialog on both the success and the error path. A non-null result is converted to a
 * PaymentResponse and passed to pendingPaymentSuccessfully. Conversion errors, listener exceptions
 * and request errors all go to pendingPaymentFailed.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.PaymentResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class PayOrderCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PayOrderRetrofit retrofit;

    public PayOrderCallback(PayOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        PayOrderRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        PayOrderRetrofit.MyPlacedOrderListener listener = retrofit.listener;
        // With a null result the only effect is that the dialog is dismissed.
        if (qrResult != null) {
            try {
                PaymentResponse data = RetrofitUtils.convertJsonToPOJO(qrResult, PaymentResponse.class);
                listener.pendingPaymentSuccessfully(data);
            } catch (Throwable e) {
                listener.pendingPaymentFailed(e);
                Log.e(retrofit.className, "Error while parsing city from latitude longitude response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        PayOrderRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        retrofit.listener.pendingPaymentFailed(e);
        Log.e(retrofit.className, "Error while fetching categories ", e);
    }
}
