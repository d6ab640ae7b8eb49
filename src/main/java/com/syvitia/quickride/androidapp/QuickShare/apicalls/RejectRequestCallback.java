/*
 * Handles the reply to rejecting a request for RejectRequestRetrofit. Both callbacks dismiss the
 * retrofit's progress dialog. A reply parsed as a ProductOrderDto goes to
 * rejectRequestSuccessfully, and the notification for that order is then removed through
 * NotificationStore. Parse and request errors go to rejectRequestFailed with their Throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.result.QRServiceResult;

public final class RejectRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RejectRequestRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Dismissed before the null check, so the dialog closes even when a null result leaves the
        // listener uncalled.
        this.retrofit.progressDialog.dismiss();
        RejectRequestRetrofit.RejectRequestListener rejectRequestListener = this.retrofit.listener;
        if (result != null) {
            try {
                ProductOrderDto productOrderDto = RetrofitUtils.convertJsonToPOJO(result, ProductOrderDto.class);
                rejectRequestListener.rejectRequestSuccessfully(productOrderDto);
                // The order's pending notification is no longer relevant
                try {
                    // The order id comes from the parsed reply. A failure in this removal is
                    // caught by the inner try and cannot reach rejectRequestFailed.
                    NotificationStore.getInstance(this.retrofit.activity).removeOldBazaaryNotificationForOrder(productOrderDto.getId());
                } catch (Throwable t) {
                    Log.e(this.retrofit.className, "Error while clearing order notification", t);
                }
            } catch (Throwable e) {
                Log.e(this.retrofit.className, "Error while parsing city from latitude longitude response");
                // Reached when parsing fails or the success callback throws.
                rejectRequestListener.rejectRequestFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // Here the error is logged before the dialog is dismissed, and the listener is told last.
        Log.e(this.retrofit.className, "Error while fetching categories ", throwable);
        this.retrofit.progressDialog.dismiss();
        this.retrofit.listener.rejectRequestFailed(throwable);
    }

    public RejectRequestCallback(RejectRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
