/*
 * Click handler that calls PaymentUtils.checkLinkedWalletAndShowAddWalletDialog with the flags
 * true, false, false, false; the Razorpay failure snackbar in UpiIntentFlowFragment uses it as its
 * Change Payment action.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

public final class ChangeWalletClickListener extends OnSingleClickListener {

    @Override
    public void onSingleClick(View v) {
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(true, false, false, false);
    }
}
