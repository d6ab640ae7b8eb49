/*
 * Handles a notification telling a group admin that someone asked to join. The member parsed from
 * the message JSON is written into the cached group data before the base class handles the
 * notification. The notification offers Accept, Decline and View actions.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.UserGroupMember;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserGroupJoinInvitationToAdminNotificationHandler extends NotificationHandler {

    @Override
    public boolean isNavigationSupportedFromNotificationView(UserNotification userNotification, Context context) {
        return true;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification,Context context) {
        // UserGroupJoinInvitationToAdminResponseFragment compares ACTION_PERFORMED, ignoring case,
        // with "Accept", "Decline" and "View". A value matching none of them opens the group
        // details instead.
        return "Accept";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification,Context context) {
        return "Decline";
    }

    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification notification, Context context) {
        return "View";
    }

    @Override
    public void handleNewUserNotification(UserNotification userNotification, Context context, String from) {
        UserGroupMember userGroupMember = (UserGroupMember) ParsingUtils.getObjectForJsonString(UserGroupMember.class,userNotification.getMsgObjectJson());
        UserDataCache.getCacheInstance().updateUserGroupMember(userGroupMember);
        super.handleNewUserNotification(userNotification,context,from);
    }



}
