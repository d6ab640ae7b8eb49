/*
 * Animator listener that sets a LinearLayout to GONE when the animation ends, leaving alpha and
 * translation as the animation left them.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

public final class HideLayoutOnAnimationEnd extends AnimatorListenerAdapter {
    public final LinearLayout layout;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This is also reached after a cancel, since Animator calls onAnimationEnd after
        // onAnimationCancel.
        layout.setVisibility(LinearLayout.GONE);
    }

    public HideLayoutOnAnimationEnd(LinearLayout linearLayout) {
        super();
        this.layout = linearLayout;
    }
}
