/*
 * Stores the chosen accuracy level in the shared LocationChangeListener instance and then closes
 * the dialog that hosts the picker, once a level has been selected.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.app.Dialog;

import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;

public final class AccuracySelectionDismisser implements LocationAccuracySelection.LocationAccuracySelectionListener {

    public final Dialog dialog;

    public AccuracySelectionDismisser(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void receiveSelectedLocationAccuracy(int accuracy) {
        LocationChangeListener.getInstance().setLocationUpdateAccuracy(accuracy);
        dialog.dismiss();
    }
}
