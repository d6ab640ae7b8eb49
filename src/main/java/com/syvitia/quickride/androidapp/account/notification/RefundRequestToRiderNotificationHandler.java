/*
 * Shows a rider's refund request notification with Refund and Decline actions and disables
 * tap-through navigation from the notification view. The bundle from the base handler gets the
 * notification's raw message JSON added.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RefundRequestToRiderNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        // The whole JSON string is stored under the key "id", not a parsed id value.
        bundle.putString("id",notification.getMsgObjectJson());
        return bundle;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Refund";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Decline";
    }

    @Override
    public boolean isNavigationSupportedFromNotificationView(UserNotification notification, Context context) {
        return false;
    }
}
