package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.R;

/**
 * Clicks of the no-passenger trip report: refer (0) opens refer and earn; the action bar (1) and
 * the back button (2) go back.
 */
public final class NoPassengerClickListener implements View.OnClickListener {
    public final RiderTripReportNoPassengerFragment fragment;
    public final int action;

    public NoPassengerClickListener(RiderTripReportNoPassengerFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        if (action == 0) {
            fragment.navigate(R.id.action_global_referAndEarnFragment, null, 0);
        } else {
            fragment.activity.onBackPressed();
        }
    }
}
