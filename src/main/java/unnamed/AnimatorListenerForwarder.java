/*
 * Adapts an Animator listener to an AnimationCallbacks delegate. Start, end and cancel are
 * forwarded with the stored view in place of the animator, and repeat events keep the adapter's
 * empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorListenerForwarder extends AnimatorListenerAdapter {
    public final AnimationCallbacks delegate;
    /**
     * Every delegate call receives this view; the Animator argument is not passed on.
     */
    public final View view;

    public AnimatorListenerForwarder(AnimationCallbacks delegate, View view) {
        this.delegate = delegate;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.delegate.onAnimationStart(view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.delegate.onAnimationEnd(view);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.delegate.onAnimationCancel(view);
    }
}
