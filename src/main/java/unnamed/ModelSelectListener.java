package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;

/**
 * Choice in the vehicle model list: the chosen model is shown and kept on the vehicle being
 * edited; the list closes.
 */
public final class ModelSelectListener implements DialogInterface.OnClickListener {
    public final VehicleSavingFragment fragment;
    public final String[] options;

    public ModelSelectListener(VehicleSavingFragment fragment, String[] options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String model = options[which];
        fragment.vehicleModelText.setText(model);
        if (fragment.vehicle != null) {
            fragment.vehicle.setModel(model);
        }
        dialog.dismiss();
    }
}
