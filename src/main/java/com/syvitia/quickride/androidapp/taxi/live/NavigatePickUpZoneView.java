/*
 * Fills the pickup-zone card with the pickup OTP, the vehicle category and a title hidden in kiosk
 * mode. It also wires a pin that launches navigation to the pickup point. Every value comes from
 * the bound view model's passenger, so reload needs both to be set.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.databinding.NavigatePickUpZoneViewBinding;

public class NavigatePickUpZoneView {

    public final NavigatePickUpZoneViewBinding binding;
    public final AppCompatActivity activity;

    public NavigatePickUpZoneView(AppCompatActivity activity, NavigatePickUpZoneViewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.setView(this);
    }

    public void reload() {
        NavigatePickUpZoneViewBinding binding = this.binding;
        binding.taxiOtpText.setText("OTP : " + binding.getViewmodel().getTaxiRidePassenger().getPickupOtp());
        if (binding.getViewmodel().isKioskEnabled())
            binding.titleText.setVisibility(View.GONE);
        else
            binding.titleText.setVisibility(View.VISIBLE);

        // The pin opens walking navigation in Google Maps to the pickup point.
        binding.locationPin.setOnClickListener(v -> {
            Intent startNavi = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + binding.getViewmodel().getTaxiRidePassenger().getStartLat() + "," + binding.getViewmodel().getTaxiRidePassenger().getStartLng() + "&mode=w"));
            // Pinning the Google Maps package means startActivity throws ActivityNotFoundException
            // when that app is absent.
            startNavi.setPackage("com.google.android.apps.maps");
            activity.startActivity(startNavi);
        });
        String taxiCategory = binding.getViewmodel().getTaxiRidePassenger().getTaxiVehicleCategory();
        // The match ignores case, so "ANY" or "any" both display as Sharing. A null category is
        // passed through unchanged because equalsIgnoreCase(null) is false.
        taxiCategory = "ANY".equalsIgnoreCase(taxiCategory) ? "Sharing" : taxiCategory;
        binding.editVehicleTypeTv.setText(taxiCategory);
    }
}
