/*
 * Click handler for the low-balance dialog link. It runs the listener's click action first and
 * then dismisses the dialog, so the action runs while the dialog is still shown.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.app.Dialog;
import android.view.View;

public final class LowBalanceClickListener implements View.OnClickListener {
    public final ModalLessDialog.ModalLessDialogListener listener;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.listener.doWhenClicked();
        this.dialog.dismiss();
    }

    public LowBalanceClickListener(ModalLessDialog.ModalLessDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
