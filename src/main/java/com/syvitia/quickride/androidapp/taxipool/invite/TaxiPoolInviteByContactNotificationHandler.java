/*
 * A notification handler that keeps all of the base handler's behaviour except the positive action
 * label, which is "View" for every notification.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class TaxiPoolInviteByContactNotificationHandler extends NotificationHandler {

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "View";
    }
}
