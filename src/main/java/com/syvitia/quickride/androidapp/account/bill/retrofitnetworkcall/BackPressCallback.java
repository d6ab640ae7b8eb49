package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import androidx.activity.OnBackPressedCallback;

import com.syvitia.quickride.androidapp.util.ActivityUtils;

/**
 * Back press on the business taxi trip report; it acts only while the fragment is still alive.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final B2BTaxiRidePassengerTripReportFragment fragment;

    public BackPressCallback(B2BTaxiRidePassengerTripReportFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (!ActivityUtils.isFragmentAlive(fragment)) {
            return;
        }
        fragment.onBackPressed();
    }
}
