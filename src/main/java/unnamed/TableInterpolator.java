/*
 * Maps an animation fraction to a value by linear interpolation over an evenly spaced table, which
 * a subclass supplies through the constructor. Inputs at or beyond 0 and 1 return exactly 0 and 1,
 * not the table's end values.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] table;
    public final float segmentWidth;

    public TableInterpolator(float[] table) {
        this.table = table;
        // The table needs at least two entries; five entries give four segments of 0.25.
        segmentWidth = 1.0F / (table.length - 1);
    }

    @Override
    public final float getInterpolation(float interpolation) {
        if (interpolation >= 1.0F) {
            return 1.0F;
        } else if (interpolation <= 0.0F) {
            return 0.0F;
        } else {
            float[] values = this.table;
            // With five entries, 0.6 gives interval 2 and fraction (0.6-0.5)/0.25 = 0.4; the min
            // keeps the index at most length-2.
            int interval = Math.min((int) ((values.length - 1) * interpolation), values.length - 2);
            float fractionBetweenIntervals = (interpolation - interval * segmentWidth) / segmentWidth;

            float start = values[interval];
            return start + fractionBetweenIntervals * (values[interval + 1] - start);
        }
    }
}
