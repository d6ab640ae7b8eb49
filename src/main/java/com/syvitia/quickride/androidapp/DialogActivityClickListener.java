package com.syvitia.quickride.androidapp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener of a button on a sheet shown over an activity; the kind tells which sheet:
 * 4 "go to Amazon" of the Amazon Pay top-up failure sheet (closes the sheet and opens the wallet
 * screen on Amazon Pay).
 */
public final class DialogActivityClickListener implements View.OnClickListener {
    public final Object dialog;
    public final AppCompatActivity activity;
    public final int kind;

    /**
     * The last argument only selects this overload.
     */
    public DialogActivityClickListener(Object dialog, AppCompatActivity activity, int kind, int overloadTag) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                LinkedWalletModalDialog.dismissDialog(activity, (BottomSheetDialog) dialog);
                // The activity must be a QuickRideHomeActivity, as navigateToAmazonPayWallet casts it.
                LinkedWalletModalDialog.navigateToAmazonPayWallet(activity);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
