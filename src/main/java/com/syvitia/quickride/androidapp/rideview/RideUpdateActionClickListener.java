/*
 * Handles the clicks on the ride update screen's actions. Action 0 backs out through the activity;
 * any other action starts a pickup change. A passenger ride that is Scheduled, Delayed or Started
 * goes through the fragment's own pickup-or-drop change. Any other ride opens the location
 * selection screen, seeded with the ride's current start point.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;

public final class RideUpdateActionClickListener implements View.OnClickListener {
    public final int action;
    public final RideUpdateFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 is special-cased; every other action value takes the pickup-change branch.
        switch (action) {
            case 0:
                fragment.activity.onBackPressed();
                return;
            default:
                Location pickupLoc;
                // Status is compared case-insensitively, so "started" matches as well as
                // "Started".
                if ("Passenger".equalsIgnoreCase(fragment.updateRide.getRideType()) && ("Scheduled".equalsIgnoreCase(fragment.updateRide.getStatus()) || "Delayed".equalsIgnoreCase(fragment.updateRide.getStatus()) || "Started".equalsIgnoreCase(fragment.updateRide.getStatus()))) {
                    fragment.changePickupOrDrop(UserPreferredPickupDrop.TYPE_PICKUP);
                } else{
                    // A coordinate of exactly 0 counts as unset. With latitude 12.9 and longitude
                    // 0, no location is built and the screen opens with a null input.
                    if(fragment.updateRide.getStartLatitude() != 0 && fragment.updateRide.getStartLongitude() != 0){
                        pickupLoc = new Location(fragment.updateRide.getStartLatitude(),fragment.updateRide.getStartLongitude(),fragment.fromLocationText.getText().toString());
                    }else{
                        pickupLoc = null;
                    }
                    Bundle bundle = new Bundle();
                    // A null pickupLoc is stored as is, so the selection screen must accept a
                    // missing "LocationInputData".
                    bundle.putSerializable("LocationInputData",pickupLoc);
                    bundle.putBoolean("SELECT_PREF_ROUTE", true);
                    // The bundle is passed to the global location-selection action, tagged with
                    // 502.
                    fragment.navigate(R.id.action_global_locationSelectionFragment, bundle, 502);
                }
        }
    }

    public RideUpdateActionClickListener(RideUpdateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
