/*
 * Click handler for a regular taxi ride's edit dialog that asks the user to confirm deleting the
 * ride. Only when the user confirms is the ride handed to the dialog's update listener to be
 * cancelled, and then the dialog is closed.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

public final class RegularRideCancelListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final RegularTaxiRide ride;
    public final RegularTaxiRideEditDialog dialog;

    public RegularRideCancelListener(RegularTaxiRideEditDialog dialog, AppCompatActivity activity, RegularTaxiRide regularTaxiRide) {
        this.dialog = dialog;
        this.activity = activity;
        this.ride = regularTaxiRide;

    }

    @Override
    public void onClick(View view) {
        // The confirmation text comes from the delete_ride_message string. The secondary action
        // and the checkbox are both empty, so declining changes nothing and the edit dialog stays
        // open.
        QuickRideModalDialog.displayConfirmationsDialog(activity, activity.getResources().getString(R.string.delete_ride_message), new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void doPrimaryAction() {
                dialog.updateListener.cancelRegularRide(ride);
                dialog.dismiss();
            }

            @Override
            public void doSecondaryAction() {
            }

            @Override
            public void handleCheckBox(boolean isChecked) {
            }
        });
    }
}
