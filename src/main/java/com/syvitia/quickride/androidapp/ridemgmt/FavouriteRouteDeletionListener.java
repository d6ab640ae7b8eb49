/*
 * Shows nothing itself; it is the action listener for a dialog, and its primary button opens the
 * favourites display screen through the home activity's navigation, while the secondary button and
 * checkbox callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class FavouriteRouteDeletionListener implements QuickRideModalDialog.ModelDialogActionListener {
    /**
     * Must really be a QuickRideHomeActivity by the time the primary button is pressed, because
     * doPrimaryAction casts it and would otherwise throw ClassCastException.
     */
    public final AppCompatActivity activity;

    public FavouriteRouteDeletionListener(AppCompatActivity activity){
        this.activity = activity;
    }
    @Override
    public void doPrimaryAction() {
        QuickRideHomeActivity homeActivity = (QuickRideHomeActivity) activity;
        homeActivity.navigate(R.id.action_global_favouritesDisplayFragment,new Bundle());
    }

    @Override
    public void doSecondaryAction() {

    }

    @Override
    public void handleCheckBox(boolean isChecked) {

    }
}
