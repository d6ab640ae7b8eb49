/*
 * Dismiss handler for the vehicle dialog. It hides the soft keyboard and, when a receiver was
 * given, calls vehicleConfigurationCancelled. It runs on every dismiss, including the one after a
 * confirmed vehicle, so a receiver also gets the cancel call after vehicleConfigured.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DismissCleanupListener implements DialogInterface.OnDismissListener {

    public final AppCompatActivity activity;
    public final QuickRideModalDialog.VehicleConfigurationReceiver receiver;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        KeyBoardUtil.cancelKeyBoard(activity);
        if (receiver != null) {
            receiver.vehicleConfigurationCancelled();
        }
    }

    public DismissCleanupListener(AppCompatActivity activity,
            QuickRideModalDialog.VehicleConfigurationReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }
}
