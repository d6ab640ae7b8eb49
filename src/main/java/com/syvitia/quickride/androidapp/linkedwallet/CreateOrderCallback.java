/*
 * Handles the reply to the create-order call made by CreateOrderForAmountRetrofit. It closes that
 * request's progress dialog, reads the result as a payment URL string and hands it to the
 * request's receiver through success. Errors from the call itself go to the same receiver through
 * failed.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public final class CreateOrderCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CreateOrderForAmountRetrofit retrofit;

    public CreateOrderCallback(CreateOrderForAmountRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // The dialog is dismissed before parsing, so it closes even when the conversion or the
        // receiver throws.
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        try {
            String paymentUrl = RetrofitUtils.convertJsonToPOJO(result, String.class);
            if (retrofit.receiver != null) {
                retrofit.receiver.success(paymentUrl);
            }
        } catch (Throwable e) {
            // A conversion error, or an exception from the receiver, is logged and then passed to
            // the receiver as failed.
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.CreateOrderForAmountRetrofit", "Error in setResponse:", e);
            if (retrofit.receiver != null) {
                retrofit.receiver.failed(e);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if(retrofit.progressDialog!=null)
            retrofit.progressDialog.dismiss();
        // A null error is dropped with no callback, so in that case the receiver hears nothing
        // after the dialog closes.
        if (e != null && retrofit.receiver != null) {
            retrofit.receiver.failed(e);
        }
    }
}
