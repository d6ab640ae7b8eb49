/*
 * Sends taps on a redemption-under-review notification to the redemption view screen; both the
 * navigation action and the destination are fixed, whatever the notification holds.
 */
package com.syvitia.quickride.androidapp.account.notification;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RedemptionUnderReviewNotificationHandler extends NotificationHandler {

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_viewRedemptionFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.viewRedemptionFragment;
    }

}
