package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

/**
 * The login button that stands in for the save button in the WeRide build: a click saves the
 * vehicle, as the save button does elsewhere.
 */
public final class WeRideLoginClickListener implements View.OnClickListener {
    public final VehicleSavingFragment fragment;

    public WeRideLoginClickListener(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleSavingFragment.saveVehicle(this.fragment);
    }
}
