/*
 * Click handler whose action code picks the behavior. Action 0 opens location selection preloaded
 * with the taxi passenger's end coordinates and address. Any other value clears the pending via
 * point and opens via-point location selection.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;

public final class TaxiDestinationClickListener implements View.OnClickListener {
    public final TaxiRouteSelectionFragment fragment;
    public final int action;

    public TaxiDestinationClickListener(TaxiRouteSelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            Location destAddress = new Location(fragment.taxiRidePassenger.getEndLat(), fragment.taxiRidePassenger.getEndLng(), fragment.taxiRidePassenger.getEndAddress());
            final Bundle bundle = new Bundle();
            bundle.putSerializable("LocationInputData", destAddress);
            fragment.navigate(R.id.action_global_locationSelectionFragment, bundle, 503);
        } else {
            fragment.newViaPoint = null;
            fragment.navigateToLocationSelectionActivity(null);
            // selectedViaPoint is reset to -1 after navigating, and TaxiLocationNameCallback
            // treats -1 as a fresh via point rather than a list entry.
            fragment.selectedViaPoint = -1;
        }
    }
}
