/*
 * Frame callback that drives a view's transparency. On each frame it passes the animator's current
 * value and the 0..maxValue range to RangeMapper.map along with the two alpha ends, and applies
 * the result as the view's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

// Sets the view's alpha from the animated value, using startAlpha/endAlpha and the minValue(0)..maxValue range
public final class FadeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final float startAlpha;
    public final float endAlpha;
    public final float minValue;
    public final float maxValue;

    public FadeAnimatorUpdateListener(final View view, float startAlpha, float endAlpha, float maxValue) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        // The lower end of the input range is fixed at zero. Callers can set only the upper end.
        this.minValue = 0f;
        this.maxValue = maxValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator has to produce Float values. Any other value type makes this unboxing cast
        // throw ClassCastException.
        float animatedValue = (float)animation.getAnimatedValue();
        float fadeAmount = RangeMapper.map(this.startAlpha, this.endAlpha, this.minValue, this.maxValue, animatedValue, false);
        this.view.setAlpha(fadeAmount);
    }
}
