/*
 * Click listener that sends each single click to the fragment's call-permission check.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class CallPermissionClickListener extends OnSingleClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    /**
     * The fragment is held for the listener's lifetime and is the only target of the click.
     */
    public CallPermissionClickListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment) {
        this.fragment = taxiRidePassengerTripReportFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        // Any view is accepted; the clicked view is not looked at.
        this.fragment.checkAndAskCallPermissionForUser();
    }
}
