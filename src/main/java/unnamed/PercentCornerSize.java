/*
 * Corner size given as a fraction of the bounds height, compared and hashed by that fraction
 * alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements BoundsMapper {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        PercentCornerSize otherSize;
        if (this == other) {
            return true;
        } else if (!(other instanceof PercentCornerSize)) {
            return false;
        } else {
            otherSize = (PercentCornerSize) other;
            // The percent values are compared exactly, with no tolerance.
            return this.percent == otherSize.percent;
        }
    }

    @Override
    public final int hashCode() {
        float percent = this.percent;
        Object[] values = new Object[]{Float.valueOf(percent)};
        int hash = Arrays.hashCode(values);
        return hash;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Only the height is used, so a percent of 0.25 with a height of 80 gives 20 whatever the
        // width.
        return this.percent * bounds.height();
    }
}
