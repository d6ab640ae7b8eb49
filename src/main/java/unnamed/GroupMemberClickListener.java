/*
 * Opens the profile of the tapped group member: the clicked position indexes the fragment's
 * members list, and that member's user id goes, as a string, into the navigation arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment;
import com.syvitia.quickride.domain.model.UserGroupMember;

public final class GroupMemberClickListener implements AdapterView.OnItemClickListener {
    public final UserGroupMembersInvitesRideFragment fragment;

    public GroupMemberClickListener(UserGroupMembersInvitesRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position must lie within members, or get throws an IndexOutOfBoundsException.
        UserGroupMember member = fragment.members.get(position);
        Bundle args = new Bundle();
        args.putString("USER_ID", String.valueOf(member.getUserId()));
        args.putBoolean("isJoinActionRequired", false);
        fragment.navigate(R.id.action_global_profileDisplayFragment, args);
    }
}
