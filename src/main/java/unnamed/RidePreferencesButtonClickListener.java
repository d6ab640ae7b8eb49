package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;

/**
 * Buttons of the ride preferences screen: 0 saves, 1 opens the auto-confirm rides screen and 2
 * restores every value to its default.
 */
public final class RidePreferencesButtonClickListener implements View.OnClickListener {
    public final RidePreferencesFragment fragment;
    public final int action;

    public RidePreferencesButtonClickListener(RidePreferencesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The change flags are refreshed before saving, so the save sends what is shown.
                fragment.checkIfRidePreferencesChanged();
                fragment.savePreferences();
                break;
            case 1:
                fragment.navigate(R.id.action_global_autoConfirmRidesActivity);
                break;
            default:
                fragment.restoreAllValuesToDefault();
                break;
        }
    }
}
