/*
 * Dialog listener given to PendingPaymentsUtils for the PAY NOW action. Its primary action opens
 * the trip report for the stored ride through ServiceNotificationHandler.openTripReport, using the
 * stored activity and fragment. The checkbox and secondary actions do nothing.
 */
package com.syvitia.quickride.androidapp.rideview;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;

public final class TripReportDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    private final AppCompatActivity activity;
    private final QuickRideFragment fragment;
    private final ServiceNotificationHandler handler;
    private final Ride ride;

    public TripReportDialogListener(AppCompatActivity activity, QuickRideFragment fragment, ServiceNotificationHandler handler, Ride ride) {
        this.handler = handler;
        this.activity = activity;
        this.fragment = fragment;
        this.ride = ride;
    }

    @Override
    public void doPrimaryAction() {
        // The connectivity check and the report fetch both happen inside openTripReport.
        ServiceNotificationHandler.openTripReport(activity, fragment, ride);
    }

    @Override
    public void handleCheckBox(boolean isChecked) {

    }

    @Override
    public void doSecondaryAction() {

    }
}
