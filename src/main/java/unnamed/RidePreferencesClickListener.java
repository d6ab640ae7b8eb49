/*
 * One click listener type serves two controls of the ride preferences fragment, and the action
 * code given at construction picks which one.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;

public final class RidePreferencesClickListener  implements View.OnClickListener {
    public final int action;
    public final RidePreferencesFragment fragment;

    public RidePreferencesClickListener(RidePreferencesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the ride-match time dialog; every other value, negatives included, shows
        // the info dialog with the whats_in_fare text.
        switch (action) {
            case 0:
                fragment.loadRideMatchTimeDialog();
                break;
            default:
                fragment.displayInfoDialog(fragment.activity.getResources().getString(R.string.whats_in_fare));
                break;
        }
    }
}
