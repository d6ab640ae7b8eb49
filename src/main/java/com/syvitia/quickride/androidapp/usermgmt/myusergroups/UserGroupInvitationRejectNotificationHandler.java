/*
 * Handles a group-invitation rejection notification. It parses the group from the message JSON and
 * removes it from the cached group list, then lets the base class handle the notification as
 * usual. Opening the notification leads to the user's groups screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserGroupInvitationRejectNotificationHandler extends NotificationHandler {
    @Override
    public void handleNewUserNotification(UserNotification userNotification, Context context, String from) {
        UserGroup group = (UserGroup) ParsingUtils.getObjectForJsonString(UserGroup.class,userNotification.getMsgObjectJson());
        // Runs before the base handling, so the cache is already updated when super processes the
        // notification.
        UserDataCache.getCacheInstance().deleteTheGroupFromUserGroup(group);
        super.handleNewUserNotification(userNotification,context,from);
    }


    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.myUserGroupsFragment;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_myUserGroupsFragment;
    }
}
