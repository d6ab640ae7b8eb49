/*
 * Marks the owning binding's animation state as running as soon as an animation it listens to
 * starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {
    public final AnimationBinding owner;

    public AnimationStartListener(AnimationBinding owner) {

        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.animationState.setRunning(true);
    }
}
