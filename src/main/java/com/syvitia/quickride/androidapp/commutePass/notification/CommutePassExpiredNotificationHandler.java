package com.syvitia.quickride.androidapp.commutePass.notification;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

/**
 * Every ride-pass-expired notification opens the commute pass offers, where a new pass can be
 * bought; the notification content is not read.
 */
public class CommutePassExpiredNotificationHandler extends NotificationHandler {

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.commutePassOfferFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_commutePassOfferFragment;
    }
}
