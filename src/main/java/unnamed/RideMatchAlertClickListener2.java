package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;

public final class RideMatchAlertClickListener2 implements View.OnClickListener {

    public final RideMatchAlertNotificationSettingsFragment fragment;

    public RideMatchAlertClickListener2(final RideMatchAlertNotificationSettingsFragment fragment){
        this.fragment=fragment;

    }

    @Override
    public final void onClick(View view) {
        // Every click opens the ride match time selection dialog.
        this.fragment.displayRideMatchTimeSelectionDialog();
    }

}
