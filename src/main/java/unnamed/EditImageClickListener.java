package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

/**
 * The vehicle photo and its edit button: offers the camera or the gallery as the new photo's source.
 */
public final class EditImageClickListener implements View.OnClickListener {

    public final VehicleSavingFragment fragment;

    public EditImageClickListener(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VehicleSavingFragment.showImageSourceDialog(fragment);
    }
}
