package unnamed;

import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * "Save changes?" prompt shown when leaving the vehicle screen with unsaved edits: SAVE saves the
 * vehicle, DISCARD leaves the screen without saving.
 */
public final class SaveDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final VehicleSavingFragment fragment;

    public SaveDialogListener(VehicleSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doPrimaryAction() {
        VehicleSavingFragment.saveVehicle(fragment);
    }

    @Override
    public void doSecondaryAction() {
        fragment.activity.onBackPressed();
    }

    @Override
    public void handleCheckBox(boolean b) {
    }
}
