/*
 * Finishes a vehicle change on the matched-user ride detail fragment. Both outcomes clear the
 * fragment's isChangingVehicle flag and show the ride-creating dialog again for the view model's
 * current user ride. Only a configured vehicle is first stored in the view model.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Vehicle;

public final class RideVehicleConfigReceiver implements QuickRideModalDialog.VehicleConfigurationReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;

    public RideVehicleConfigReceiver(MatchedUserSharedRideDetailViewBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void vehicleConfigured(Vehicle vehicle) {
        fragment.isChangingVehicle = false;
        // The vehicle is put into the view model before the dialog is shown again.
        fragment.binding.getViewmodel().setUserVehicle(vehicle);
        fragment.displayRideCreatingDialog(false, fragment.binding.getViewmodel().getCurrentUserRide());
    }

    @Override
    public final void vehicleConfigurationCancelled() {
        fragment.isChangingVehicle = false;
        fragment.displayRideCreatingDialog(false, fragment.binding.getViewmodel().getCurrentUserRide());
    }
}
