/*
 * Click handler for the general modal-less dialog link. The listener's click action runs before
 * the dialog is dismissed, so if the action throws, the dialog stays open.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.app.Dialog;
import android.view.View;

public final class ShortDialogClickListener implements View.OnClickListener {
    public final ModalLessDialog.ModalLessDialogListener listener;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        listener.doWhenClicked();
        dialog.dismiss();
    }

    public ShortDialogClickListener(ModalLessDialog.ModalLessDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
