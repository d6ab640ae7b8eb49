package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

/**
 * Outcome of paying a ride through a payment link (kind 0: taxi ride, kind 1: ride, subscription
 * or transfer). A payment is announced to the open screens, as the UPI flows do.
 */
public final class PaymentLinkResponseListener implements RetrofitResponseListener<Void> {
    public final int kind;

    public PaymentLinkResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void success(Void data) {
        Intent intent = new Intent("PAYMENT_STATUS_RECEIVER");
        intent.putExtra("STATUS", "SUCCESS");
        intent.setPackage(QuickRideApplication.getInstance().getPackageName());
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    @Override
    public void failed(Throwable error) {
        Log.e(LinkedWalletModalDialog.LOG_TAG, "payment through payment link failed (kind " + kind + ")", error);
    }
}
