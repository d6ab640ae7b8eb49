/*
 * Stops the indicator delegate's animation when the animator ends. It then hands the delegate's
 * drawable, cast to ProgressDrawable, to the delegate's registered Animatable2Compat callback if
 * one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat$AnimationCallback;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatedVectorEndListener extends AnimatorListenerAdapter {

    public final IndicatorAnimatorDelegate drawable;

    public AnimatedVectorEndListener(IndicatorAnimatorDelegate drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        final IndicatorAnimatorDelegate drawable = this.drawable;
        // Stopping runs before the callback, so the delegate is already stopped when the callback
        // sees the drawable.
        drawable.stopAnimation();
        final Animatable2Compat$AnimationCallback callback = drawable.animationCallback;
        if (callback != null) {
            callback.a((ProgressDrawable) drawable.drawable);
        }
    }
}
