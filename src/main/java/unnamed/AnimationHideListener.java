/*
 * Listens to an animation and, when it ends, clears the animation from the given relative layout
 * and hides that layout; start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public final class AnimationHideListener implements Animation.AnimationListener {
    /**
     * Stored as a plain View, since only clearAnimation and setVisibility are used on it.
     */
    public final View view;

    public AnimationHideListener(RelativeLayout relativeLayout) {
        this.view = relativeLayout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Clears the animation before hiding; View.GONE also frees the layout space.
        this.view.clearAnimation();
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
