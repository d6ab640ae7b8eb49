/*
 * Handles the notification that the current user's request to join a group was answered. Both
 * overrides parse the UserGroup from the message JSON, mark the current user as CONFIRMED and
 * stamp the refresh time. The bundle override adds that group under "USER_GROUP_OBJECT" for the
 * group info screen that opening the notification navigates to. The new-notification override
 * saves the group in UserDataCache before the base handling.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Date;

public class UserGroupMemberJoinResponseNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle groupDetails = super.getBundleForNotification(notification);
        // Parsed again on each call, so the bundle's group is a separate object from the one saved
        // when the notification arrived.
        UserGroup userGroup = (UserGroup) ParsingUtils.getObjectForJsonString(UserGroup.class, notification.getMsgObjectJson());
        userGroup.setCurrentUserStatus("CONFIRMED");
        userGroup.setLastRefreshTime(new Date());
        groupDetails.putSerializable("USER_GROUP_OBJECT",userGroup);
        return groupDetails;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_userGroupCompleteInfoFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.userGroupCompleteInfoFragment;
    }

    @Override
    public void handleNewUserNotification(UserNotification notification, Context context, String notificationGroup) {
        UserGroup userGroup = (UserGroup) ParsingUtils.getObjectForJsonString(UserGroup.class, notification.getMsgObjectJson());
        userGroup.setCurrentUserStatus("CONFIRMED");
        userGroup.setLastRefreshTime(new Date());
        UserDataCache.getCacheInstance().saveOrUpdateUserGroup(userGroup);
        // The cache is updated before the base handling runs, so anything that handling triggers
        // already sees the confirmed group.
        super.handleNewUserNotification(notification, context, notificationGroup);
    }
}
