/*
 * Handles notifications suggesting a regular ride; the bundle is exactly the base class's, and the
 * positive action is labelled "View".
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RiderToCreateRegularRideNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        return super.getBundleForNotification(userNotification);
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "View";
    }
}
