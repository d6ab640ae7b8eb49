/*
 * Click handler that saves the vehicle by calling the static VehicleSavingFragment.saveVehicle
 * with the fragment given at construction, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

public final class VehicleSaveClickListener implements View.OnClickListener {
    public final VehicleSavingFragment fragment;

    public VehicleSaveClickListener(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VehicleSavingFragment.saveVehicle(this.fragment);
    }
}
