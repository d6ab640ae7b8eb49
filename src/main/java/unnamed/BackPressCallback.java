package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;

/**
 * System back on the business taxi trip report, while enabled: handled by the report's own back
 * rule.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final B2BTaxiRidePassengerTripReportFragment fragment;

    public BackPressCallback(B2BTaxiRidePassengerTripReportFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.onBackPressed();
    }
}
