/*
 * Listens to a modal dialog on the passenger trip report fragment. The primary action navigates
 * that fragment to the global communication-preferences destination, while the checkbox and
 * secondary actions do nothing.
 */
package unnamed;

import android.app.Activity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class TripReportDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final TaxiRidePassengerTripReportFragment fragment;

    public TripReportDialogListener(TaxiRidePassengerTripReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleCheckBox(boolean isChecked) {

    }

    @Override
    public final void doPrimaryAction() {
        String cancellationReason = TaxiRidePassengerTripReportFragment.FLD_TAXI_RIDE_INVOICE;
        Activity activity = fragment.activity;
        // Navigation runs only while the fragment still has an activity that is not finishing;
        // otherwise the tap is ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        fragment.navigate(R.id.action_global_communicationPreferencesFragment);
    }

    @Override
    public final void doSecondaryAction() {
    }
}
