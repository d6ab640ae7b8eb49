/*
 * Reacts to the result of declining a user group join request. On failure, it deletes the
 * notification for the request and navigates back from the host activity. On success, it leaves
 * everything as it is.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.notification.NotificationStore;

class DeclineJoinRequestListener implements DeclineMemberToUserGroupRetrofit.DeclineMemberListener {

    /**
     * Its static accessors supply the activity and the notification key.
     */
    private UserGroupJoinInvitationToAdminResponseFragment fragment;

    public DeclineJoinRequestListener(UserGroupJoinInvitationToAdminResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeclineSuccess() {

    }

    @Override
    public void onDeclineFailure() { NotificationStore.getInstance(UserGroupJoinInvitationToAdminResponseFragment.fetchActivityRef(fragment).getApplicationContext()).deleteNotification(UserGroupJoinInvitationToAdminResponseFragment.fetchNotificationKey(fragment));
        UserGroupJoinInvitationToAdminResponseFragment.fetchFragmentActivity(fragment).onBackPressed();

    }
}
