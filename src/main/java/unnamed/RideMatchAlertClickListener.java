/*
 * Click handler for the ride-match alert switch that pushes the switch state to the view model.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;

public final class RideMatchAlertClickListener implements View.OnClickListener {

    public final RideMatchAlertNotificationSettingsFragment fragment;

    public RideMatchAlertClickListener(RideMatchAlertNotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // only send a value when the switch differs from the stored setting
        String rideMatchAlert = null;
        // A changed switch is sent as the text "true" or "false". An unchanged one still calls
        // updateRideMatchAlertData, but with null.
        if (fragment.binding.getViewmodel().getNotificationSettings().getRideMatch() != fragment.binding.allAlertNotificationSwitch.isChecked()) {
            rideMatchAlert = String.valueOf(fragment.binding.allAlertNotificationSwitch.isChecked());
        }
        fragment.binding.getViewmodel().updateRideMatchAlertData(rideMatchAlert);
    }
}
