package unnamed;

import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.android.material.slider.LabelFormatter;

/**
 * Label over the taxi fare slider's thumb: the fare in rupees with at most two decimals, as the
 * amount text beside it shows it.
 */
public final class FareLabelFormatter implements LabelFormatter {
    @Override
    public String getFormattedValue(float value) {
        return "Rs" + StringUtil.getPointsWithTwoDecimal(value);
    }
}
