/*
 * Animator listener that makes a RelativeLayout VISIBLE at full opacity when the animation ends or
 * is cancelled. This undoes a GONE or faded state such as the one FadeOutLayoutRunnable leaves;
 * translation is not reset.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.RelativeLayout;

public final class ShowLayoutOnAnimationEnd extends AnimatorListenerAdapter {
    public final RelativeLayout layout;

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layout.setVisibility(RelativeLayout.VISIBLE);
        layout.setAlpha(1);
    }

    public ShowLayoutOnAnimationEnd(RelativeLayout relativeLayout) {
        super();
        this.layout = relativeLayout;
    }
}
