/*
 * Holds a reusable RectF for bounds, built on TaggedDelegate with a paint, the slider's Indicator
 * and a constant 8.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public class SliderIndicatorDrawer extends TaggedDelegate {
    public final RectF bounds = new RectF();

    public SliderIndicatorDrawer(Paint painter, Indicator indicator) {
        super(painter, indicator, 8);
    }
}
