/*
 * Processes the reply to a request that starts item collection and reports to the
 * PickUpOTPRetrofit's listener, with both paths dismissing its progress dialog. A non-null result
 * is converted to an InitiatePickupResponse and passed to collectItemInitiatedSuccessfully. The
 * retrofit's orderId then selects which stored notifications are removed. Failures of the request,
 * the conversion or the listener callback reach collectItemInitiatedFailed.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.order.InitiatePickupResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class PickUpOtpCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Holds the dialog, listener, activity, order id and log tag that both callbacks read.
     */
    public final PickUpOTPRetrofit retrofit;

    public PickUpOtpCallback(PickUpOTPRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        PickUpOTPRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        PickUpOTPRetrofit.MyPlacedOrderListener listener = retrofit.listener;
        // With a null result only the dialog is dismissed.
        if (qrResult != null) {
            try {
                InitiatePickupResponse initiatePickupResponse = RetrofitUtils.convertJsonToPOJO(qrResult, InitiatePickupResponse.class);
                listener.collectItemInitiatedSuccessfully(initiatePickupResponse);
                // Runs only after the listener has succeeded; an exception from it is only logged.
                try {
                    NotificationStore.getInstance(retrofit.activity).removeOldBazaaryNotificationForOrder(retrofit.orderId);
                } catch (Throwable t) {
                    Log.e(retrofit.className, "Error clearing notifications for the order", t);
                }
            } catch (Throwable e) {
                Log.e(retrofit.className, "Error while parsing otp");
                // Any failure in parsing or the listener is reported here.
                listener.collectItemInitiatedFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        PickUpOTPRetrofit retrofit = this.retrofit;
        // On this path the error is logged before the dialog is dismissed and before the listener
        // is called.
        Log.e(retrofit.className, "Error while fetching otp ", e);
        retrofit.progressDialog.dismiss();
        retrofit.listener.collectItemInitiatedFailed(e);
    }
}
