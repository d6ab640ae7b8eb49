/*
 * Passes a paint and an indicator to the TaggedDelegate base and fixes its tag at 8.
 */
package unnamed;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class IndicatorPaintDrawer extends TaggedDelegate {
    public IndicatorPaintDrawer(Paint paint, Indicator indicator) {
        super(paint, indicator, 8);
    }
}
