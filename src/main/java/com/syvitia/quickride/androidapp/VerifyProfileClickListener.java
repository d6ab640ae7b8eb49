/*
 * Opens the profile verification screen with an empty bundle when the verification row is clicked.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

public final class VerifyProfileClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;


    @Override
    public final void onClick(View v) {
        // The stored activity must be a QuickRideHomeActivity, since it is cast before navigating.
        Bundle bundle = new Bundle();
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_verifyProfileFragment, bundle);
    }

    public VerifyProfileClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }
}
