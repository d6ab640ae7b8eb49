package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Cancel of the payment sheets. Kind 0 (payment failed) runs the caller's secondary action; kind 1
 * (pay to request) clears the payment-failed guard, since that sheet may have led here.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final AppCompatActivity activity;
    public final int kind;

    public DialogCancelListener(QuickRideModalDialog.ModelDialogActionListener actionListener, int kind) {
        this.actionListener = actionListener;
        this.activity = null;
        this.kind = kind;
    }

    public DialogCancelListener(AppCompatActivity activity, int kind) {
        this.actionListener = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        LinkedWalletModalDialog.isDialogShowing = false;
        if (kind == 0 && actionListener != null) {
            actionListener.doSecondaryAction();
        }
    }
}
