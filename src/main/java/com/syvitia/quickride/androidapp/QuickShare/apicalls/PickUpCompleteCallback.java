/*
 * Handles the reply to a pickup-complete request using the dialog, listener, bundle, activity and
 * log tag held by PickUpCompleteRetrofit, and both paths dismiss the dialog first. On success the
 * result becomes a PickupCompleteResponse that is passed to productUpdatedSuccessfully, and then
 * notifications for the bundle's orderId are cleared. Request errors, conversion failures and
 * listener failures reach returnOtpUnSuccessfully.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.BaseBundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.order.PickupCompleteResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class PickUpCompleteCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PickUpCompleteRetrofit retrofit;

    public PickUpCompleteCallback(PickUpCompleteRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        PickUpCompleteRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // The bundle is read before the result check, but it is used only to look up the order id
        // for notification cleanup.
        BaseBundle extra = retrofit.bundle;
        PickUpCompleteRetrofit.PickupCompleteOTPListener listener = retrofit.listener;
        // A null result leaves the listener uncalled.
        if (qrResult != null) {
            try {
                PickupCompleteResponse data = RetrofitUtils.convertJsonToPOJO(qrResult, PickupCompleteResponse.class);
                listener.productUpdatedSuccessfully(data);
                // Notifications are cleared only when the bundle carries an orderId, because a
                // missing key returns the null default. An exception here is only logged.
                try {
                    if (extra.getString("orderId", null) != null) {
                        NotificationStore.getInstance(retrofit.activity).removeOldBazaaryNotificationForOrder(extra.getString("orderId", null));
                    }
                } catch (Throwable t) {
                    Log.e(retrofit.className, "Error clearing notifications for the order", t);
                }
            } catch (Throwable e) {
                // This also catches exceptions from the listener. It can therefore follow
                // productUpdatedSuccessfully.
                listener.returnOtpUnSuccessfully(e);
                Log.e(retrofit.className, "Error while parsing city from latitude longitude response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        PickUpCompleteRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // Request errors go to the same listener method as parse failures, after the dialog is
        // dismissed.
        retrofit.listener.returnOtpUnSuccessfully(e);
        Log.e(retrofit.className, "Error while fetching categories ", e);
    }
}
