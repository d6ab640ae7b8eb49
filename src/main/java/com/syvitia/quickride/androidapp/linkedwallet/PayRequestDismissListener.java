/*
 * Runs on every dismissal of the pay-to-request sheet, whether or not a payment was made. It first
 * clears the shared isDialogShowing flag of LinkedWalletModalDialog, then calls the caller's
 * secondary action, but only in the intent-flow case.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Pay-to-request sheet gone without paying while opened from the intent-flow options: the caller
 * hears that the payment was left.
 */
public final class PayRequestDismissListener implements DialogInterface.OnDismissListener {
    public final AppCompatActivity activity;
    public final boolean isFromIntentFlowOptions;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;

    public PayRequestDismissListener(AppCompatActivity activity, boolean isFromIntentFlowOptions, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        this.activity = activity;
        this.isFromIntentFlowOptions = isFromIntentFlowOptions;
        this.actionListener = actionListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The flag is cleared on every dismissal, before the checks below, so another payment
        // sheet can still be shown later even when no callback runs.
        LinkedWalletModalDialog.isDialogShowing = false;
        // Four conditions must all hold for the callback to run: the intent-flow flag is set, a
        // listener exists, an activity exists, and that activity is not finishing. This keeps an
        // action from starting on a closing screen.
        if (isFromIntentFlowOptions && actionListener != null && activity != null && !activity.isFinishing()) {
            actionListener.doSecondaryAction();
        }
    }
}
