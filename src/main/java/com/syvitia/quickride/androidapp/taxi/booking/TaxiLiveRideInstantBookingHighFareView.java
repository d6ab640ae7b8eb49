/*
 * Fills the live-ride view for a group suggestion that may carry a new fare. The constructor
 * routes both the new-fare button and the retry button to one shared multi-action listener. reload
 * stores the suggestion and a fresh minimum pickup time, then requests an available-taxi fare
 * estimate for the bound passenger's route. For the higher-fare action, it also writes the
 * old-to-new fare range text.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingHighFareViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroupSuggestionUpdate;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Date;

import unnamed.FareEstimateListener;
import unnamed.MultiActionClickListener2;

public class TaxiLiveRideInstantBookingHighFareView {

    public final TaxiLiveRideInstantBookingHighFareViewBinding binding;
    /**
     * Recomputed on every reload and passed to the fare estimate request as its pickup time.
     */
    public Date minPickupTime;
    /**
     * Holds the suggestion from the latest reload and replaces any earlier one.
     */
    public TaxiRideGroupSuggestionUpdate suggestionUpdate;

    public TaxiLiveRideInstantBookingHighFareView(TaxiLiveRideInstantBookingHighFareViewBinding binding) {
        this.binding = binding;
        MultiActionClickListener2 clickListener = new MultiActionClickListener2(this, binding, 22);
        binding.tryWithNewFareButton.setOnClickListener(clickListener);
        binding.retryTrip.setOnClickListener(clickListener);
    }

    public void reload(TaxiRideGroupSuggestionUpdate taxiRideGroupSuggestionUpdate){

        this.suggestionUpdate = taxiRideGroupSuggestionUpdate;
        this.minPickupTime = TaxiBookingUtils.getMinPickupTimeAcceptedForRescheduleLocalTaxi();

        // The estimate is requested only when the bound passenger has valid drop coordinates.
        // Otherwise no request is made, and only the fare text below may change.
        if (LocationClientUtils.isValidLatLng(binding.getModel().getEndLat(), binding.getModel().getEndLng())) {
            TaxiRidePassenger taxiRidePassenger = binding.getModel();
            new AvailableTaxiAndFareRetrofit(minPickupTime, null, taxiRidePassenger.getStartAddress(), taxiRidePassenger.getEndAddress(),
                    taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(),
                    taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng(),taxiRidePassenger.getJourneyType(),
                    String.valueOf(taxiRidePassenger.getRouteId()),new FareEstimateListener(this, null)).execute();
        }
        // The constant-first, case-insensitive comparison means a null action just skips the text
        // update. For any other action, the fare text keeps its previous content.
        if ("DRIVER_WITH_HIGHER_FARE_AVAILABLE".equalsIgnoreCase(taxiRideGroupSuggestionUpdate.getAction())) {
            // The range string receives the passenger's initial fare first and the suggestion's
            // new fare second, each formatted with two decimals.
            binding.driverAvailableNewFare.setText(binding.driverAvailableNewFare.getResources().getString(R.string.driver_available_new_fare_range,
                    StringUtil.getPointsWithTwoDecimal(binding.getModel().getInitialFare()), StringUtil.getPointsWithTwoDecimal(taxiRideGroupSuggestionUpdate.getNewFare())));
        }
    }
}
