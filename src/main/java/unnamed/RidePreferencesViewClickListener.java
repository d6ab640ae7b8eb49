package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.DiscountDialog;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;

/**
 * Clicks on the ride preferences screen: 0 is the back button, 1 the location accuracy row and 2
 * the pricing scheme link.
 */
public final class RidePreferencesViewClickListener implements View.OnClickListener {
    public final RidePreferencesFragment fragment;
    public final int action;

    public RidePreferencesViewClickListener(RidePreferencesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Unsaved changes are saved first; the screen is left only after that.
                fragment.userClickedBackButton();
                break;
            case 1:
                fragment.displayLocationAccuracyDialog(fragment.ridePreferences.getLocationUpdateAccuracy());
                break;
            default:
                // The discount table is shown for the stored fare of the vehicle, not the text in
                // the fare field.
                if (fragment.vehicle != null) {
                    DiscountDialog.displayDiscountDialog(fragment.activity, RidePreferencesFragment.fetchClientConfiguration(fragment), fragment.vehicle.getFare());
                }
                break;
        }
    }
}
