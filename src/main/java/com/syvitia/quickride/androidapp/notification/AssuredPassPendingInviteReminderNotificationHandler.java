/*
 * Builds the navigation arguments for an assured-pass pending-invite reminder and sends a tap on
 * it to the ride view screen. It starts from the base bundle from NotificationHandler and adds two
 * extras.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class AssuredPassPendingInviteReminderNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle assuredPassPendingInviteReminderNotificationBundle = super.getBundleForNotification(userNotification);
        // FromRideCreation is set to false for every notification of this type.
        assuredPassPendingInviteReminderNotificationBundle.putBoolean("FromRideCreation", false);

        // The message payload is read as a bare number, not as JSON. A payload of "12345" becomes
        // Id 12345, and a non-numeric one makes Long.parseLong throw NumberFormatException. With
        // no payload, no Id key is set.
        if (userNotification.getMsgObjectJson() != null)
            assuredPassPendingInviteReminderNotificationBundle.putLong("Id", Long.parseLong(userNotification.getMsgObjectJson()));

        return assuredPassPendingInviteReminderNotificationBundle;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.rideViewFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_rideViewFragment;
    }
}
