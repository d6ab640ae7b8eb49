/*
 * Both actions set the same pair of views, the fare breakup list and the collapse arrow, showing
 * them for action 0 and hiding them for any other value.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.R;

/**
 * The fare line of the taxi trip report opens the fare breakup (0); the collapse arrow closes it
 * again (1).
 */
public final class FareViewClickListener implements View.OnClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final int action;

    public FareViewClickListener(TaxiRidePassengerTripReportFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Before the fragment has its list and binding, a click does nothing.
        if (fragment.rv_fare_break_up == null || fragment.binding == null) {
            return;
        }
        boolean open = action == 0;
        fragment.rv_fare_break_up.setVisibility(open ? View.VISIBLE : View.GONE);
        View collapse = fragment.binding.getRoot().findViewById(R.id.collapse_fare_summery);
        // The arrow may be absent from the layout; the list is still toggled then.
        if (collapse != null) {
            collapse.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }
}
