/*
 * Animator listener that marks the host binding's config as not running when the animation ends;
 * the other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final AnimationBinding host;

    public AnimationEndListener(AnimationBinding host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        host.config.setRunning(false);
    }
}
