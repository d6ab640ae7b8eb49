/*
 * Mirrors QrOfferClickListener: the pay-later check mark is shown, the QR one hidden, and Continue
 * enabled. SelectOfferContinueClickListener then reads these marks, checking the QR mark first.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Pay-later offer on the offer sheet: marks it chosen (and the QR wallet offer not) and allows
 * continuing.
 */
public final class SimplOfferClickListener implements View.OnClickListener {
    public final ImageView simplOfferSelected;
    public final ImageView qrOfferSelected;
    public final Button continueButton;
    public final AppCompatActivity activity;

    public SimplOfferClickListener(ImageView simplOfferSelected, ImageView qrOfferSelected, Button continueButton, AppCompatActivity activity) {
        this.simplOfferSelected = simplOfferSelected;
        this.qrOfferSelected = qrOfferSelected;
        this.continueButton = continueButton;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        simplOfferSelected.setVisibility(View.VISIBLE);
        qrOfferSelected.setVisibility(View.GONE);
        // Enabling Continue lets the user proceed; neither offer listener turns it off again.
        continueButton.setEnabled(true);
    }
}
