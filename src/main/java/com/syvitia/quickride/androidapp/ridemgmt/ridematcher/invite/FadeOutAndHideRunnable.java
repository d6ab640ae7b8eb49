/*
 * Slides the given layout upward by its own height while fading it to fully transparent over one
 * second, then hides it with GONE once the animation ends.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public final class FadeOutAndHideRunnable implements Runnable {
    private final RelativeLayout layout;

    public FadeOutAndHideRunnable(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        layout.animate()
                .translationYBy(-layout.getHeight())
                .alpha(0f)
                .setDuration(1000L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Alpha 0 alone would keep the layout's space in its parent; GONE frees
                        // that space.
                        layout.setVisibility(View.GONE);
                    }
                });
    }
}
