/*
 * Handles the settings link on the week-days sheet. It closes that sheet and opens the dates sheet
 * for the same ride. It passes a ForwardingDataUpdateListener built over this object, so a
 * confirmed date change reaches the original listener. The fields are public so that forwarder can
 * read them.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.RegularRide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EditDatesClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final AppCompatActivity activity;
    public final RegularRide ride;
    public final RegularRideCreationModalDialog.RegularRideDataUpdateListener listener;

    public EditDatesClickListener(BottomSheetDialog dialog, AppCompatActivity activity, RegularRide ride, RegularRideCreationModalDialog.RegularRideDataUpdateListener listener) {
        this.dialog = dialog;
        this.activity = activity;
        this.ride = ride;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing fires the week-days sheet's own dismiss listener, which reports the ride to
        // listener once before the dates sheet opens.
        dialog.dismiss();
        ForwardingDataUpdateListener forwardingDataUpdateListener = new ForwardingDataUpdateListener(this);
        // A null title keeps the dates sheet's default heading.
        RegularRideCreationModalDialog.showEditRegularRideDatesDialog(activity, null, ride, forwardingDataUpdateListener);
    }
}
