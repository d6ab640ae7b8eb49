package com.syvitia.quickride.androidapp.account.bill;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

/**
 * "Clone" of the cancelled taxi trip's action bar: opens the taxi home page with the cancelled
 * trip's destination filled in, so the same trip can be booked again.
 */
public final class CancellationActionBarClickListener implements View.OnClickListener {
    public final TaxiRidePassengerCancellationFragment fragment;
    public final int action;

    public CancellationActionBarClickListener(TaxiRidePassengerCancellationFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        TaxiRidePassenger passenger = fragment.binding.getViewModel().getTaxiRidePassenger();
        if (passenger == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("endLocation", new Location(passenger.getEndLat(), passenger.getEndLng(), passenger.getEndAddress()));
        fragment.navigate(R.id.action_global_taxiHomePageFragment, args, 0);
    }
}
