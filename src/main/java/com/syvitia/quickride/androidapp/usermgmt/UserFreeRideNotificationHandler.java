/*
 * Points notifications handled here to the carpool home page fragment as the destination, with the
 * global action to the home page; neither id depends on the notification's content.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserFreeRideNotificationHandler extends com.syvitia.quickride.androidapp.notification.NotificationHandler {

    @Override
    public int getNavigationDestination(UserNotification notification){
        return R.id.carPoolHomePageFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_quickrideHomePageFragment;
    }
}
