/*
 * Drives a view's height from an animator: each animation frame writes the animated value into the
 * layout params and asks for a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public HeightAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        // The animator must produce Integer values, or this cast throws; the height is in pixels,
        // as layout params use.
        view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
        // Changing the params alone does not re-measure the view; requestLayout makes the new
        // height take effect.
        view.requestLayout();
    }
}
