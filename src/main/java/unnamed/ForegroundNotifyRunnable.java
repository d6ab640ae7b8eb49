/*
 * Posts a notification through the SystemForegroundService's notification manager when run, using
 * the id and notification captured at construction so the call can be deferred. Posting again with
 * the same id replaces the notification already shown under that id.
 */
package unnamed;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifyRunnable implements Runnable {

    public final int notificationId;

    public final Notification notification;

    public final SystemForegroundService service;

    public ForegroundNotifyRunnable(SystemForegroundService systemForegroundService, int i, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.mNotificationManager.notify(this.notificationId, this.notification);
    }
}
