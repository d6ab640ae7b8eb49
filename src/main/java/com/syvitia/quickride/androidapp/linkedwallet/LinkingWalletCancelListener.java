/*
 * Dismisses the stored dialog when a cancel event arrives, so the given dialog closes even if it
 * is not the one whose cancel was reported.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Cancelling the linking sheet closes it.
 */
public final class LinkingWalletCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public LinkingWalletCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
    }
}
