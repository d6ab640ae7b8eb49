/*
 * Opens the cancellation policy page that matches the passenger's booking when the policy text of
 * the taxi passenger sheet is tapped. The share type and trip type choose between the pool,
 * outstation and taxi pages.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public final class TaxiCancellationPolicyClickListener implements View.OnClickListener {
    public final TaxiRidePassenger taxiRidePassenger;
    public final AppCompatActivity activity;

    @Override
    public void onClick(View view) {
        String policyurl = "https://rides.example/taxipool_cp.php";
        // The pool page is the default. Exclusive or Exclusive Taxi, compared ignoring case,
        // switches to the outstation page for an Outstation trip type and to the taxi page for any
        // other trip type.
        if ("Exclusive".equalsIgnoreCase(taxiRidePassenger.getShareType()) || "Exclusive Taxi".equalsIgnoreCase(taxiRidePassenger.getShareType())) {
            policyurl = "Outstation".equalsIgnoreCase(taxiRidePassenger.getTripType()) ? "https://rides.example/outstation_cp.php" : "https://rides.example/taxi_cp.php";
        }
        NavigationUtils.navigateToCancellationPolicy(activity, policyurl);
    }

    public TaxiCancellationPolicyClickListener(TaxiRidePassenger taxiRidePassenger, AppCompatActivity activity) {
        this.taxiRidePassenger = taxiRidePassenger;
        this.activity = activity;
    }
}
