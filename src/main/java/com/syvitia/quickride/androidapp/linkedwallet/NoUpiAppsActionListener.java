/*
 * Answers the no-UPI-app alert of a sheet. Both buttons dismiss the given dialog first; the
 * primary one then asks PaymentUtils to offer linking another wallet, and the secondary one
 * forwards to the caller's listener if there is one.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.util.Log;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "No UPI app" alert of the pending-bill sheet: "Link now" offers the other wallets, "later"
 * leaves the dues unpaid for the caller.
 */
public final class NoUpiAppsActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final Dialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener listener;

    public NoUpiAppsActionListener(Dialog dialog, QuickRideModalDialog.ModelDialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void doPrimaryAction() {
        dialog.dismiss();
        // Makes the same four-argument call as the other no-UPI alerts.
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, true);
    }

    @Override
    public void doSecondaryAction() {
        dialog.dismiss();
        // Only the caller's secondary action is forwarded; its primary action is never called from
        // here.
        if (listener != null) {
            listener.doSecondaryAction();
        }
    }

    @Override
    public void handleCheckBox(boolean b) {
        Log.d(LinkedWalletModalDialog.LOG_TAG, "No check box on the no-UPI-app alert");
    }
}
