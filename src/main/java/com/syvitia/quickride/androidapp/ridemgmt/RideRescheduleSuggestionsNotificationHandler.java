/*
 * Supplies fixed action labels for ride reschedule suggestion notifications: "Reschedule" as the
 * positive and "Don't Remind Me" as the negative, for any notification and context.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RideRescheduleSuggestionsNotificationHandler extends NotificationHandler {

    /**
     * The response fragment compares ACTION_PERFORMED against these same strings.
     */
    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Reschedule";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Don't Remind Me";
    }
}
