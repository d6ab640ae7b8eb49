/*
 * Animation.AnimationListener that ignores the start, end and repeat events, so it can be passed
 * wherever a listener is required.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * Empty implementation of AnimationListener.
 */
public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        //empty
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //empty
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        //empty
    }
}
