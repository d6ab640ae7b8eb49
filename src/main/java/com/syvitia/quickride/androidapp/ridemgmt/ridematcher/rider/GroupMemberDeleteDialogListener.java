/*
 * Dialog listener whose secondary action removes the current session user from a user group. It
 * finds the user's own UserGroupMember entry in the group and passes it to
 * DeleteUserGroupMemberRetrofit. When no entry is found it only deletes the fragment's pending
 * notification. After a successful delete it removes a notification from the NotificationStore and
 * shows a toast while the activity is alive. The failure, primary action and checkbox callbacks
 * are left empty.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.DeleteUserGroupMemberRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.List;

public final class GroupMemberDeleteDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideDirectInviteNotificationResponseFragment fragment;
    public final UserGroup group;

    @Override
    public final void doSecondaryAction() {
        List<UserGroupMember> memberList = this.group.getMembers();
        // Long.parseLong throws NumberFormatException when the session user id is null or not
        // numeric, which ends the action before any lookup.
        long currentUserId = Long.parseLong(SessionManager.getInstance().getUserId());
        UserGroupMember userMem = null;
        if (memberList != null) {
            // The scan stops at the first member with a matching id, so later duplicates are
            // ignored; a null member list counts as no match.
            for (UserGroupMember member : memberList) {
                if (member.getUserId() == currentUserId) {
                    userMem = member;
                    break;
                }
            }
        }

        // A user who is not a member has nothing to delete on the server, so only the local
        // notification is cleared.
        if (userMem == null) {
            NotificationStore.getInstance(RideDirectInviteNotificationResponseFragment.getCreateActivity(this.fragment)).deleteNotification(RideDirectInviteNotificationResponseFragment.getNotificationIdForJoin(this.fragment));
            return;
        }
        // The whole member record found above is sent, together with the flag true.
        new DeleteUserGroupMemberRetrofit(userMem, true, RideDirectInviteNotificationResponseFragment.getJoinActivity(this.fragment), new DeleteUserGroupMemberRetrofit.DeleteUserGroupMemberUpdateListener() {
            @Override
            public final void userGroupMemberDeleted(UserGroupMember deletedMember) {
                // This path deletes the id from getNotificationIdForExit, while the non-member
                // path deletes the one from getNotificationIdForJoin.
                NotificationStore.getInstance(RideDirectInviteNotificationResponseFragment.getMemberDeletedActivity(fragment)).deleteNotification(RideDirectInviteNotificationResponseFragment.getNotificationIdForExit(fragment));
                // The toast needs a non-null activity from one accessor and a non-finishing
                // activity from another.
                if (RideDirectInviteNotificationResponseFragment.getExitCheckActivity(fragment) != null
                        && !RideDirectInviteNotificationResponseFragment.getFinishingActivity(fragment).isFinishing()) {
                    Toast.makeText(RideDirectInviteNotificationResponseFragment.getToastActivity(fragment),
                            "Exited from group " + group.getName() + " successfully", Toast.LENGTH_SHORT).show();
                }
            }

            // A failed delete leaves the notification in place and shows nothing to the user.
            @Override
            public final void userGroupMemberDeleteFailed() {
            }
        });

    }

    @Override
    public final void doPrimaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean ischecked) {
    }

    public GroupMemberDeleteDialogListener(RideDirectInviteNotificationResponseFragment fragment, UserGroup group) {
        this.fragment = fragment;
        this.group = group;
    }
}
