/*
 * Runnable posted with a delay after the phone verification succeeds; it stops the Lottie
 * animation and then invokes the success callback.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Runnable for phone verification success animation.
 */
public final class VerificationAnimationRunnable implements Runnable {
    public final LottieAnimationView animationView;
    public final QRPhoneNumberVerificationActivity.SuccessCallback listener;
    
    public VerificationAnimationRunnable(LottieAnimationView animationView, QRPhoneNumberVerificationActivity.SuccessCallback listener) {
        this.animationView = animationView;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Cancelling first ensures the animation is stopped before the callback navigates away and
        // finishes the screen.
        animationView.cancelAnimation();
        listener.onSuccess();
    }
}
