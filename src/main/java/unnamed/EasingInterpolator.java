/*
 * Adapts an Easing curve to Android's Interpolator by evaluating the curve at the animation
 * fraction, widening the fraction to double and narrowing the result back to float.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class EasingInterpolator implements Interpolator {
    public final Easing easing;

    @Override
    public float getInterpolation(float fraction) {
        return (float)this.easing.get((double)fraction);
    }

    public EasingInterpolator(Easing easing) {
        this.easing = easing;
    }
}
