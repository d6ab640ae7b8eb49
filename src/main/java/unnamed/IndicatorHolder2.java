/*
 * Builds one IndicatorDrawer from an indicator and an animation config at construction and exposes
 * it as a final field.
 */
package unnamed;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public final class IndicatorHolder2 {
    public final IndicatorDrawer drawer;

    public IndicatorHolder2(final Indicator indicator, final AnimationUtils2.AnimationConfig config) {
        drawer = new IndicatorDrawer(indicator, config);
    }
}
