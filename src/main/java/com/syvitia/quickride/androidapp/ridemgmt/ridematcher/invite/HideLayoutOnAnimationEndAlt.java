/*
 * Animator listener that behaves the same as HideLayoutOnAnimationEnd: when the animation ends or
 * is cancelled, the LinearLayout becomes GONE and keeps whatever alpha and translation the
 * animation left.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

public final class HideLayoutOnAnimationEndAlt extends AnimatorListenerAdapter {
    public final LinearLayout layout;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layout.setVisibility(LinearLayout.GONE);
    }

    public HideLayoutOnAnimationEndAlt(LinearLayout linearLayout) {
        super();
        this.layout = linearLayout;
    }
}
