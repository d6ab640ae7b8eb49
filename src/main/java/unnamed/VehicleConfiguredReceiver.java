/*
 * Continues a ride-invite response after a vehicle configuration dialog. When a vehicle is
 * configured, it is stored on the fragment and the rider ride is created for the saved ride and
 * passenger. Cancellation does nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;

public final class VehicleConfiguredReceiver implements QuickRideModalDialog.VehicleConfigurationReceiver {
    public final RideDirectInviteNotificationResponseFragment fragment;
    public final RiderRide ride;
    public final MatchedPassenger passenger;

    public VehicleConfiguredReceiver(RideDirectInviteNotificationResponseFragment fragment, RiderRide ride, MatchedPassenger passenger) {
        this.fragment = fragment;
        this.ride = ride;
        this.passenger = passenger;
    }

    @Override
    public void vehicleConfigured(Vehicle vehicle) {
        // The vehicle is stored before createRiderRide is called, so ride creation runs with
        // fragment.vehicle already replaced.
        fragment.vehicle = vehicle;
        fragment.createRiderRide(ride, passenger);
    }

    @Override
    public void vehicleConfigurationCancelled() {
   }
}
