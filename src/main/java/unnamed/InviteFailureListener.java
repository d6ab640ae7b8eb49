/*
 * Routes a failed invite of selected user group members to the shared error handling, using the
 * fragment's activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteSelectedUserGroupMembeRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class InviteFailureListener implements InviteSelectedUserGroupMembeRetrofit.InviteSelectedUserGroupMemberListener {

    public final UserGroupMembersInvitesRideFragment fragment;

    public InviteFailureListener(final UserGroupMembersInvitesRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void inviteFailed(Throwable th) {
        // The activity is read at failure time, not at construction. The false flag and null last
        // argument are passed as-is.
        ErrorProcessUtil.processException(this.fragment.activity, th, false, null);
    }
}
