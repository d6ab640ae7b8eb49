/*
 * Runnable that makes a view visible and plays a circular reveal from its centre. It does nothing
 * when the view is not attached to a window.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable {
    public final View view;
    public final long duration;

    @Override
    public final void run() {
        View view = this.view;
        boolean isAttachedToWindow = view.isAttachedToWindow();
        // A reveal animator cannot start on a detached view, so a detached view is left untouched,
        // including its visibility.
        if(isAttachedToWindow) {
            view.setVisibility(View.VISIBLE);
            final int centerX = view.getWidth() / 2;
            final int centerY = view.getHeight() / 2;
            // The end radius is the longer side. For example, a 200x100 view reveals from (100,50)
            // out to radius 200, which exceeds the farthest corner distance of about 112, so the
            // whole view is covered.
            int maxRadiusSize = Math.max(view.getWidth(), view.getHeight());
            final float startRadius = 0.0f;
            final float endRadius = maxRadiusSize;
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    view, centerX, centerY, startRadius, endRadius);
            circularReveal.setDuration(duration);
            circularReveal.start();
        }
    }

    public CircularRevealRunnable(long duration, View view) {
        super();
        this.view = view;
        this.duration = duration;
    }
}
