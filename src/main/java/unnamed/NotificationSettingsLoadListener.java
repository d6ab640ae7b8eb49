/*
 * Receives the loaded notification setting from a retrofit call and copies its ride match flag
 * onto the fragment's switch; a failed load is only logged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

/**
 * The ride match alert screen's "all alerts" switch shows the user's ride match notification
 * setting once it is loaded.
 */
public final class NotificationSettingsLoadListener implements RetrofitResponseListener<UserNotificationSetting> {
    public final RideMatchAlertNotificationSettingsFragment fragment;

    public NotificationSettingsLoadListener(RideMatchAlertNotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(UserNotificationSetting data) {
        // A null setting or a null binding leaves the switch unchanged instead of throwing.
        if (data != null && fragment.binding != null) {
            fragment.binding.allAlertNotificationSwitch.setChecked(data.getRideMatch());
        }
    }

    @Override
    public final void failed(Throwable error) {
        // Logged under the fragment's class name; the switch keeps whatever state it had.
        Log.e(RideMatchAlertNotificationSettingsFragment.class.getName(), "Loading notification settings failed", error);
    }
}
