/*
 * Configures endorsement request notifications: they can be opened from the notification view,
 * offer Endorse Now and Decline, and carry the sender's id. EndorsementRequestActionHandler checks
 * only for Decline, so Endorse Now takes its default navigation.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class EndorsementRequestNotificationHandler extends NotificationHandler {
    @Override
    public boolean isNavigationSupportedFromNotificationView(UserNotification notification, Context ctx) {
        return true;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context ctx) {
        return "Endorse Now";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context ctx) {
        return "Decline";
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // Adds the sender's id under userId to the bundle the base handler builds.
        bundle.putLong("userId", userNotification.getSendFrom());
        return bundle;
    }
}
