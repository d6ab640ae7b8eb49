/*
 * Handles the Try again button of the network-error dialog. It tells the listener that a retry
 * began, then after a short delay RetryDismissRunnable closes the dialog and rechecks connectivity
 * using the fields kept here.
 */
package com.syvitia.quickride.androidapp.startup;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * The three fields are public because RetryDismissRunnable reads them directly from this
     * listener.
     */
    public final AppCompatActivity activity;

    public final StartupNetworkChecker.NetworkRecoveryListener listener;

    public final Dialog dialog;

    public RetryClickListener(StartupNetworkChecker.NetworkRecoveryListener listener, Dialog dialog, AppCompatActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        listener.onTryAgain();
        // A Handler built with no arguments uses the calling thread's looper, which is the UI
        // thread for a click, so the check 100 ms later runs there too.
        new Handler().postDelayed(new RetryDismissRunnable(this), 100);
    }
}
