/*
 * Holds a notification ID, a foreground service type and a Notification as one immutable value,
 * with equality, hashing and text output based on all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

    public final int notificationId;

    public final Notification notification;

    public final int foregroundServiceType;

    /**
     * The parameter order is id, type, notification, but the fields are stored as id,
     * notification, type. Callers must pass the service type second.
     */
    public ForegroundInfo(int id, int serviceType, Notification foregroundNotification) {
        notificationId = id;
        notification = foregroundNotification;
        foregroundServiceType = serviceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is compared, so a subclass instance never equals a ForegroundInfo.
        if (o == null || ForegroundInfo.class != o.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) o;
        if (notificationId != foregroundInfo.notificationId) {
            return false;
        }
        if (foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        // The notification must be non-null, or this call and hashCode throw NullPointerException.
        return notification.equals(foregroundInfo.notification);
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and type 1 give (2*31+1)*31 = 1953, plus the notification's hash.
        return (((notificationId * 31) + foregroundServiceType) * 31) + notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + notificationId + ", mForegroundServiceType=" + foregroundServiceType + ", mNotification=" + notification + '}';
    }
}
