package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * Single-click handler for the taxi trip report's back control, leaving the screen through the
 * fragment's own back handling.
 */
public final class TripReportBackClickListener extends OnSingleClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    public TripReportBackClickListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment) {
        this.fragment = taxiRidePassengerTripReportFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        // Setting the flag to false before onBackPressed means the back press that follows runs
        // with the fragment's back-press callback switched off.
        this.fragment.setOnBackPressCallBack(false);
        this.fragment.onBackPressed();
    }
}
