package com.syvitia.quickride.androidapp.taxi.live;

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

    /**
     * OTP line, title visibility (hidden for kiosk pickups) and vehicle category label.
     */
    public void reload() {
        NavigatePickUpZoneViewBinding binding = this.binding;
        binding.taxiOtpText.setText("OTP : " + binding.getViewmodel().getTaxiRidePassenger().getPickupOtp());
        if (binding.getViewmodel().isKioskEnabled())
            binding.titleText.setVisibility(View.GONE);
        else
            binding.titleText.setVisibility(View.VISIBLE);

        binding.locationPin.setOnClickListener(new DropDownClickListener(this, 0));
        String taxiCategory = binding.getViewmodel().getTaxiRidePassenger().getTaxiVehicleCategory();
        // Category "ANY", in any case, is shown as "Sharing"; a null category passes through
        // unchanged.
        taxiCategory = "ANY".equalsIgnoreCase(taxiCategory) ? "Sharing" : taxiCategory;
        binding.editVehicleTypeTv.setText(taxiCategory);
    }
}
