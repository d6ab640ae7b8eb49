/*
 * Runs when the open-transaction dialog is cancelled: it closes the dialog it was built for and
 * then hands control back to the caller through the secondary action.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Cancelling the open-transaction dialog leaves the dues unpaid: the caller's secondary action runs.
 */
public final class OpenTransactionCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener listener;

    public OpenTransactionCancelListener(Dialog dialog, QuickRideModalDialog.ModelDialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The dialog is dismissed before the callback runs, so it is already closing when the
        // caller reacts. With a null listener the dialog only closes.
        dialog.dismiss();
        if (listener != null) {
            listener.doSecondaryAction();
        }
    }
}
