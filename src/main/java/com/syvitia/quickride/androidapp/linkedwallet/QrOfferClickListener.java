/*
 * Forms a two-choice selection together with SimplOfferClickListener: each shows its own check
 * mark and hides the other. After any tap on either, exactly one mark is visible.
 * SelectOfferContinueClickListener later reads which mark is visible to decide what Continue does.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * QR wallet offer on the offer sheet: marks it chosen (and the pay-later offer not) and allows
 * continuing.
 */
public final class QrOfferClickListener implements View.OnClickListener {
    public final ImageView simplOfferSelected;
    public final ImageView qrOfferSelected;
    public final Button continueButton;
    public final AppCompatActivity activity;

    public QrOfferClickListener(ImageView simplOfferSelected, ImageView qrOfferSelected, Button continueButton, AppCompatActivity activity) {
        this.simplOfferSelected = simplOfferSelected;
        this.qrOfferSelected = qrOfferSelected;
        this.continueButton = continueButton;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        qrOfferSelected.setVisibility(View.VISIBLE);
        simplOfferSelected.setVisibility(View.GONE);
        // Neither offer listener disables Continue again, so once an offer is tapped the button
        // stays enabled.
        continueButton.setEnabled(true);
    }
}
