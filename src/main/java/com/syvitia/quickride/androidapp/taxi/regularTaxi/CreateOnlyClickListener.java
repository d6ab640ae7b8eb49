package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * Click listener that asks to create only the taxi ride and dismisses the dialog
 */
public final class CreateOnlyClickListener extends OnSingleClickListener {

    public final RegularTaxiRideCreateConfirmDialog dialog;

    public CreateOnlyClickListener(RegularTaxiRideCreateConfirmDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The listener is optional, and the dialog is dismissed either way.
     */
    @Override
    public void onSingleClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.createOnlyTaxiRide();
        }
        dialog.dismiss();
    }
}
