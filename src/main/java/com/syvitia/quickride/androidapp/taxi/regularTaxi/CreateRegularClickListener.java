package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * Click listener that asks to create the regular taxi ride and dismisses the dialog
 */
public final class CreateRegularClickListener extends OnSingleClickListener {
    public final RegularTaxiRideCreateConfirmDialog dialog;

    public CreateRegularClickListener(RegularTaxiRideCreateConfirmDialog regularTaxiRideCreateConfirmDialog) {
        this.dialog = regularTaxiRideCreateConfirmDialog;
    }

    /**
     * The listener may be null, and the dialog is dismissed whether or not it is set.
     */
    @Override
    public void onSingleClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.createRegularTaxiRide();
        }
        dialog.dismiss();
    }
}
