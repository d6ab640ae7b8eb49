/*
 * Overrides getBundleForNotification only to return the base class result, so it behaves exactly
 * like NotificationHandler.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class ShowFeedBackToPassangerNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        return super.getBundleForNotification(userNotification);
    }
}
