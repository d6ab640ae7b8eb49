/*
 * A float animation evaluator that interpolates linearly but snaps any result below 0.1 to 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float value = this.floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // For example, with start 0 and end 1, fraction 0.05 gives 0.05, which is returned as 0,
        // while fraction 0.5 returns 0.5. Negative results also become 0.
        if (value < 0.1f) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(value);
    }
}
