package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

/**
 * Runs on the UI thread what a notification handler posts for a foreground activity. Kind 2 opens
 * the high-alert destination of the notification with the alert's bundle through the home
 * activity's navigation.
 */
public final class IndexedRunnable implements Runnable {
    public final NotificationHandler handler;
    public final AppCompatActivity activity;
    public final UserNotification notification;
    public final Bundle bundle;
    public final int kind;

    public IndexedRunnable(NotificationHandler handler, AppCompatActivity activity, UserNotification notification, Bundle bundle, int kind) {
        this.handler = handler;
        this.activity = activity;
        this.notification = notification;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            default:
                ((QuickRideHomeActivity) this.activity).navigate(this.handler.getNavigationDestinationForHighAlert(this.notification), this.bundle);
                return;
        }
    }
}
