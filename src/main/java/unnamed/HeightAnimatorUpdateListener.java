/*
 * While enabled, sets a view's height to each animated value; when disabled, updates are ignored
 * and the height stays as it was.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean enabled;
    public final View target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.enabled) {
            // The animator must produce Integer values, as ValueAnimator.ofInt does; float values
            // would throw ClassCastException.
            int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            View view = this.target;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            // Reassigning the params requests a new layout; changing the height field alone would
            // not.
            view.setLayoutParams(layoutParams);
        }
    }

    public HeightAnimatorUpdateListener(View view, boolean enabled) {
        this.enabled = enabled;
        this.target = view;
    }
}
