/*
 * Handles the two buttons and the check box of a modal alert: the primary button dismisses the
 * bottom sheet through LinkedWalletModalDialog against the host activity and then runs
 * PaymentUtils' linked-wallet check, while the secondary button and the check box only write a
 * debug log.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "No UPI app" alert over the pay-to-request sheet: "Link now" closes the sheet and offers the
 * other wallets; "later" leaves the sheet open.
 */
public final class UpiAppsMissingActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final boolean isFromIntentFlowOptions;
    public final AppCompatActivity activity;
    public final AppCompatActivity hostActivity;
    public final BottomSheetDialog bottomSheetDialog;

    public UpiAppsMissingActionListener(QuickRideModalDialog.ModelDialogActionListener actionListener, boolean isFromIntentFlowOptions,
                                        AppCompatActivity activity, AppCompatActivity hostActivity, BottomSheetDialog bottomSheetDialog) {
        this.actionListener = actionListener;
        this.isFromIntentFlowOptions = isFromIntentFlowOptions;
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void doPrimaryAction() {
        // Dismissal uses hostActivity rather than activity, and it happens before the wallet
        // check, so the sheet is closing before any dialog that check may show.
        LinkedWalletModalDialog.dismissDialog(hostActivity, bottomSheetDialog);
        // The flags are fixed constants, so each press runs the same check.
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, true);
    }

    @Override
    public void doSecondaryAction() {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "Linking another wallet postponed");
    }

    @Override
    public void handleCheckBox(boolean b) {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "No check box on the no-UPI-app alert");
    }
}
