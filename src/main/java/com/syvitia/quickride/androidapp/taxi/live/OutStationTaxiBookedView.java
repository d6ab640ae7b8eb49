/*
 * Shows a booked outstation or rental taxi card and binds it to its view model. reload builds the
 * fare-change panel, sets out the cancel and reschedule buttons, makes the action panel expand and
 * collapse, and fills the title and the line saying when driver details will be shared. That time
 * is the pickup time minus an allocation buffer plus five minutes, and it is never earlier than
 * now. getBookingInProgressTime decides whether the driver allocation window has opened. The
 * binding's view model must be set before reload, because reload reads its taxi ride passenger
 * without null checks.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.util.AnimationUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.databinding.OutstationTaxiBookedViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OutStationTaxiBookedView {
    private static final String TAG = "com.syvitia.quickride.androidapp.taxi.live.OutStationTaxiBookedView";
    public final OutstationTaxiBookedViewBinding binding;
    public TaxiFareChangeView fareChangeView;
    /**
     * Registers itself on the binding so layout expressions and click bindings can call back into
     * this view.
     */
    public OutStationTaxiBookedView(OutstationTaxiBookedViewBinding _binding) {
        binding = _binding;
        binding.setView(this);
    }

    /**
     * Compares now with ride start minus driverAllocationInMins and returns false when there is no
     * passenger; for example, a start at 18:00 with 120 minutes gives an allocation start of
     * 16:00.
     */
    public boolean getBookingInProgressTime(int driverAllocationInMins) {
        TaxiRidePassenger result = binding.getViewmodel().getTaxiRidePassenger();
        if(result == null) {
            return false;
        }

        Date rideTime = new Date(result.getStartTimeMs());
        // The 60L and 1000L factors make the product a long, so large minute counts cannot
        // overflow int arithmetic.
        long allocationStartTime = rideTime.getTime() - driverAllocationInMins * 60L * 1000L;
        Date allocationStartTimeDate = new Date(allocationStartTime);
        return DateUtils.calculateTimeDifferenceBetweenDatesInSecs(new Date(), allocationStartTimeDate) > 0;
    }



    public void reload(boolean mockStatus){
        // A fare-change panel is rebuilt only when none exists or its updated fare no longer
        // matches the passenger's initial fare; both callbacks clear the field, so the next reload
        // builds a fresh panel.
        if(fareChangeView == null || fareChangeView.getUpdatedFare() != binding.getViewmodel().getTaxiRidePassenger().getInitialFare()){
            fareChangeView = new TaxiFareChangeView(binding.taxiFareChangeLyt);
            fareChangeView.displayView(binding.getViewmodel().getTaxiRidePassenger().getOriginalFare(),
                    binding.getViewmodel().getTaxiRidePassenger().getInitialFare(),false,
                    binding.getViewmodel().getTaxiRidePassenger().getId(),
                    binding.getViewmodel().getMaxFarePercentageForIncrease(),binding.getViewmodel().getMaxFarePercentageForDecrease(),binding.getViewmodel().getTaxiRidePassenger(), new RetrofitResponseListener() {
                        @Override
                        public void success(Object responseObject) {
                            TaxiRidePassengerDetails responseObj = (TaxiRidePassengerDetails) responseObject;
                            fareChangeView = null;
                        }

                        @Override
                        public void failed(Throwable error) {
                            Log.e(TAG, "updateFare failed",error);
                            fareChangeView = null;;
                        }
                    });
        }
        // Rental trips hide reschedule and centre the cancel button; other trips show reschedule
        // and align cancel to the parent's end.
        if (binding.getViewmodel().isRentalTaxi()){
            binding.reschedule.setVisibility(View.GONE);
            RelativeLayout.LayoutParams cancelLayoutParams = (RelativeLayout.LayoutParams) binding.cancel.getLayoutParams();
            cancelLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.cancel.setLayoutParams(cancelLayoutParams);
        }else {
            binding.reschedule.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams cancelLayoutParams = (RelativeLayout.LayoutParams) binding.cancel.getLayoutParams();
            cancelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            binding.cancel.setLayoutParams(cancelLayoutParams);
        }
        // The action panel starts collapsed on every reload and opens only through the card click
        // below.
        binding.actionView.setVisibility(View.GONE);
        binding.outstationTaxiBookedLl.setOnClickListener((v)->{
            // A shown action panel collapses, a hidden one expands.
            if (binding.actionView.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(binding.actionView);
            } else {
                AnimationUtils.expandWith(binding.actionView);
            }
        });
        binding.reschedule.setOnClickListener((v)->{
            binding.getViewmodel().handleRescheduleAction();
        });

        binding.cancel.setOnClickListener((v)->{
            binding.getViewmodel().handleCancelAction();
        });
        // mockStatus alone chooses between the two titles.
        String titleMsg =  mockStatus ? "Outstation Taxi Booked!" : "Booking Received";
        binding.title.setText(titleMsg);
        TaxiRidePassenger ridePassenger = binding.getViewmodel().getTaxiRidePassenger();
        // Minutes before pickup at which driver allocation starts, taken from the engine config
        // for this trip's id and start point together with its ride group.
        int taxiAllocationStartTime = FilterUtils.getAllocationStartTimeForTheTrip(TaxiTripCache.getInstance().getTaxiAllocationEngineConfig(ridePassenger.getId(),ridePassenger.getStartLat(), ridePassenger.getStartLng()), binding.getViewmodel().getTaxiRideGroup());
        // Rental trips use a fixed 25-minute buffer instead of the configured allocation time.
        long bufferTime = binding.getViewmodel().isRentalTaxi() ? TimeUnit.MINUTES.toMillis(25) : TimeUnit.MINUTES.toMillis(taxiAllocationStartTime);
        Date pickupTime = TaxiTripUtils.getPickupTime(binding.getViewmodel().getTaxiRidePassenger());
        // Example: pickup at 18:00 with a 120-minute buffer gives 16:05; if that moment has
        // already passed, the current time is shown instead.
        Date dateTime = new Date(pickupTime.getTime() - bufferTime + TimeUnit.MINUTES.toMillis(5));
        if(new Date().after(dateTime)) {
            dateTime = new Date();
        }
        String minStr = DateUtils.getTwelveHourTimeFormatForDate(dateTime);
        // Scheduled outstation trips say details come soon once allocation has started or its
        // window is open; other scheduled trips say so only once allocation has started; every
        // other case shows the formatted time; unscheduled bookings always say shortly.
        if(binding.getViewmodel().isScheduledBooking()) {
            if (StringUtils.equalsIgnoreCase("Outstation", binding.getViewmodel().getTaxiRidePassenger().getTripType())) {
                if( binding.getViewmodel().isAllocationStarted() || getBookingInProgressTime(taxiAllocationStartTime)) {
                    binding.bookingDescription.setText(R.string.driver_details_shared_soon);
                } else {
                    binding.bookingDescription.setText(binding.bookingDescription.getResources().getString(R.string.will_share_driver_deatails_time,minStr));
                }
            } else {
                if (binding.getViewmodel().isScheduledBooking() && binding.getViewmodel().isAllocationStarted()) {
                    binding.bookingDescription.setText(R.string.driver_details_shared_soon);
                } else {
                    binding.bookingDescription.setText(binding.bookingDescription.getResources().getString(R.string.will_share_driver_deatails_time,minStr));
                }
            }
        } else {
            binding.bookingDescription.setText(R.string.driver_details_shared_shortly);
        }
    }

}
