package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingVehicleSettingsDialog;

/**
 * The vehicle model picker of the onboarding vehicle sheet: the tapped model goes into the model
 * field and the picker closes.
 */
public final class VehicleModelItemClickListener implements DialogInterface.OnClickListener {
    public final OnBoardingVehicleSettingsDialog dialog;
    public final String[] models;

    public VehicleModelItemClickListener(OnBoardingVehicleSettingsDialog dialog, String[] models) {
        this.dialog = dialog;
        this.models = models;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.carModelField.setText(models[which]);
        dialogInterface.dismiss();
    }
}
