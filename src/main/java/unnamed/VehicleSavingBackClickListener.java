package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

/**
 * The back control of the vehicle screen: a normal back press, which the screen's own back callback turns into the save-changes question when something changed.
 */
public final class VehicleSavingBackClickListener implements View.OnClickListener {
    public final VehicleSavingFragment fragment;

    public VehicleSavingBackClickListener(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
