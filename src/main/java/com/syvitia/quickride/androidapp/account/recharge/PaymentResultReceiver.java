package com.syvitia.quickride.androidapp.account.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Waits for the add-money success broadcast of a Paytm top-up: it runs the listener's primary
 * action and stops waiting.
 */
public final class PaymentResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !PaytmRechargeUtil.ACTION_ADD_MONEY_SUCCESS.equals(intent.getAction())) {
            return;
        }
        if (PaytmRechargeUtil.actionListener != null) {
            PaytmRechargeUtil.actionListener.doPrimaryAction();
        }
        PaytmRechargeUtil.unregisterPaymentBroadcastReceiver();
    }
}
