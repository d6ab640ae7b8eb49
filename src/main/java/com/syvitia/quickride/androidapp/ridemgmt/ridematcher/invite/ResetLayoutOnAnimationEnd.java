/*
 * Animator listener that hides a LinearLayout when its animation ends and then restores full
 * opacity, so a later switch to VISIBLE does not show a transparent view.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

public final class ResetLayoutOnAnimationEnd extends AnimatorListenerAdapter {
    public final LinearLayout layout;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layout.setVisibility(View.GONE);
        // Only alpha is restored; any translation from the animation stays.
        layout.setAlpha(1);
    }

    public ResetLayoutOnAnimationEnd(LinearLayout linearLayout) {
        super();
        this.layout = linearLayout;
    }
}
