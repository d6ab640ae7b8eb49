/*
 * Reacts to the result of adding a member to a user group for the join-request response screen.
 * When the add fails, it deletes the stored notification and leaves the screen. When the member is
 * added, it does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.notification.NotificationStore;

class AcceptJoinRequestListener implements AddMemberToUserGroupRetrofit.AddMemberListener {
    /**
     * Its static accessors supply the activity and the notification id used in the failure path.
     */
    private UserGroupJoinInvitationToAdminResponseFragment fragment;

    public AcceptJoinRequestListener(UserGroupJoinInvitationToAdminResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMemberAdded() {
    }

    @Override
    public void onMemberAddFailed() {
        NotificationStore.getInstance(UserGroupJoinInvitationToAdminResponseFragment.fetchActivity(fragment).getApplicationContext()).deleteNotification(UserGroupJoinInvitationToAdminResponseFragment.fetchNotificationId(fragment));
        UserGroupJoinInvitationToAdminResponseFragment.fetchHostActivity(fragment).onBackPressed();
    }
}
