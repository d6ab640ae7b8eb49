/*
 * Closes the pay-to-request bottom sheet through LinkedWalletModalDialog's helper and then asks
 * PaymentUtils to run its linked-wallet check.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "Change payment method" of the pay-to-request sheet: the sheet closes and the wallets are offered.
 */
public final class PayRequestChangePaymentClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final BottomSheetDialog bottomSheetDialog;

    public PayRequestChangePaymentClickListener(AppCompatActivity activity, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed through LinkedWalletModalDialog.dismissDialog, with the activity
        // passed along, rather than by calling dismiss() on the sheet directly.
        LinkedWalletModalDialog.dismissDialog(activity, bottomSheetDialog);
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, true);
    }
}
