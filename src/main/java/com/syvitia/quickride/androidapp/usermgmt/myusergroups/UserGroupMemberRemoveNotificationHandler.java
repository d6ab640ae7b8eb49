/*
 * Handles the notification that the user was removed from a group. On arrival it parses the group
 * from the message JSON and deletes it from UserDataCache before the base handling. Opening the
 * notification goes to the list of the user's groups.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserGroupMemberRemoveNotificationHandler extends NotificationHandler {

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_myUserGroupsFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.myUserGroupsFragment;
    }

    @Override
    public void handleNewUserNotification(UserNotification notification, Context context, String notificationGroup) {
        // Only the parsed group is passed to the cache; the deletion happens before the base
        // handling so later screens no longer list it.
        UserGroup userGroup = (UserGroup) ParsingUtils.getObjectForJsonString(UserGroup.class, notification.getMsgObjectJson());
        UserDataCache.getCacheInstance().deleteTheGroupFromUserGroup(userGroup);
        super.handleNewUserNotification(notification, context, notificationGroup);
    }
}
