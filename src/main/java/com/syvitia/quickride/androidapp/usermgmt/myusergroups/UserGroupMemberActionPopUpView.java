/*
 * Shows the action menu for one circle member and carries out the chosen action. displayPopUpMenu
 * picks a menu layout from the member's status and the viewer's admin flag. The nested click
 * listener matches the tapped item by its title. It then changes the member's type or status in
 * place and, for delete, confirm and decline, starts a request class with a callback. Those
 * callbacks end in refreshCircleMembersAfterChange, which reloads members only while the home
 * activity is showing the group info fragment.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.domain.model.UserGroupMember;

import unnamed.ViewUtils;

public class UserGroupMemberActionPopUpView {

    /**
     * The refresh only happens when the activity is a QuickRideHomeActivity whose current
     * destination is a UserGroupCompleteInfoFragment; if the user has moved to another screen, a
     * late callback does nothing.
     */
    public static void refreshCircleMembersAfterChange(AppCompatActivity activity) {
        if(activity instanceof  QuickRideHomeActivity){
            QuickRideFragment currentFragment = ((QuickRideHomeActivity)activity).getCurrentDestination();
            if(currentFragment instanceof UserGroupCompleteInfoFragment)
                ((UserGroupCompleteInfoFragment)currentFragment).refreshCircleMembers();
        }
    }

    public static void displayPopUpMenu(UserGroupMember member, final AppCompatActivity activity,
                                        boolean isCurrentUserAdmin, View anchorView) {
        // The status must be non-null, since equalsIgnoreCase is called on it. A confirmed member
        // gets the confirmed-member menu whatever the viewer's admin flag.
        if (member.getStatus().equalsIgnoreCase("CONFIRMED")) {
            PopupMenu popup = new PopupMenu(activity, anchorView);
            popup.getMenuInflater().inflate(R.menu.circle_confirmed_member_actions, popup.getMenu());
            popup.setOnMenuItemClickListener(new MemberActionClickListener(activity, member));
            popup.show();
        } else if (member.getStatus().equalsIgnoreCase("PENDING") && isCurrentUserAdmin) {
            PopupMenu popup = new PopupMenu(activity, anchorView);
            popup.getMenuInflater().inflate(R.menu.circle_pending_member_actions, popup.getMenu());
            popup.setOnMenuItemClickListener(new MemberActionClickListener(activity, member));
            popup.show();
        }
    }

    /**
     * Keeps the activity and member so the nested callback classes can reach them through their
     * reference to this listener.
     */
    static final class MemberActionClickListener implements PopupMenu.OnMenuItemClickListener {

        private final UserGroupMember member;
        private final AppCompatActivity activity;

        MemberActionClickListener(AppCompatActivity activity, UserGroupMember member) {
            this.activity = activity;
            this.member = member;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Items are matched by comparing the title text with string resources, not by menu id,
            // and the first matching branch wins.
            if (ViewUtils.isMenuTitle(activity, R.string.make_group_admin, item.getTitle().toString())) {
                // Changes the same member object the caller passed in, which the adapter takes
                // from its own list, so the list sees the new type.
                this.member.setType("ADMIN");
            } else if (ViewUtils.isMenuTitle(activity, R.string.delete_member, item.getTitle().toString()) ||
                    ViewUtils.isMenuTitle(activity, R.string.remove, item.getTitle().toString())) {
                // Both the delete and the remove titles lead here. A successful delete reloads the
                // member list; a failed one does nothing here.
                new DeleteUserGroupMemberRetrofit(member, false, activity, new DeleteUserGroupMemberRetrofit.DeleteUserGroupMemberUpdateListener() {
                    @Override
                    public void userGroupMemberDeleted(UserGroupMember userGroupMember) {
                        refreshCircleMembersAfterChange(activity);
                    }

                    @Override
                    public void userGroupMemberDeleteFailed() {

                    }
                });
            } else if (ViewUtils.isMenuTitle(activity, R.string.confirm, item.getTitle().toString())) {
                // The status is set to CONFIRMED before the request is made, so the object already
                // reads as confirmed while the request is in flight.
                this.member.setStatus("CONFIRMED");
                new AddMemberToUserGroupRetrofit(member, activity, new AddMemberCallback(this));
            } else if (ViewUtils.isMenuTitle(activity, R.string.decline, item.getTitle().toString())) {
                // As with confirm, the status becomes REJECTED before the decline request is
                // created.
                this.member.setStatus("REJECTED");
                new DeclineMemberToUserGroupRetrofit(member, activity, new DeclineMemberCallback(this));
            } else if (ViewUtils.isMenuTitle(activity, R.string.resend, item.getTitle().toString())) {
                this.member.setStatus("PENDING");
            }
            // Returning false reports the click as not consumed to the PopupMenu.
            return false;
        }

        /**
         * Static, so it holds only the listener it is given and reaches the activity and member
         * through it.
         */
        private static final class AddMemberCallback implements AddMemberToUserGroupRetrofit.AddMemberListener {

            private final MemberActionClickListener listener;

            AddMemberCallback(MemberActionClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onMemberAddFailed() {
                AppCompatActivity activity = listener.activity;
                NotificationStore notificationStore = NotificationStore.getInstance(activity);
                // Drops stored notifications whose group name is "UserGroup" and whose value is
                // the member id as a string, e.g. id 42 becomes "42", then reloads the list.
                notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("UserGroup", String.valueOf(listener.member.getId()));
                refreshCircleMembersAfterChange(activity);
            }

            @Override
            public void onMemberAdded() {

            }
        }

        private static final class DeclineMemberCallback implements DeclineMemberToUserGroupRetrofit.DeclineMemberListener {

            private final MemberActionClickListener listener;

            DeclineMemberCallback(MemberActionClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onDeclineFailure() {
                AppCompatActivity activity = listener.activity;
                NotificationStore notificationStore = NotificationStore.getInstance(activity);
                // Does the same cleanup and reload as a failed add.
                notificationStore.removeOldNotificationOfSameGroupNameAndGroupValue("UserGroup", String.valueOf(listener.member.getId()));
                refreshCircleMembersAfterChange(activity);
            }

            @Override
            public void onDeclineSuccess() {

            }
        }
    }
}
