/*
 * Routes a referral reminder notification to the refer-and-earn screen, using the same global
 * action and destination as the level-reached handler and leaving the base class bundle unchanged.
 */
package com.syvitia.quickride.androidapp.referral.notification;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RefferalReminderNotificationHandler extends NotificationHandler{
    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_referAndEarnFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.referAndEarnFragment;
    }
}
