/*
 * Indicator drawer that passes the paint, indicator and 8 to TaggedDelegate, and keeps its own
 * anti-aliased paint set to stroke style.
 */
package unnamed;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class StrokeIndicatorDrawer extends TaggedDelegate {

  public final Paint strokePaint = new Paint();

  public StrokeIndicatorDrawer(Paint paint, Indicator indicator) {
    super(paint, indicator, 8);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);
  }
}
