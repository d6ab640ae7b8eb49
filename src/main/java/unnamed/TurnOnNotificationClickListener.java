package unnamed;

import android.Manifest;
import android.view.View;

import com.syvitia.quickride.androidapp.notification.NotificationPermissionCheckFragment;

/**
 * "Turn on notifications" button: asks for the notification permission. The answer comes back to
 * the fragment's onRequestPermissionsResult under request code 2001.
 */
public final class TurnOnNotificationClickListener implements View.OnClickListener {
    public final NotificationPermissionCheckFragment fragment;

    public TurnOnNotificationClickListener(NotificationPermissionCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2001);
    }
}
