/*
 * Bundles an indicator with a drawer built from it; animator stays null until something assigns
 * it.
 */
package unnamed;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class IndicatorHolder {
    public final Indicator indicator;
    public final IndicatorDrawer drawer;
    public IndicatorController animator;

    public IndicatorHolder(Indicator indicator) {
        this.indicator = indicator;
        this.drawer = new IndicatorDrawer(indicator);
    }

    public interface IndicatorListener {

    }
}
