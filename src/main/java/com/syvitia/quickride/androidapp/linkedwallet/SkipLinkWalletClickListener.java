package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * "Skip" on the link-wallet dialog: closes it and tells the caller the user went on without linking.
 */
public final class SkipLinkWalletClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;

    public SkipLinkWalletClickListener(Dialog dialog, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        this.dialog = dialog;
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (actionListener != null) {
            actionListener.doSecondaryAction();
        }
    }
}
