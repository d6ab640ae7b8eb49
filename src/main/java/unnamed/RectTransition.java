/*
 * Holds two rectangles and a progress value, so that a float can be interpolated between a measure
 * of the start rectangle and a measure of the end rectangle.
 */
package unnamed;

import android.graphics.RectF;

public final class RectTransition {
    public final RectF startRect;
    public final RectF endRect;
    public final float progress;
    public final float minValue;
    public final float maxValue;

    public RectTransition(RectF startRect, RectF endRect, float progress, float minValue, float maxValue) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.progress = progress;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final FloatResult interpolate(RectToFloat startFunction, RectToFloat endFunction) {
        // Each function is applied only to its own rectangle. ColorMath.lerp then combines the two
        // results using progress, minValue, maxValue and false, and the result is wrapped in a
        // FloatResult.
        return new FloatResult(ColorMath.lerp(startFunction.apply(this.startRect), endFunction.apply(this.endRect), this.progress, this.minValue, this.maxValue, false));
    }
}
