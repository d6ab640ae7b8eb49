/*
 * Adds no behaviour and passes the paint and indicator straight to SliderIndicatorDrawer.
 */
package unnamed;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class IndicatorDrawer2 extends SliderIndicatorDrawer {
    public IndicatorDrawer2(Paint paint, Indicator indicator) {
        super(paint, indicator);
    }
}
