/*
 * Click listener that opens a modal dialog about recurring rides, using the title and description
 * string resources of the activity it was built with.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PassNotAvailableClickListener implements View.OnClickListener {

    private final AppCompatActivity activity;

    public PassNotAvailableClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QuickRideModalDialog.passNotAvailableInfo(activity, activity.getResources().getString(R.string.recurring_ride_text),
                activity.getResources().getString(R.string.about_recurring_ride));
    }
}
