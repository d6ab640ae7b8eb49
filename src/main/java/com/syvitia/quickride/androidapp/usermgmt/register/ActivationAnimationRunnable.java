/*
 * Runnable posted with a delay that stops the Lottie verification animation and then hands control
 * to the success listener. The cancel comes first, so the animation is halted before the listener
 * moves on.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Stops the verification animation and continues to the next screen.
 */
public final class ActivationAnimationRunnable implements Runnable {
    public final LottieAnimationView animationView;
    public final QRPhoneNumberVerificationActivity.SuccessCallback listener;
    
    /**
     * The navigator is stored in a SuccessCallback field, so any PhoneVerifiedNavigator passed
     * here must also be a SuccessCallback.
     */
    public ActivationAnimationRunnable(LottieAnimationView animationView, PhoneVerifiedNavigator listener) {
        this.animationView = animationView;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        animationView.cancelAnimation();
        listener.onSuccess();
    }
}
