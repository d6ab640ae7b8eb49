/*
 * Runnable that, when run, dismisses its dialog only if the dialog is still showing.
 */
package com.syvitia.quickride.androidapp.commutePass;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    public final Dialog dialog;

    public DismissDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
