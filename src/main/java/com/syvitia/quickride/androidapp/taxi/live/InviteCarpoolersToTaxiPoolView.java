/*
 * Shows a row that lets a taxi passenger invite matched carpoolers into their taxi group, kept
 * hidden unless the group qualifies. The binding supplies the view model and the fragment. reload
 * checks the start address, free seats and enterprise id, then starts a looping loader and asks
 * MatchedTaxiPassengerCache for matches, giving the results to MatchedPassengersListener.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.RentalTaxiBookingUtils;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.databinding.InviteCarpoolersToTaxiPoolBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;

public class InviteCarpoolersToTaxiPoolView {

    public final InviteCarpoolersToTaxiPoolBinding binding;

    public InviteCarpoolersToTaxiPoolView(AppCompatActivity activity, InviteCarpoolersToTaxiPoolBinding binding) {
        this.binding = binding;
        binding.setView(this);
    }

    /**
     * Opens the matched passenger screen with the current taxi passenger in the Bundle.
     */
    public void inviteViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAXI_RIDE_PASSENGER", binding.getViewmodel().getTaxiRidePassenger());
        binding.getFragment().navigate(R.id.action_global_matchedTaxiPassengerFragment, bundle, 0);
    }

    public void reload() {
        // Hidden first, so each early return below leaves the row hidden.
        binding.getRoot().setVisibility(View.GONE);

        if(RentalTaxiBookingUtils.itIsBangaloreAirport(binding.getViewmodel().getTaxiRidePassenger().getStartAddress())){
            return;
        }

        TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
        // A missing group, zero or fewer free seats, or a nonzero enterprise id skips the lookup.
        if (taxiRideGroup == null || taxiRideGroup.getAvailableSeats() <=0 || binding.getViewmodel().getEnterpriseIdFromTaxiRidePassengerDetails() != 0) {
            return;
        }
        binding.matchedTaxiPassengerUserCountLoader.setVisibility(View.VISIBLE);
        binding.matchedTaxiPassengerUserCountLoader.playAnimation();
        // A repeat count of -1 loops the animation until something stops it.
        binding.matchedTaxiPassengerUserCountLoader.setRepeatCount(-1);

        MatchedTaxiPassengerCache matchedTaxiPassengerCache = MatchedTaxiPassengerCache.getInstance();
        matchedTaxiPassengerCache.getAllMatchedTaxiPassengers(binding.getViewmodel().getTaxiRidePassenger(), new MatchedPassengersListener(this));
    }
}
