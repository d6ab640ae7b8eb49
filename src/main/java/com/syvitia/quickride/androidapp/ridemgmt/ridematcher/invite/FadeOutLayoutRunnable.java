/*
 * Slides a RelativeLayout up by its own height while fading it out over 1000 ms, then sets it
 * GONE. Translation and alpha stay where the animation left them.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

public final class FadeOutLayoutRunnable implements Runnable {
    public final RelativeLayout layout;

    @Override
    public final void run() {
        RelativeLayout layout1 = layout;

        // The height is read when run() executes, so a layout that has not been measured yet
        // reports 0 and only fades without moving.
        layout1.animate().translationYBy(-layout1.getHeight()).alpha(0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layout.setVisibility(RelativeLayout.GONE);
            }
        });
    }

    public FadeOutLayoutRunnable(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }
}
