/*
 * Dialog action listener that keeps an activity and a ride. Its primary action opens the
 * cancelled-trip report for that ride through RideViewUtils, while the secondary action and
 * checkbox changes do nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;

public final class CancelledTripReportListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final AppCompatActivity activity;
    public final Ride ride;

    public CancelledTripReportListener(AppCompatActivity activity, Ride ride) {
        this.activity = activity;
        this.ride = ride;
    }

    @Override
    public void doPrimaryAction() {
        // The ride stored at construction is passed as is, so the report shows whichever ride the
        // dialog was built for.
        RideViewUtils.navigateToCancelledTripReport(activity, ride);
    }

    @Override
    public void doSecondaryAction() {

    }

    @Override
    public void handleCheckBox(boolean checkboxValue) {

    }
}
