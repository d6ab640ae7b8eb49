/*
 * Keeps an animator built by the subclass's createAnimator, which the constructor calls once,
 * together with its config and a duration in milliseconds that defaults to 350 and can be changed
 * through setDuration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class AnimatorHolder<T extends Animator> {
    // Default duration in milliseconds
    public long duration = 350;

    public final AnimationController.AnimationConfig config;
    public T animator;

    public AnimatorHolder(AnimationController.AnimationConfig config) {
        this.config = config;
        animator = createAnimator();
    }

    public abstract T createAnimator();

    public final void setDuration(long duration) {
        this.duration = duration;

        // Only a ValueAnimator is given the new duration; for any other animator type just the
        // field changes.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
    }

    public final void startIfNotRunning() {
        // Only start the animation if not already running
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
}
