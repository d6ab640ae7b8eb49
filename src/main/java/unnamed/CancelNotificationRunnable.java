/*
 * Wraps a single cancel call, with the service and id fixed at construction, so the cancel can be
 * handed to anything that runs a Runnable and done later.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * A {@link Runnable} which cancels the notification with the specified identifier.
 */
public final class CancelNotificationRunnable implements Runnable{

    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(
            SystemForegroundService service,
            int notificationId
    ) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.e.cancel(notificationId);
    }
}
