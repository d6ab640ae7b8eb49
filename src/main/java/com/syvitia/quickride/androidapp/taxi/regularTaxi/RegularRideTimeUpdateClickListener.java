/*
 * Confirms a time change to a recurring taxi ride. The ride is checked with
 * RegularTaxiRideUtils.ableToUpdateRide; a rejected ride shows a long toast and leaves the dialog
 * open, and an accepted ride goes to the dialog's update listener before the dialog closes.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import unnamed.MiscHelpers;

/**
 * OnclickListener implementation for updating time for Recurring ride
 */

public final class RegularRideTimeUpdateClickListener implements View.OnClickListener{
    public final RegularTaxiRideEditDialog dialog;
    public final RegularTaxiRide ride;
    public final AppCompatActivity activity;
    /**
     * One-element array shared with the creator, so setting index 0 here is visible to whoever
     * passed it in.
     */
    public final boolean[] updatedFlag;

    public RegularRideTimeUpdateClickListener(RegularTaxiRideEditDialog regularTaxiRideEditDialog, RegularTaxiRide ride, AppCompatActivity activity, boolean[] updatedFlag){
        this.dialog = regularTaxiRideEditDialog;
        this.ride = ride;
        this.activity = activity;
        this.updatedFlag = updatedFlag;
    }

    @Override
    public void onClick(View view) {
        if (!RegularTaxiRideUtils.ableToUpdateRide(ride)) {
            MiscHelpers.showToast(activity, R.string.invalid_regular_taxi_ride_update, activity, Toast.LENGTH_LONG);
            return;
        }
        // dialog.updateListener must be set at this point, because it is called without a null
        // check.
        dialog.updateListener.updateRegularRideTime(ride);
        updatedFlag[0] = true;
        dialog.dismiss();
    }
}
