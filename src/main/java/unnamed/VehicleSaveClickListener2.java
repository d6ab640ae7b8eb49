package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

public final class VehicleSaveClickListener2 implements View.OnClickListener {

    public final VehicleSavingFragment fragment;

    public VehicleSaveClickListener2(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VehicleSavingFragment.showImageSourceDialog(fragment);
    }
}
