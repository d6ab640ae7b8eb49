/*
 * Runs after a ride is cancelled. It first calls the listener's onCancel, then, only when
 * cancelCount is above 1, shows the compensation waveoff dialog on the held activity.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class CancelCompensationCallBack implements RideCancelCallBack {
    public final AppCompatActivity activity;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener listener;
    public final int cancelCount;

    public CancelCompensationCallBack(RideCancelAlertDialog.RideCancelAlertDialogActionListener listener, int cancelCount, AppCompatActivity activity) {
        this.listener = listener;
        this.cancelCount = cancelCount;
        this.activity = activity;
    }

    @Override
    public void rideCancelled() {
        listener.onCancel();
        // A count of 1 stops after onCancel. A count of 2 or more also opens the dialog, passing
        // true and a null third argument.
        if (cancelCount > 1) {
            QuickRideModalDialog.displayCompensationWaveoff(activity, true, null);
        }
    }
}
