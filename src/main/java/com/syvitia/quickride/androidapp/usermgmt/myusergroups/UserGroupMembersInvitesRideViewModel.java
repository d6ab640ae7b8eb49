/*
 * Invites chosen members of a user group to a ride and fetches a group by id. Each call constructs
 * a Retrofit helper that reports back through the supplied listener or receiver.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedUserGroupMembeRetrofit;

import java.util.List;

public class UserGroupMembersInvitesRideViewModel extends ViewModel {

    /**
     * The member ids, ride id and driver flag are passed unchanged to the invite helper.
     */
    public void inviteSelectedUserGroupMember(long userGroupId, String message, List<Long> userGroupMemberIds, long rideId, AppCompatActivity activity, InviteSelectedUserGroupMembeRetrofit.InviteSelectedUserGroupMemberListener listener, boolean isDriver) {
        new InviteSelectedUserGroupMembeRetrofit(userGroupId, message, userGroupMemberIds, rideId, activity, listener, isDriver);
    }

    public void userGroupRetrieval(long groupId, UserGroupRetrievalRetrofit.UserGroupReceiver receiver) {
        new UserGroupRetrievalRetrofit(groupId, receiver);
    }
}
