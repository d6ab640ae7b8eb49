/*
 * Shows the booking card of a taxi that has no driver yet. reload chooses the description from the
 * scheduling and allocation state, and the title and icon from the taxi type (auto, bike, rental
 * or other). For other types it also shows a pool-my-taxi switch whose changes go to the view
 * model. The binding must carry the view model, and reload expects it to hold a non-null
 * passenger, which it dereferences at once. The support call area opens a bottom sheet with the
 * current agent, group and passenger.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxi.booking.RentalTaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.LiveRideCallSupportBottomSheetDialog;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.databinding.TaxiLiveRideDetailsViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

public class TaxiLiveRideDetailsView {

    public final TaxiLiveRideDetailsViewBinding binding;

    public TaxiLiveRideDetailsView(TaxiLiveRideDetailsViewBinding binding){
        this.binding = binding;
        this.binding.setView(this);
    }

    /**
     * Called after the switch toggles, with its new checked state passed on. Checked gives
     * updateExclusiveToSharing(true); unchecked gives false.
     */
    public void handlePoolMyTaxiSwitch(View view){

        if(!binding.poolMyTaxiSwitch.isChecked()){
            binding.poolMyTaxiSwitch.setChecked(false);
            binding.getViewmodel().updateExclusiveToSharing(false);
        }else{
            binding.poolMyTaxiSwitch.setChecked(true);
            binding.getViewmodel().updateExclusiveToSharing(true);
        }
    }
    public void reload(){

        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        DateUtils.getTwelveHourTimeFormatForDate(new Date(taxiRidePassenger.getPickupTimeMs()));
        // A scheduled booking says details come soon once allocation has started and shows the
        // placeholder text before that. A booking that is not scheduled says details come shortly.
        if(binding.getViewmodel().isScheduledBooking()){
            if(binding.getViewmodel().isScheduledBooking() && binding.getViewmodel().isAllocationStarted()) {
                binding.bookingDescription.setText(R.string.driver_details_shared_soon);
            }else{
                binding.bookingDescription.setText(binding.bookingDescription.getResources().getString(R.string.driver_details_will_be_shared_by_placeholder));
            }
        }else {
            binding.bookingDescription.setText(R.string.driver_details_shared_shortly);
        }
        // Taxi type is matched case-insensitively. Auto and bike bookings show a title only while
        // scheduled and not yet in allocation, and they never get the pool switch.
        if("Auto".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getTaxiType())){
            if(binding.getViewmodel().isScheduledBooking() && !binding.getViewmodel().isAllocationStarted()) {
                binding.bookingTitle.setVisibility(View.VISIBLE);
                binding.bookingTitle.setText("Auto Scheduled");
            }else binding.bookingTitle.setVisibility(View.GONE);
            binding.icon.setImageResource(R.drawable.auto_rikshaw);
        }else if("Bike".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getTaxiType())){
            if(binding.getViewmodel().isScheduledBooking() && !binding.getViewmodel().isAllocationStarted()) {
                binding.bookingTitle.setVisibility(View.VISIBLE);
                binding.bookingTitle.setText("Bike Taxi Scheduled");
            }else binding.bookingTitle.setVisibility(View.GONE);
            binding.icon.setImageResource(R.drawable.ic_taxi_bike);
        } else
        {
            if(binding.getViewmodel().isRentalTaxi()) {
                // The rental title is the category, then the package text from the start and
                // expected end times, then the distance cut to whole kilometres (40.7 gives "40 KM
                // ").
                binding.bookingTitle.setText(binding.getViewmodel().getTaxiRidePassenger().getTaxiVehicleCategory() + " Rental Booked \n" + RentalTaxiBookingUtils.getTextBasedOnPackageMinutes(taxiRidePassenger.getStartTimeMs(), taxiRidePassenger.getExpectedEndTimeMs()) + String.valueOf((int) taxiRidePassenger.getDistance()) + " KM ");
                binding.icon.setImageResource(TaxiTripUtils.getImageForVehicleType(taxiRidePassenger.getTaxiVehicleCategory(), taxiRidePassenger.getTaxiType()));
            } else {
                if(binding.getViewmodel().isScheduledBooking() && !binding.getViewmodel().isAllocationStarted()) {
                    binding.bookingTitle.setVisibility(View.VISIBLE);
                    binding.bookingTitle.setText(binding.getViewmodel().getTaxiRidePassenger().getTaxiVehicleCategory() + " - Taxi Scheduled");
                }else binding.bookingTitle.setVisibility(View.GONE);
                binding.icon.setImageResource(R.drawable.ic_taxi_live_ride);
            }
            TaxiRidePassenger taxiDetails = binding.getViewmodel().getTaxiRidePassenger();
            Location location = new Location(taxiDetails.getStartLat(), taxiDetails.getStartLng(), null);
            // The switch appears only where sharing is enabled for the pickup point and trip type.
            // Its checked state mirrors isAllocateTaxiIfPoolNotConfirmed.
            if(TaxiBookingUtils.isTaxiSharingEnabledForThisLocation(location, taxiDetails.getTripType())) {
                binding.poolMyTaxiSwitchLl.setVisibility(View.VISIBLE);
                binding.poolMyTaxiSwitch.setChecked(binding.getViewmodel().getTaxiRidePassenger().isAllocateTaxiIfPoolNotConfirmed());
            } else binding.poolMyTaxiSwitchLl.setVisibility(View.GONE);
        }

        // The listener is replaced on each reload and reads the agent details from the LiveData at
        // click time, so the sheet gets the latest value.
        binding.taxiCallLayout.setOnClickListener(view -> {
            LiveRideCallSupportBottomSheetDialog liveRideCallSupportBottomSheetDialog = new LiveRideCallSupportBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity());
            liveRideCallSupportBottomSheetDialog.toDisplayLiveRideCallSupportBottomSheetDialog((SupportAgentDetails) binding.getViewmodel().getSupportAgentDetailsMutableLiveData().getValue(),binding.getViewmodel().getTaxiRideGroup(),binding.getViewmodel().getTaxiRidePassenger());
        });
    }

    public void knowMore(View view) {
        // The bottom sheet opens on whatever activity the application reports as current.
        TaxiPoolModalDialog.openHowItWorksTaxiPoolBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity());
    }
}
