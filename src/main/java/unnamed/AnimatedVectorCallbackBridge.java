/*
 * Relays animator events to drawable callbacks: when the animator starts or ends, each entry in
 * the drawable's e collection is invoked with that drawable. Start events go to b and end events
 * go to a.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat$AnimationCallback;

import java.util.ArrayList;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatedVectorCallbackBridge extends AnimatorListenerAdapter {
    /**
     * The drawable whose e collection is read on every event and which is passed to each callback.
     */
    public final androidx.vectordrawable.graphics.drawable.a_2 drawable;

    public AnimatedVectorCallbackBridge(androidx.vectordrawable.graphics.drawable.a_2 drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        androidx.vectordrawable.graphics.drawable.a_2 animatedDrawable = this.drawable;
        // Iterates over a copy, so a callback that changes e during dispatch cannot disturb this
        // loop.
        ArrayList arrayList = new ArrayList(animatedDrawable.e);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((Animatable2Compat$AnimationCallback) obj).a(animatedDrawable);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        androidx.vectordrawable.graphics.drawable.a_2 animatedDrawable = this.drawable;
        // Copied for the same reason as in onAnimationEnd.
        ArrayList arrayList = new ArrayList(animatedDrawable.e);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((Animatable2Compat$AnimationCallback) obj).b(animatedDrawable);
        }
    }
}
