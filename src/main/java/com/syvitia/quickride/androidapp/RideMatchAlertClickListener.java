/*
 * Forwards a tap on a ride-match alert row, with its toggle state, to the settings fragment's view
 * model, which prepares the update data.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;

public final class RideMatchAlertClickListener implements RideMatchAlertDetailsAdapter.RideMatchAlertItemListener {
    public final RideMatchAlertNotificationSettingsFragment fragment;

    @Override
    public final void onClick(RideMatchAlertRegistration rideMatchAlert, boolean toggle) {
        // The binding's view model must already be set by the time a row is clicked.
        fragment.binding.getViewmodel().prepareRideMatchUpdateData(rideMatchAlert, toggle);
    }
    public RideMatchAlertClickListener(RideMatchAlertNotificationSettingsFragment rideMatchAlertNotificationSettingsFragment) {
        this.fragment = rideMatchAlertNotificationSettingsFragment;
    }
}
