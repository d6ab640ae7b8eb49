/*
 * Passes a paint and an indicator up to TaggedDelegate with a fixed third argument of 8, and adds
 * no behavior of its own.
 */
package unnamed;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class DefaultIndicatorDraw extends TaggedDelegate {

    public DefaultIndicatorDraw(Paint paint, Indicator indicator) {
        super(paint, indicator, 8);
    }

}
