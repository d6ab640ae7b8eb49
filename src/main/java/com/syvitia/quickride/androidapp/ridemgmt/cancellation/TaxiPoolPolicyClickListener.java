/*
 * Opens the taxi-pool cancellation policy page when the policy text of the taxi-pool cancel sheet
 * is tapped.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.NavigationUtils;

public final class TaxiPoolPolicyClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public TaxiPoolPolicyClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NavigationUtils.navigateToCancellationPolicy(activity,"https://rides.example/taxipool_cp.php");
    }
}
