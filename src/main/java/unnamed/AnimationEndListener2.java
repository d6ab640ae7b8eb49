/*
 * Forwards the end of an Animator run to an AnimatedDrawableState. It first calls the state's
 * static onAnimationFinished hook. It then passes the state to the a method of each
 * Animatable2Compat callback in its list. The callback loop is skipped when the list is null or
 * callbacksSuppressed is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat$AnimationCallback;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {

    public AnimationEndListener2(AnimatedDrawableState animatedDrawableState) {
        this.drawable = animatedDrawableState;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedDrawableState animatedDrawableState = drawable;

        // The finish hook runs even when callbacks are absent or suppressed; only the notification
        // loop below depends on that check.
        AnimatedDrawableState.onAnimationFinished(animatedDrawableState);
        ArrayList arrayList = animatedDrawableState.callbacks;
        if (arrayList != null && !animatedDrawableState.callbacksSuppressed) {
            Iterator iterator = arrayList.iterator();

            while (iterator.hasNext()) {
                ((Animatable2Compat$AnimationCallback) iterator.next()).a(animatedDrawableState);
            }
        }
    }

    public final AnimatedDrawableState drawable;
}
