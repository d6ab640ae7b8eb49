/*
 * Saves the auto-confirm toggle. When the user flips the switch, the RidePreferences object it was
 * given is changed in place and a background task sends it, running on the app's thread pool.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.domain.model.RidePreferences;

public final class AutoConfirmSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final RidePreferences ridePreferences;
    private final AppCompatActivity activity;

    public AutoConfirmSwitchListener(RidePreferences ridePreferences, AppCompatActivity activity){
        this.ridePreferences = ridePreferences;
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only react to changes made by the user, not programmatic ones
        if(!buttonView.isPressed())
            return;

        // The shared object is changed before the task is built, so every holder of this same
        // instance sees the new value even if the upload later fails.
        ridePreferences.setAutoConfirmEnabled(isChecked);
        RidePreferencesUpdateAsyncTask autoMatchRidesUpdateAsyncTask = new RidePreferencesUpdateAsyncTask(
                activity, ridePreferences, false, null,
                false, false, false);
        autoMatchRidesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }
}
