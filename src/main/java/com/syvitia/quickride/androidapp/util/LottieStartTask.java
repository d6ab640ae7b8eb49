/*
 * Runnable that starts playback of the Lottie animation view it was built with, so that start can
 * be posted to a Handler.
 */
package com.syvitia.quickride.androidapp.util;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStartTask implements Runnable {
    private final LottieAnimationView animationView;

    public LottieStartTask(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        this.animationView.playAnimation();
    }
}
