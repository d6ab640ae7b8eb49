package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideDateEditDialog;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

/**
 * Closing the recurring taxi date editor without confirming puts the ride's dates, time and week
 * days back as they were when it opened, and tells the update listener it was cancelled.
 */
public final class DateEditDismissListener implements DialogInterface.OnDismissListener {
    public final RegularTaxiRideDateEditDialog dialog;
    public final boolean[] confirmWasExecuted;
    public final RegularTaxiRide ride;
    public final RegularTaxiRide originalRide;
    public final DialogRecurringTaxiRideEditDateBinding binding;

    public DateEditDismissListener(RegularTaxiRideDateEditDialog dialog, boolean[] confirmWasExecuted, RegularTaxiRide ride,
                                   RegularTaxiRide originalRide, DialogRecurringTaxiRideEditDateBinding binding) {
        this.dialog = dialog;
        this.confirmWasExecuted = confirmWasExecuted;
        this.ride = ride;
        this.originalRide = originalRide;
        this.binding = binding;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (confirmWasExecuted[0]) {
            return;
        }
        RegularTaxiRideUtils.resetRegularTaxiRideData(ride, originalRide, binding.editButton, binding.rvWeekDays);
        if (dialog.updateListener != null) {
            dialog.updateListener.onCancelDialog();
        }
    }
}
