package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Vehicle;

/**
 * Dialog callback that ends a vehicle change on the fragment. Either outcome clears the changing
 * flag and shows the ride-creating dialog again.
 */
public final class VehicleConfigurationListener implements QuickRideModalDialog.VehicleConfigurationReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;

    public VehicleConfigurationListener(MatchedUserSharedRideDetailViewBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void vehicleConfigured(Vehicle vehicle) {
        fragment.isChangingVehicle = false;
        // The chosen vehicle goes into the view model before the dialog reopens. Cancelling leaves
        // the previous vehicle as it was.
        fragment.binding.getViewmodel().setUserVehicle(vehicle);
        fragment.displayRideCreatingDialog(false, fragment.binding.getViewmodel().getCurrentUserRide());
    }

    @Override
    public final void vehicleConfigurationCancelled() {
        fragment.isChangingVehicle = false;
        fragment.displayRideCreatingDialog(false, fragment.binding.getViewmodel().getCurrentUserRide());
    }
}
