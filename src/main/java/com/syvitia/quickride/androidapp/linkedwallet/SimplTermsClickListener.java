/*
 * Opens a WebViewDialog with the terms address held by SimplInfoClickListener, so it shows the
 * same page and title as that listener's kind 2.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * Terms link of the offer sheet: shows the pay-later terms.
 */
public final class SimplTermsClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;

    public SimplTermsClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // The title and address match SimplInfoClickListener's terms branch, so a change to the
        // terms page needs to be made in both places.
        new WebViewDialog(activity, null, null, null, null, SimplInfoClickListener.SIMPL_TERMS_URL, "Terms and Conditions", null).show();
    }
}
