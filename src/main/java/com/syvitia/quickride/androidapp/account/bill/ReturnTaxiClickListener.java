/*
 * Reads the trip from the report fragment when clicked, not when the listener is built, so a trip
 * loaded after the listener was set is still used.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

/**
 * "Return taxi" of the trip report: opens the taxi home page with the trip's start as the new
 * destination.
 */
public final class ReturnTaxiClickListener implements View.OnClickListener {
    public final TaxiRidePassengerTripReportFragment fragment;

    public ReturnTaxiClickListener(TaxiRidePassengerTripReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TaxiRidePassenger passenger = fragment.taxiRidePassenger;
        // Before the trip has loaded, or once the screen is closing, clicks do nothing.
        if (passenger == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        // The Location is built from the trip's start latitude, longitude and address and stored
        // as a serializable under endLocation.
        args.putSerializable("endLocation", new Location(passenger.getStartLat(), passenger.getStartLng(), passenger.getStartAddress()));
        fragment.navigate(R.id.action_global_taxiHomePageFragment, args, 0);
    }
}
