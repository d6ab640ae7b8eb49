/*
 * Click handler for the taxi route screen with two action codes. Action 0 opens location selection
 * preloaded with the passenger's start coordinates and address. Any other value opens the
 * pick-time selection.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;

public final class TaxiStartClickListener implements View.OnClickListener {
    public final TaxiRouteSelectionFragment fragment;
    public final int action;

    public TaxiStartClickListener(TaxiRouteSelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            // Once isTaxiStarted is set, a start-point click does nothing.
            if (!fragment.isTaxiStarted) {
                    Location sourceAddress = new Location(fragment.taxiRidePassenger.getStartLat(), fragment.taxiRidePassenger.getStartLng(), fragment.taxiRidePassenger.getStartAddress());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LocationInputData", sourceAddress);
                    fragment.navigate(R.id.action_global_locationSelectionFragment, bundle, 502);
            }
        } else {
            fragment.selectPickTime();
        }
    }
}
