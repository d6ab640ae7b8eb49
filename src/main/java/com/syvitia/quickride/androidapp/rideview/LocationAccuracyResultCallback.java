/*
 * Handles the answer to a location-settings check made for one requested accuracy value. On
 * success the value goes to the selection's listener, after a short centred toast when the value
 * is 2. When the settings need changing, the system resolution screen is started from the
 * selection's activity. Other outcomes only log or do nothing, so the listener hears nothing for
 * them.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.google.android.gms.common.api.ResultCallback;

/**
 * Holds the selection that owns the activity, listener and log tag, plus the accuracy value being
 * checked, so one instance answers exactly one request.
 */
public final class LocationAccuracyResultCallback implements ResultCallback<LocationSettingsResult> {
    public final LocationAccuracySelection locationAccuracySelection;
    public final int locationAccuracy;

    @Override
    public final void onResult(LocationSettingsResult statusResult) {
        Status status = statusResult.getStatus();
        int locationAccuracy = this.locationAccuracy;
        LocationAccuracySelection locationAccuracySelection = this.locationAccuracySelection;
        int statusCode = status.getStatusCode();
        // RESOLUTION_REQUIRED asks the user to change the setting through a resolution intent.
        // SETTINGS_CHANGE_UNAVAILABLE is only logged. Any other code is ignored.
        if (statusCode != LocationSettingsStatusCodes.SUCCESS) {
            if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                Log.w(LocationAccuracySelection.LOG_TAG, "Location accuracy of " + locationAccuracy + " is disabled in this device");
                try {
                    // getResolution may return null; then the user is not prompted and the
                    // callback simply ends.
                    PendingIntent pendingIntent = status.getResolution();
                    if (pendingIntent != null) {
                        // Starts the resolution with request code 1000, no fill-in intent and zero
                        // flags, so the user's choice comes back to that activity's result
                        // handling under code 1000 rather than to this callback.
                        locationAccuracySelection.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException unused) {
                }
            } else if (statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                Log.e(LocationAccuracySelection.LOG_TAG, "Location accuracy of " + locationAccuracy + " is not available");
            }
        } else {
            // Only accuracy value 2 gets the power and data usage warning.
            if (locationAccuracy == 2) {
                Activity activity = locationAccuracySelection.activity;
                // The toast needs a live activity; if the activity is null or finishing, the toast
                // is skipped but the listener below is still told.
                if (activity != null && !activity.isFinishing()) {
                    Toast toast = Toast.makeText(locationAccuracySelection.activity, locationAccuracySelection.activity.getString(R.string.high_accuracy_leads_more_power_datausage), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
            locationAccuracySelection.listener.receiveSelectedLocationAccuracy(locationAccuracy);
        }
    }

    public LocationAccuracyResultCallback(LocationAccuracySelection locationAccuracySelection, int locationAccuracy) {
        this.locationAccuracySelection = locationAccuracySelection;
        this.locationAccuracy = locationAccuracy;
    }
}
