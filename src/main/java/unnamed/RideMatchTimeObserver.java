/*
 * Observes the ride-match time: on each LiveData value it rewrites the fragment's ride-time text
 * and refreshes its ride match alerts.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;

public final class RideMatchTimeObserver implements ValueConsumer {
    public final RideMatchAlertNotificationSettingsFragment fragment;

    public RideMatchTimeObserver(RideMatchAlertNotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLiveDataValue(Object rideMatchTime) {
        // The received value is ignored; the text is formatted from the view model's
        // getRideMatchTime instead.
        fragment.binding.rideTimeTxt.setText(fragment.activity.getResources().getString(R.string.ride_time_txt, fragment.binding.getViewmodel().getRideMatchTime()));
        fragment.refreshRideMatchAlerts();
    }
}
