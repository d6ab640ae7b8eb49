/*
 * Shows the live ride's booking-progress info as an auto-cycling slider whose slides come from
 * InstantBookingUtils for the passenger's taxi type. reload makes the view visible, builds a fresh
 * adapter on every call and starts the cycling.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.booking.InstantBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingProgressViewItem;
import com.syvitia.quickride.databinding.TaxiLiveRideInfoViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.List;

public class TaxiLiveRideInfoView {
    public final TaxiLiveRideInfoViewBinding binding;

    public TaxiLiveRideInfoView(TaxiLiveRideInfoViewBinding binding) {
        this.binding = binding;
        this.binding.setView(this);
    }

    public void reload() {
        TaxiLiveRideInfoViewBinding binding = this.binding;
        int visibility = View.VISIBLE;
        binding.getRoot().setVisibility(visibility);

        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        // The passenger comes from the binding's view model and must be set before reload runs,
        // because its taxi type and id are read directly.
        List<TaxiBookingProgressViewItem> taxiBookingProgressViewItemList = InstantBookingUtils.getTaxiBookingProgressViewItemList(taxiRidePassenger.getTaxiType(), false);

        TaxiLiveRideAllocationTutorialAdapter adapter = new TaxiLiveRideAllocationTutorialAdapter(taxiRidePassenger.getId(),null);
        binding.progressRv.setSliderAdapter(adapter);
        adapter.renewItems(taxiBookingProgressViewItemList);
        // The adapter is attached and filled before cycling is configured and started; slides
        // change every 5 seconds.
        binding.progressRv.setAutoCycleDirection(0);
        binding.progressRv.setScrollTimeInSec(5);
        binding.progressRv.startAutoCycle();
    }


}
