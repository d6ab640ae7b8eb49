/*
 * Delayed task that auto-closes the low-balance dialog. When run, it calls the listener's
 * disappear callback and then dismisses the dialog, but only while the dialog is still showing and
 * the activity is not finishing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.app.Dialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public final class LowBalanceDismissTask implements Runnable {
    public final Dialog dialog;
    public final AppCompatActivity activity;
    public final ModalLessDialog.ModalLessDialogListener listener;

    public LowBalanceDismissTask(Dialog dialog, AppCompatActivity activity, ModalLessDialog.ModalLessDialogListener listener) {
        this.dialog = dialog;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (this.dialog == null) {
            return;
        }
        try {
            // If the link was clicked first, the dialog is already dismissed, so the disappear
            // callback is not fired.
            if (this.dialog.isShowing() && !this.activity.isFinishing()) {
                this.listener.doWhenDisAppeared();
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(ModalLessDialog.class.getName(), e.getMessage());
        }
    }
}
