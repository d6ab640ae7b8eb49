/*
 * Applies each frame of a ValueAnimator to one target view, with the property to drive fixed by an
 * integer chosen at construction. The listener keeps only that integer and the target. The
 * animator's value type must match the branch taken.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    // type 0 animates a view's height, type 1 the icon's scale, any other the icon's alpha
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int type = this.type;
        final Object target = this.target;

        switch (type) {
            case 0: {
                final View view = (View) target;
                // The animated value must be an Integer, as from ValueAnimator.ofInt.
                // requestLayout is needed because writing LayoutParams.height alone does not
                // re-measure the view, so without it the height would not change on screen.
                view.getLayoutParams().height = (int) ((Integer) valueAnimator.getAnimatedValue()).intValue();
                view.requestLayout();
                break;
            }
            case 1: {
                final View iconView = (View) target;
                // The value must be a Float. X and Y get the same factor, so the icon scales
                // uniformly; 0.5 halves both.
                final float floatValue = (float) valueAnimator.getAnimatedValue();
                iconView.setScaleX(floatValue);
                iconView.setScaleY(floatValue);
                break;
            }
            default: {
                final View iconView = (View) target;
                final float alpha = (float) valueAnimator.getAnimatedValue();
                iconView.setAlpha(alpha);
                break;
            }
        }
    }

    /**
     * The target is cast to View on every frame, so a target that is not a View throws
     * ClassCastException on the first update.
     */
    public AnimatorUpdateHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
}
