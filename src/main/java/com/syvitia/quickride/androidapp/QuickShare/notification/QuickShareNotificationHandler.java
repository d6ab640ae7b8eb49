/*
 * Gives the notifications handled here one fixed large icon, decoded from an app drawable
 * resource.
 */
package com.syvitia.quickride.androidapp.QuickShare.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

/**
 * Notification handler for Quick Share notifications, supplying their large icon.
 */
public class QuickShareNotificationHandler extends NotificationHandler {

    /**
     * The notification argument is ignored. Every call decodes the same drawable, passing 64 and
     * 64 as the size arguments.
     */
    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_bazaary, context, 64, 64);
    }
}
