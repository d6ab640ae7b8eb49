/*
 * Passes a vehicle chosen in the configuration dialog to the ride update fragment after setting
 * its isVehicleChanged flag; cancelling the dialog changes nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.rideview.RideUpdateFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Vehicle;

public final class VehicleConfigListener implements QuickRideModalDialog.VehicleConfigurationReceiver {

    public final RideUpdateFragment fragment;

    @Override
    public final void vehicleConfigurationCancelled() {

    }

    @Override
    public final void vehicleConfigured(Vehicle vehicle) {
        RideUpdateFragment fragment = this.fragment;
        // The flag is set before vehicleConfigured runs, so that method already sees the change
        // recorded.
        fragment.isVehicleChanged = true;
        fragment.vehicleConfigured(vehicle);
    }

    public VehicleConfigListener(RideUpdateFragment fragment) {
        this.fragment = fragment;
    }
}
