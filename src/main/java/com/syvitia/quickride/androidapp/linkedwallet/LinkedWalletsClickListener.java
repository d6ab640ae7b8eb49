/*
 * Handles a tap on the linked-wallets row. The given dialog is dismissed on every tap, then
 * PaymentUtils is asked to check the linked wallets and offer adding one, with
 * isPaymentFailedDialog passed as the last argument.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * Row of linked wallets on the payment-failed sheet: the sheet closes and the wallets are offered.
 */
public final class LinkedWalletsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final boolean closesDialog;
    public final boolean isPaymentFailedDialog;

    public LinkedWalletsClickListener(Dialog dialog, QuickRideModalDialog.ModelDialogActionListener actionListener, boolean closesDialog, boolean isPaymentFailedDialog) {
        this.dialog = dialog;
        this.actionListener = actionListener;
        this.closesDialog = closesDialog;
        this.isPaymentFailedDialog = isPaymentFailedDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Unlike the no-UPI alerts, this uses the seven-argument overload, whose first argument is
        // true.
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(true, null, true, false, false, null, isPaymentFailedDialog);
    }
}
