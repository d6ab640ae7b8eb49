/*
 * On click, shows an information dialog about recurring rides, with its title and message taken
 * from the resources of the fragment's activity. The activity is read when the click happens, so
 * fragment.activity must be set by then.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RecurringRideInfoClickListener implements View.OnClickListener {
    public final MyRidesFragment fragment;

    public RecurringRideInfoClickListener(MyRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuickRideModalDialog.passNotAvailableInfo(fragment.activity, fragment.activity.getResources().getString(R.string.recurring_ride_text), fragment.activity.getResources().getString(R.string.about_recurring_ride));
    }
}
