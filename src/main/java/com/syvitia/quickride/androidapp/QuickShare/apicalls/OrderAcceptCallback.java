/*
 * Turns the reply to an order-accept request into calls on the listener held by the
 * OrderAcceptRetrofit it was built with, and both paths dismiss that object's progress dialog
 * first. On success the result is converted to a ProductOrderDto and passed to
 * orderAcceptedSuccessfully, and then stored notifications for that order's id are cleared. On a
 * request error, or when conversion or the listener throws, orderAcceptedFailed receives the
 * throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.result.QRServiceResult;

public final class OrderAcceptCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Supplies the progress dialog, listener, activity and log tag that both callbacks read.
     */
    public final OrderAcceptRetrofit retrofit;

    public OrderAcceptCallback(OrderAcceptRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        OrderAcceptRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        OrderAcceptRetrofit.OrderAcceptListener listener = retrofit.listener;
        // A null result stops once the dialog is dismissed, so the listener gets neither callback.
        if (qrResult != null) {
            try {
                ProductOrderDto productOrderDto = RetrofitUtils.convertJsonToPOJO(qrResult, ProductOrderDto.class);
                listener.orderAcceptedSuccessfully(productOrderDto);
                // Runs after the listener; an exception from clearing notifications is only logged.
                try {
                    NotificationStore.getInstance(retrofit.appCompatActivity).removeOldBazaaryNotificationForOrder(productOrderDto.getId());
                } catch (Throwable t) {
                    Log.e(retrofit.className, "Error clearing notifications for accepted order", t);
                }
            } catch (Throwable e) {
                Log.e(retrofit.className, "Error onResponseToAcceptTheProduct", e);
                // This also catches exceptions thrown by the listener,
                // not just parse errors.
                listener.orderAcceptedFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        OrderAcceptRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // The dialog is already dismissed by the time the listener learns of the failure.
        retrofit.listener.orderAcceptedFailed(e);
        Log.e(retrofit.className, "Error while accepting the order ", e);
    }
}
