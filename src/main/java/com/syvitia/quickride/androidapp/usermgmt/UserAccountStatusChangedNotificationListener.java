/*
 * Reacts to an account status notification by asking the user data cache to recheck the user's
 * locked status; the notification, context and source arguments are not read.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;

/**
 * <code>UserAccountStatusChangedNotificationListener</code> handles user account state changed notification.
 */
public class UserAccountStatusChangedNotificationListener extends com.syvitia.quickride.androidapp.notification.NotificationHandler {

    @Override
    public void handleNewUserNotification(
            com.syvitia.quickride.domain.model.notification.UserNotification userNotification, Context context, String msgSource) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // With no cache instance the notification has no effect.
        if(userDataCache != null) {
            userDataCache.notifyUserLockedStatus();
        }
    }

}
