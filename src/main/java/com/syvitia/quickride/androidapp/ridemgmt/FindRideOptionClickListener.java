/*
 * Handles clicks on three ride-form options, picked by the index fixed at construction. Index 0
 * swaps the ride's two locations, 1 opens seat selection, and any other value opens the week-days
 * dialog for the fragment's regular ride. Seat and week-day choices come back through
 * SeatCountCallback and RegularRideWeekDaysListener, both built around the same fragment.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.View;

import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.util.DialogUtils;

import unnamed.RegularRideWeekDaysListener;

public final class FindRideOptionClickListener implements View.OnClickListener {
    public final FindRideAndOfferRideFragment fragment;
    public final int actionIndex;

    public FindRideOptionClickListener(FindRideAndOfferRideFragment fragment, int actionIndex) {
        this.fragment = fragment;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onClick(View v) {
        FindRideAndOfferRideFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0: {
                String assuredPassStatus = FindRideAndOfferRideFragment.assuredPassStatus;
                fragment.swapRideLocations();
                break;
            }
            case 1: {
                String assuredPassStatus = FindRideAndOfferRideFragment.assuredPassStatus;
                // Seat selection applies only to passenger rides, so for any other ride type this
                // click does nothing.
                if ("Passenger".equals(fragment.rideType)) {
                    // The fragment's current seat count is passed along, and the chosen count
                    // arrives in SeatCountCallback.onSuccess.
                    DialogUtils.getAppPopupDialogAction().showSeatSelectionDialog(fragment.activity, new SeatCountCallback(fragment), fragment.seats);
                }
                break;
            }
            default: {
                String assuredPassStatus = FindRideAndOfferRideFragment.assuredPassStatus;
                // The listener is given the fragment so that the chosen days can be applied back
                // to it.
                RegularRideCreationModalDialog.showWeekDaysDialog(fragment.activity, null, fragment.regularRide, new RegularRideWeekDaysListener(fragment));
                break;
            }
        }
    }
}
