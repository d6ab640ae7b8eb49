/*
 * Wraps a pool-taxi time-slot row binding. The constructor hands the booking view model, fragment
 * and local view to the binding, then formats and shows the view model's local pickup time once.
 * setPickupTime later pushes a chosen time into the view model, notifies the listener and asks for
 * fresh fares.
 */
package com.syvitia.quickride.androidapp.taxipool;

import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.databinding.TaxiPoolTimeSlotViewBinding;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class TaxiPoolTimeSlotView {

    public final TaxiPoolTimeSlotViewBinding binding;
    public final OnItemClickListener itemClickListener;
    public Date pickupTime;
    public final String pickupTimeText;

    public TaxiPoolTimeSlotView(TaxiPoolTimeSlotViewBinding binding, TaxiBookingViewModel model, TaxiBookingFragment fragment, TaxiBookingLocalView view, OnItemClickListener<Void> itemClickListener) {
        this.binding = binding;
        this.itemClickListener = itemClickListener;
        binding.setViewmodel(model);
        binding.setFragment(fragment);
        binding.setView(view);
        // This reads the view model back through the binding, so setViewmodel must run first. The
        // pattern gives text such as "05 Mar, 02:30 PM". It is computed once, so later
        // setPickupTime calls do not change the shown text.
        pickupTimeText = DateUtils.getDateOrTimeStringForADateFormat(binding.getViewmodel().getLocalPickupTime(),"dd MMM, hh:mm a");
        setTimeSlot();
    }

    public void setPickupTime(long time) {
        // Zero or negative epoch milliseconds are ignored, and pickupTime and the view model stay
        // unchanged.
        if (time <= 0) {
            return;
        }
        pickupTime = new Date(time);
        TaxiPoolTimeSlotViewBinding localBinding = this.binding;
        // The view model gets the new start time before the listener and the fare request run, so
        // both see it.
        localBinding.getViewmodel().setTaxiPoolStartTime(pickupTime);
        itemClickListener.onItemSelected(null);
        localBinding.getViewmodel().getAvailableTaxiFares(true);
    }

    public void setTimeSlot(){
        // Blank text leaves whatever the layout already shows in the slot.
        if(StringUtils.isNotBlank(pickupTimeText)){
            binding.taxiPoolTimeSlot.setText(pickupTimeText);
        }
    }
}
