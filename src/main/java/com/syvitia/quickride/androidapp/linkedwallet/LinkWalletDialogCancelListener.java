package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ErrorLogger;

/**
 * Cancelling the wallet picker: the tapped wallet is forgotten, and when the picker was opened
 * with dontShow the user's choice not to be asked again is kept.
 */
public final class LinkWalletDialogCancelListener implements DialogInterface.OnCancelListener {
    public static final String DONT_SHOW_LINK_WALLET_DIALOG = "DONT_SHOW_LINK_WALLET_DIALOG";

    public final AppCompatActivity activity;
    public final boolean dontShow;

    public LinkWalletDialogCancelListener(AppCompatActivity activity, boolean dontShow) {
        this.activity = activity;
        this.dontShow = dontShow;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        LinkedWalletModalDialog.selectedWalletViewId = -1;
        if (dontShow) {
            ErrorLogger.putBoolean(activity, "myprefrences", 0, DONT_SHOW_LINK_WALLET_DIALOG, true);
        }
    }
}
