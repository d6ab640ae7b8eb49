/*
 * Delayed task that closes the pass confirmation dialog and redraws the fragment. It is posted
 * with a delay and cancelled by CancelDismissCallbackListener if the dialog is dismissed first.
 */
package com.syvitia.quickride.androidapp.assuredPass;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {
    private final AssuredPassDetailsFragment fragment;
    private final Dialog dialog;

    public DismissDialogTask(AssuredPassDetailsFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Skipped when the dialog is already closed or the activity is finishing, so no dismiss or
        // rebind touches a closing screen.
        if (dialog.isShowing() && !fragment.activity.isFinishing()) {
            dialog.dismiss();
            AssuredPassDetailsFragment.bindViews(fragment);
        }
    }
}
