/*
 * Handles the fare increase button: a click raises the fare in values[0] by ten, capped at
 * maxFare, then moves the slider, updates the fare buttons and fare text, and tells the listener.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.android.material.slider.Slider;

public final class TaxiFareIncrementListener implements View.OnClickListener{
    /**
     * Holds the current fare in its one slot; writes here are seen by any other holder of the same
     * array.
     */
    public final double[] values;
    public final double maxFare;
    public final Slider slider;
    public final boolean fareEditable;
    public final TextView fareLabel;
    public final TextView fareText;
    public final double baseFare;
    public final TaxiFareChangeView.CustomerTaxiFareChangeListener fareChangeListener;

    public TaxiFareIncrementListener(double[] values, double maxFare, Slider slider, boolean fareEditable, TextView fareLabel, TextView fareText, double baseFare, TaxiFareChangeView.CustomerTaxiFareChangeListener fareChangeListener) {
        this.values = values;
        this.maxFare = maxFare;
        this.slider = slider;
        this.fareEditable = fareEditable;
        this.fareLabel = fareLabel;
        this.fareText = fareText;
        this.baseFare = baseFare;
        this.fareChangeListener = fareChangeListener;
    }

    @Override
    public final void onClick(View view) {
        // At or above maxFare a click does nothing.
        if(this.values[0] < this.maxFare) {
            double newValue =  values[0] + 10;
            // Each click raises the fare by 10 but never above maxFare. Fare 195 with a maximum of
            // 200 gives 200, not 205.
            if(newValue > maxFare){
                newValue = maxFare;
            }
            // Rounds to a whole number, so 187.4 becomes 197.4 and is stored as 197.
            this.values[0] = Math.round(newValue);
            // The slider takes a float; using the same rounding keeps the slider and the stored
            // fare equal.
            float value = (float) Math.round(newValue);
            slider.setValue(value);
            // Passes the rounded fare, with baseFare and fareEditable, to decide which fare
            // buttons show.
            TaxiFareChangeView.setFareButtonsVisible(this.fareEditable,this.fareLabel,this.fareText,this.baseFare,this.values[0]);
            this.fareText.setText(Html.fromHtml(this.fareText.getResources().getString(R.string.Rs) + StringUtil.getPointsWithTwoDecimal(Math.round(newValue))));
            // The listener gets the rounded value stored above.
            fareChangeListener.fareChanged(this.values[0]);
        }
    }
}
