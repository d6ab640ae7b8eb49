/*
 * Single-click handler that runs the trip report fragment's back navigation.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class BackPressClickListener extends OnSingleClickListener {
    public final B2BTaxiRidePassengerTripReportFragment fragment;

    public BackPressClickListener(B2BTaxiRidePassengerTripReportFragment b2BTaxiRidePassengerTripReportFragment) {
        this.fragment = b2BTaxiRidePassengerTripReportFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        // The back-press callback flag is cleared first, so onBackPressed runs with it already
        // false.
        this.fragment.setOnBackPressCallBack(false);
        this.fragment.onBackPressed();
    }
}
