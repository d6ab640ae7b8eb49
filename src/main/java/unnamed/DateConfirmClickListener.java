package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideDateEditDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

/**
 * Confirm button of the recurring taxi date editor: a ride that can be updated goes to the
 * dialog's update listener, the shared flag records the confirmation and the dialog closes. A ride
 * that cannot be updated gets a toast and the dialog stays open.
 */
public final class DateConfirmClickListener implements View.OnClickListener {
    public final RegularTaxiRideDateEditDialog dialog;
    public final RegularTaxiRide ride;
    public final AppCompatActivity activity;
    /** One-element flag shared with the dismiss listener. */
    public final boolean[] confirmWasExecuted;

    public DateConfirmClickListener(RegularTaxiRideDateEditDialog dialog, RegularTaxiRide ride, AppCompatActivity activity, boolean[] confirmWasExecuted) {
        this.dialog = dialog;
        this.ride = ride;
        this.activity = activity;
        this.confirmWasExecuted = confirmWasExecuted;
    }

    @Override
    public void onClick(View view) {
        if (!RegularTaxiRideUtils.ableToUpdateRide(ride)) {
            MiscHelpers.showToast(activity, R.string.invalid_regular_taxi_ride_update, activity, Toast.LENGTH_LONG);
            return;
        }
        dialog.updateListener.updateRegularRideTime(ride);
        confirmWasExecuted[0] = true;
        dialog.dismiss();
    }
}
