package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideGuideLinesDialog;

/**
 * The OK button of the regular taxi guidelines sheet: closes the sheet, whose dismiss listener
 * then reaches the caller.
 */
public final class GuideLinesOkClickListener implements View.OnClickListener {
    public final RegularTaxiRideGuideLinesDialog dialog;

    public GuideLinesOkClickListener(RegularTaxiRideGuideLinesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
