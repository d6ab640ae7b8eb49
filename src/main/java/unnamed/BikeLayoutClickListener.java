package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingVehicleSettingsDialog;

/**
 * The bike choice of the onboarding vehicle sheet: selects bike as the vehicle type.
 */
public final class BikeLayoutClickListener implements View.OnClickListener {
    public final OnBoardingVehicleSettingsDialog dialog;

    public BikeLayoutClickListener(OnBoardingVehicleSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.selectBike();
    }
}
