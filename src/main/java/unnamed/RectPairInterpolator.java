/*
 * Holds a start and end rectangle, a progress and two float bounds. It reduces one measurement
 * from each rectangle to a single remapped float.
 */
package unnamed;

import android.graphics.RectF;

public final class RectPairInterpolator {
    public final RectF startBounds;
    public final RectF endBounds;
    public final float progress;
    public final float startCorner;
    public final float endCorner;

    public RectPairInterpolator(RectF startBounds, RectF endBounds, float progress, float startCorner, float endCorner) {
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.progress = progress;
        this.startCorner = startCorner;
        this.endCorner = endCorner;
    }

    /**
     * function1 measures the start bounds and function2 the end bounds. Both results go to
     * remapFloat with the stored progress and bounds and a false flag, and the result is wrapped
     * in a FloatResult.
     */
    public final FloatResult interpolate(RectToFloat function1, RectToFloat function2) {
        float startWidth = function1.evaluate(startBounds);
        float stopWidth = function2.evaluate(endBounds);
        return new FloatResult(ViewRectUtils.remapFloat(startWidth, stopWidth, progress, startCorner, endCorner, false));
    }
}
