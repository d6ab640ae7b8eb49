/*
 * Binds one progress item to the instant-booking progress row, copying its subtitle, content text
 * and image resource into the title, description and icon views on every reload.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingProgressViewBinding;

public class TaxiLiveRideInstantBookingProgressView {

    public final TaxiLiveRideInstantBookingProgressViewBinding binding;

    public TaxiLiveRideInstantBookingProgressView(TaxiLiveRideInstantBookingProgressViewBinding binding) {
        this.binding = binding;
    }

    public void reload(TaxiBookingProgressViewItem taxiBookingProgressViewItem) {
        binding.featureTitle.setText(taxiBookingProgressViewItem.getSubTitle());
        binding.featureDesc.setText(taxiBookingProgressViewItem.getContent());
        binding.featureIcon.setImageResource(taxiBookingProgressViewItem.getContentImage());
    }
}
