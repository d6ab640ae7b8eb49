/*
 * Receives the outcome of vehicle configuration in one of two modes, set by the constructor used.
 * Each callback tells the modes apart by whether dialog is null. In invite-dialog mode the
 * fragment is null; in fragment mode every dialog-related field is null.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import androidx.appcompat.app.AppCompatActivity;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Vehicle;

/**
 * Dialog callback that ends a vehicle change on the fragment. Either outcome clears the changing
 * flag and shows the ride-creating dialog again.
 * Made for a RideCreateByInviteDialog, it resumes the pending rider ride creation with the
 * configured vehicle; cancelling creates no ride.
 */
public final class VehicleConfigurationListener implements QuickRideModalDialog.VehicleConfigurationReceiver {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;

    public final RideCreateByInviteDialog dialog;
    public final RiderRide riderRide;
    public final AppCompatActivity activity;
    public final MatchedPassenger matchedPassenger;
    public final boolean openRideView;

    /**
     * Fragment mode: the dialog fields stay null and openRideView is false, so both callbacks take
     * the fragment path.
     */
    public VehicleConfigurationListener(MatchedUserSharedRideDetailViewBaseFragment fragment) {
        this.fragment = fragment;
        this.dialog = null;
        this.riderRide = null;
        this.activity = null;
        this.matchedPassenger = null;
        this.openRideView = false;
    }

    /**
     * Invite-dialog mode: dialog must be non-null. If it were null, the callbacks would fall
     * through to the fragment path and dereference the null fragment.
     */
    public VehicleConfigurationListener(RideCreateByInviteDialog dialog, RiderRide riderRide, AppCompatActivity activity, MatchedPassenger matchedPassenger, boolean openRideView) {
        this.fragment = null;
        this.dialog = dialog;
        this.riderRide = riderRide;
        this.activity = activity;
        this.matchedPassenger = matchedPassenger;
        this.openRideView = openRideView;
    }

    @Override
    public final void vehicleConfigured(Vehicle vehicle) {
        if (dialog != null) {
            // The vehicle is stored on the dialog and its id set on the ride before
            // createRiderRide, so the ride is created with this vehicle.
            dialog.vehicle = vehicle;
            riderRide.setVehicleId(vehicle.getId());
            dialog.createRiderRide(activity, riderRide, vehicle, matchedPassenger, openRideView);
            // Returning here keeps dialog mode away from the fragment lines below, because
            // fragment is null in this mode.
            return;
        }
        fragment.isChangingVehicle = false;
        fragment.binding.getViewmodel().setUserVehicle(vehicle);
        fragment.displayRideCreatingDialog(false, fragment.binding.getViewmodel().getCurrentUserRide());
    }

    @Override
    public final void vehicleConfigurationCancelled() {
        if (dialog != null) {
            // In dialog mode, a cancel starts no ride creation and touches no fragment state.
            return;
        }
        fragment.isChangingVehicle = false;
        fragment.displayRideCreatingDialog(false, fragment.binding.getViewmodel().getCurrentUserRide());
    }
}
