/*
 * Hands every click to the one settings fragment it holds, which shows the ride match time
 * selection dialog; the listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;

public final class RideMatchTimeFilterClickListener implements View.OnClickListener {

    public final RideMatchAlertNotificationSettingsFragment fragment;

    public RideMatchTimeFilterClickListener(final RideMatchAlertNotificationSettingsFragment fragment){
        this.fragment=fragment;

    }

    @Override
    public final void onClick(View view) {
        // Every click opens the ride match time selection dialog.
        this.fragment.displayRideMatchTimeSelectionDialog();
    }

}
