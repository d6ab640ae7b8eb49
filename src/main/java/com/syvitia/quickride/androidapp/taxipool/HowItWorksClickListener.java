/*
 * Click listener that opens the taxi-pool "how it works" bottom sheet over the activity it was
 * built with.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class HowItWorksClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public HowItWorksClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TaxiPoolModalDialog.openHowItWorksTaxiPoolBottomSheetDialog(activity);
    }
}
