/*
 * Static wrappers for two platform calls: one sets a view's transition visibility, and the other
 * sets the notification delegate package on a NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.view.View;

public final class PlatformCompat
{
    public static void setTransitionVisibilityCompat(final int transitionVisibility, final View view) {
        view.setTransitionVisibility(transitionVisibility);
    }

    public static void allowGmsNotificationDelegate(final NotificationManager notificationManager) {
        // The delegate is always the Google Play services package.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
