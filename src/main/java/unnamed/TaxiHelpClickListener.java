/*
 * On a single click, copies three values from the fragment's taxi passenger into a Bundle and
 * navigates the fragment to the global taxi help action with that bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class TaxiHelpClickListener extends OnSingleClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    @Override // com.syvitia.quickride.androidapp.util.OnSingleClickListener
    public final void onSingleClick(View v) {
        TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = this.fragment;
        Bundle bundle = new Bundle();
        // The fragment's taxiRidePassenger is read without a check, so it must be set before a
        // click arrives.
        bundle.putString("bookingStatus", taxiRidePassengerTripReportFragment.taxiRidePassenger.getStatus());
        // Key names and getter names differ here: journeyType takes getTripType and tripType, on
        // the next line, takes getShareType.
        bundle.putString("journeyType", taxiRidePassengerTripReportFragment.taxiRidePassenger.getTripType());
        bundle.putString("tripType", taxiRidePassengerTripReportFragment.taxiRidePassenger.getShareType());
        taxiRidePassengerTripReportFragment.navigate(R.id.action_global_taxiHelpFragment, bundle);
    }

    public TaxiHelpClickListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment) {
        super();
        this.fragment = taxiRidePassengerTripReportFragment;
    }
}
