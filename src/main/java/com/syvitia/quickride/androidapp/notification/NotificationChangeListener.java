/*
 * Callback invoked with a Context when the notification list changes.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;

public interface NotificationChangeListener {

    public void handleNotificationListChange(Context context);
}
