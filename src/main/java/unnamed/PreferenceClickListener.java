/*
 * Click handler that opens one of three ride preference dialogs on a RidePreferencesFragment,
 * chosen by the index given at construction.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;

public final class PreferenceClickListener implements View.OnClickListener {
    public final int index;
    public final RidePreferencesFragment preferencesFragment;

    @Override
    public void onClick(View view) {
        // Index 0 opens the preferred vehicle dialog and 1 opens the minimum fare dialog; any
        // other value opens the offer-ride dialog.
        switch (this.index){
            case 0:
                String logTag = RidePreferencesFragment.LOG_TAG;
                this.preferencesFragment.displayPreferredVehicleDialog();
                break;
            case 1:
                logTag = RidePreferencesFragment.LOG_TAG;
                this.preferencesFragment.loadMinimumFareDialog();
                break;

            // For example, index 2 or -1 both land here, which opens the dialog with "Passenger".
            default:
                logTag = RidePreferencesFragment.LOG_TAG;
                this.preferencesFragment.loadOfferRidePerDialog("Passenger");

        }

    }

    public PreferenceClickListener(final RidePreferencesFragment preferencesFragment, final int index){
        this.index=index;
        this.preferencesFragment=preferencesFragment;
    }

}
