package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingVehicleSettingsDialog;

/**
 * The car choice of the onboarding vehicle sheet: selects car as the vehicle type.
 */
public final class CarLayoutClickListener implements View.OnClickListener {
    public final OnBoardingVehicleSettingsDialog dialog;

    public CarLayoutClickListener(OnBoardingVehicleSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.selectCar();
    }
}
