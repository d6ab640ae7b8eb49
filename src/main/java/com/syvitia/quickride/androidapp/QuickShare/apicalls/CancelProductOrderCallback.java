/*
 * Handles the reply to an order cancellation for CancelProductOrderRetrofit. Both callbacks first
 * dismiss the retrofit's progress dialog. A reply parsed as a ProductOrderDto then goes to
 * cancelOrderSuccessfully, and a request error goes to cancelOrderFailed with its Throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelProductOrderCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelProductOrderRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Dismissed before the null check, so the dialog closes even when a null result leaves the
        // listener uncalled.
        this.retrofit.progressDialog.dismiss();
        CancelProductOrderRetrofit.MyPlacedOrderListener cancelBazaarOrderListener = this.retrofit.listener;
        if (result != null) {
            // A parse failure is logged and reported to the listener as a failure.
            try {
                // If cancelOrderSuccessfully itself throws, the catch below also calls
                // cancelOrderFailed after the success call.
                cancelBazaarOrderListener.cancelOrderSuccessfully(RetrofitUtils.convertJsonToPOJO(result, ProductOrderDto.class));
            } catch (Throwable e) {
                Log.e(this.retrofit.tag, "Error while parsing city from latitude longitude response");
                cancelBazaarOrderListener.cancelOrderFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The dialog is closed before the failure is logged and reported, matching the order in
        // onSuccess.
        this.retrofit.progressDialog.dismiss();
        Log.e(this.retrofit.tag, "Error while cancelling the order ", throwable);
        this.retrofit.listener.cancelOrderFailed(throwable);
    }

    public CancelProductOrderCallback(CancelProductOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
