/*
 * Handles the reply that completes a return pick-up for CompleteReturnPickUpRetrofit. Both
 * callbacks start by dismissing the retrofit's progress dialog. A reply parsed as a
 * ProductOrderDto goes to productUpdatedSuccessfully. The order's stored notification is then
 * removed through NotificationStore when the retrofit's bundle carries an "orderId". Request and
 * parse errors go to returnOtpUnSuccessfully with their Throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.BaseBundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.result.QRServiceResult;

public final class CompleteReturnPickUpCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CompleteReturnPickUpRetrofit retrofit;


    @Override
    public final void onSuccess(QRServiceResult result) {
        this.retrofit.progressDialog.dismiss();
        // If the bundle is null, the getString below throws and is only logged.
        BaseBundle bundle = this.retrofit.bundle;
        CompleteReturnPickUpRetrofit.MyPlacedOrderListener productIssuesListener = this.retrofit.listener;
        if (result != null) {
            try {
                productIssuesListener.productUpdatedSuccessfully(RetrofitUtils.convertJsonToPOJO(result, ProductOrderDto.class));
                // Clear the stale notification of the order, if one was passed
                try {
                    // The removal has its own try, so a notification error is only logged here and
                    // does not turn a reported success into returnOtpUnSuccessfully.
                    if (bundle.getString("orderId", null) != null) {
                        // The id is read again with the same key and null default, giving the
                        // non-null value just checked.
                        NotificationStore.getInstance(this.retrofit.activity).removeOldBazaaryNotificationForOrder(bundle.getString("orderId", null));
                    }
                } catch (Throwable t) {
                    Log.e(this.retrofit.tag, "Error clearing notifications for the order", t);
                }
            } catch (Throwable e) {
                // Reached for a parse error and for any exception from the listener.
                productIssuesListener.returnOtpUnSuccessfully(e);
                Log.e(this.retrofit.tag, "Error while parsing city from latitude longitude response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        this.retrofit.progressDialog.dismiss();
        this.retrofit.listener.returnOtpUnSuccessfully(throwable);
        Log.e(this.retrofit.tag, "Error while fetching categories ", throwable);
    }

    /**
     * The stored retrofit supplies the dialog, bundle, activity, listener and tag read by both
     * callbacks.
     */
    public CompleteReturnPickUpCallback(CompleteReturnPickUpRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
