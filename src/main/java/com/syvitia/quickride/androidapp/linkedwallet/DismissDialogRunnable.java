/*
 * Runnable that stops a Lottie animation, closes its dialog unless the listener's activity is
 * finishing, then asks the home activity to navigate up when the listener's navigateUp flag is
 * set.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

public final class DismissDialogRunnable implements Runnable {

    public final LottieAnimationView animationView;
    public final Dialog dialog;
    public final LinkedWalletModalDialogClickListener clickListener;

    public DismissDialogRunnable(LinkedWalletModalDialogClickListener clickListener, LottieAnimationView animationView, Dialog dialog) {
        this.clickListener = clickListener;
        this.animationView = animationView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        animationView.cancelAnimation();
        if (!clickListener.activity.isFinishing()) {
            dialog.dismiss();
        }
        // Runs whether or not the dialog was dismissed, and the cast requires the listener's
        // activity to be a QuickRideHomeActivity.
        if (clickListener.navigateUp) {
            ((QuickRideHomeActivity) clickListener.activity).navigateUp();
        }
    }
}
