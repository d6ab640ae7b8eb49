/*
 * Shows or hides a card that lets a passenger on a pending car taxi trip turn on sharing ("pool my
 * taxi"), and passes the switch state to the view model. The constructor sets this object as the
 * binding's view, so the layout can call handlePoolMyTaxiSwitch and knowMore. reload works out one
 * visibility flag from view-model state, the trip start time and the ride group, then sets the
 * card and switch row to match. The binding must have a view model before either method runs.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolModalDialog;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.databinding.TaxiLiveRidePoolTaxiViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

public class TaxiLiveRidePoolTaxiView {
    public final TaxiLiveRidePoolTaxiViewBinding binding;

    public TaxiLiveRidePoolTaxiView(TaxiLiveRidePoolTaxiViewBinding binding) {
        this.binding = binding;
        binding.setView(this);
    }

    public void handlePoolMyTaxiSwitch(View view) {

        // Reads the switch's checked state after the click and passes that same value to
        // updateExclusiveToSharing, so true asks for sharing and false for exclusive; setChecked
        // only repeats the value already shown.
        if(!binding.poolMyTaxiSwitch.isChecked()) {
            binding.poolMyTaxiSwitch.setChecked(false);
            binding.getViewmodel().updateExclusiveToSharing(false);
        }
        else {
            binding.poolMyTaxiSwitch.setChecked(true);
            binding.getViewmodel().updateExclusiveToSharing(true);
        }
    }

    /**
     * Each check below can only clear the flag, except the ride-group step, which sets it again
     * from exclusive and pooling state.
     */
    public void reload(){
        boolean show = binding.getViewmodel().isTaxiPending();
        // Starting from isTaxiPending, the card is hidden for dynamic allotment, rental or started
        // trips, and for any taxi type other than "Car" (case-insensitive).
        if(binding.getViewmodel().isDynamicAllotment() || !show || binding.getViewmodel().isRentalTaxi() || binding.getViewmodel().isTaxiStarted()
                || !"Car".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getTaxiType())){
            show = false;
        }
        if(show){
            TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
            if (taxiRidePassenger != null) {
                // Hides the card within 15 minutes of the scheduled start: for a 10:00 start the
                // boundary is 9:45, so at 9:50 show becomes false.
                Date boundaryDate = DateUtils.substractMinutes(new Date(taxiRidePassenger.getStartTimeMs()), 15);
                if (new Date().after(boundaryDate)) {
                    show = false;
                }
            }
        }
        if(show) {
            TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
            // With no group or at most one passenger, show is replaced, not combined: true for an
            // exclusive non-outstation taxi, or when the user already turned on pooling for an
            // exclusive taxi; a group of two or more always hides the card.
            if (taxiRideGroup == null || binding.getViewmodel().getTaxiRideGroup().getNoOfPassengers() <= 1) {
                show = binding.getViewmodel().isExclusiveTaxi() && !binding.getViewmodel().isOutstationTaxi();
                show = show || TaxiRideShareUtils.isUserEnabledPoolMyTaxiForExclusiveTaxi(binding.getViewmodel().getTaxiRidePassenger());
            } else {
                show = false;
            }
        }
        if(show){
            binding.getRoot().setVisibility(View.VISIBLE);
            final TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
            Location startLocation = new Location(taxiRidePassenger.getStartLat(),taxiRidePassenger.getStartLng(),null);
            // The switch row appears only when sharing is enabled for the start location and trip
            // type, and the switch then reflects isAllocateTaxiIfPoolNotConfirmed.
            boolean isTaxiShareEnabledForThisRoute = TaxiBookingUtils.isTaxiSharingEnabledForThisLocation(startLocation, taxiRidePassenger.getTripType());
            if (isTaxiShareEnabledForThisRoute) {
                binding.poolMyTaxiSwitchLl.setVisibility(View.VISIBLE);
                binding.poolMyTaxiSwitch.setChecked(binding.getViewmodel().getTaxiRidePassenger().isAllocateTaxiIfPoolNotConfirmed());
            } else{
                binding.poolMyTaxiSwitchLl.setVisibility(View.GONE);
            }
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    public void knowMore(View view) {
        TaxiPoolModalDialog.openHowItWorksTaxiPoolBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity());
    }
}
