/*
 * Handles save-contact notifications like any NotificationHandler, except that the positive action
 * is labelled "SAVE CONTACT" for every notification.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;

import com.syvitia.quickride.domain.model.notification.UserNotification;

public class SaveContactNumberNotificationHandler extends NotificationHandler {
    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "SAVE CONTACT";
    }
}
