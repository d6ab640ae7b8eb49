/*
 * Holds the pending-bill sheet and the details of the dues it shows. A tap closes that sheet and
 * then runs the same linked-wallet check, with the same fixed flags, as the open-transaction and
 * pay-to-request change buttons.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

import java.util.ArrayList;

/**
 * "Other payment options" of the pending-bill sheet: the sheet closes and the other wallets are
 * offered for the dues.
 */
public final class OtherPaymentTextClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AppCompatActivity activity;
    public final long amount;
    public final ArrayList<String> transactionIds;
    public final QuickRideModalDialog.ModelDialogActionListener listener;

    public OtherPaymentTextClickListener(Dialog dialog, AppCompatActivity activity, long amount, ArrayList<String> transactionIds,
                                         QuickRideModalDialog.ModelDialogActionListener listener) {
        this.dialog = dialog;
        this.activity = activity;
        this.amount = amount;
        this.transactionIds = transactionIds;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the wallet check so that the wallet choice that follows
        // does not appear underneath it.
        dialog.dismiss();
        // The flags are literals and are not taken from the fields. So the amount and transaction
        // ids held here do not change which wallets are offered.
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, true);
    }
}
