/*
 * A click listener that closes its dialog and then asks PaymentUtils to offer the payment methods,
 * passing showCash and isPaymentFailedDialog along.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * "Change payment method" of the payment-failed sheet: the sheet closes and the payment methods
 * are offered; cash is among them only when showCash is set.
 */
public final class ChangePaymentMethodClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final boolean isPaymentFailedDialog;
    public final boolean showCash;
    public final boolean closesDialog;
    public final String paytmOrderId;

    public ChangePaymentMethodClickListener(Dialog dialog, QuickRideModalDialog.ModelDialogActionListener actionListener, boolean isPaymentFailedDialog,
                                            boolean showCash, boolean closesDialog, String paytmOrderId) {
        this.dialog = dialog;
        this.actionListener = actionListener;
        this.isPaymentFailedDialog = isPaymentFailedDialog;
        this.showCash = showCash;
        this.closesDialog = closesDialog;
        this.paytmOrderId = paytmOrderId;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the payment methods are requested.
        dialog.dismiss();
        // "CASH" is passed only when showCash is set, otherwise null; isPaymentFailedDialog is
        // forwarded unchanged as the last argument.
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(true, null, true, false, false, showCash ? "CASH" : null, isPaymentFailedDialog);
    }
}
