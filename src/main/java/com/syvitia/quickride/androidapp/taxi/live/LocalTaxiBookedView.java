package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.LocalTaxiBookedLayoutBinding;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import unnamed.ClickActionListener;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler2;

/**
 * Fills the "taxi booked" card from its data binding. The constructor registers this object with
 * the binding. reload() sets the title, the click handlers and a message about when driver details
 * will be shared. reload() reads the binding's view model, so that must be set before it is
 * called.
 */
public class LocalTaxiBookedView {
    public final LocalTaxiBookedLayoutBinding binding;

    public LocalTaxiBookedView(LocalTaxiBookedLayoutBinding binding) {
        this.binding = binding;
        binding.setView(this);
    }

    public void reload(boolean outStation){
        binding.actionView.setVisibility(View.GONE);
        binding.outstationTaxiBookedLl.setOnClickListener(new ClickHandler2(this, 16));
        binding.actionView.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.title.setText((outStation) ? "Outstation Taxi Booked!":"Booking Received");
        // The share time is five minutes before pickup (5*60*1000 = 300000 ms). For example, a
        // 10:30 pickup gives a text of 10:25 in twelve-hour form.
        Date driverInfoShareTime = new Date(binding.getViewmodel().getTaxiRidePassenger().getPickupTimeMs()-5*60*1000);
        String driverInfoShareTimeText = DateUtils.getTwelveHourTimeFormatForDate(driverInfoShareTime);
        // A scheduled booking where allocation has started says details will be shared soon. A
        // scheduled booking without allocation gives the computed time. Any other booking says
        // details will be shared shortly. The repeated isScheduledBooking check in the inner
        // condition is always true at that point.
        if (binding.getViewmodel().isScheduledBooking()){
            if (binding.getViewmodel().isScheduledBooking() && binding.getViewmodel().isAllocationStarted()){
                binding.bookingDescription.setText(R.string.driver_details_shared_soon);
            }else {
                binding.bookingDescription.setText(binding.bookingDescription.getResources().getString(R.string.will_share_driver_deatails_time, driverInfoShareTimeText));
            }

        }else {
            binding.bookingDescription.setText(R.string.driver_details_shared_shortly);
        }

        binding.callSupportRl.setOnClickListener(new ClickActionListener(1));
    }
}
