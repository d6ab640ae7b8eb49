/*
 * Listens for an animator finishing. It first resets the host's animation state, then passes the
 * host's drawable to the host's callback if one is set, so the callback sees the host already
 * reset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat$AnimationCallback;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimatedDrawableHost animatedDrawable;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedDrawableHost animatedDrawableHost = this.animatedDrawable;
        animatedDrawableHost.resetState();
        Animatable2Compat$AnimationCallback animatable2Compat$AnimationCallback = animatedDrawableHost.callback;
        if (animatable2Compat$AnimationCallback != null) {
            // The drawable is cast to ProgressDrawable, so a host holding any other drawable type
            // throws ClassCastException here.
            animatable2Compat$AnimationCallback.a((ProgressDrawable) animatedDrawableHost.drawable);
        }
    }

    public AnimatorEndListener(AnimatedDrawableHost animatedDrawableHost) {
        this.animatedDrawable = animatedDrawableHost;
    }
}
