/*
 * Receives the result of inviting a route group from InviteGroupsAdapter. Success shows a short
 * toast made from the invite_group text and the group's name, using the adapter's host activity.
 * Failure passes the throwable to ErrorProcessUtil with that same activity.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserRouteGroup;

public final class GroupInviteCallback implements InviteRideGroupRetrofit.OnGroupInviteListener {
    public final InviteGroupsAdapter adapter;
    public final UserRouteGroup group;

    @Override
    public final void groupInviteCompleted() {
        InviteGroupsAdapter inviteGroupsAdapter = this.adapter;
        // No toast is shown when the host activity is null or finishing, because the activity
        // supplies both the text resource and the toast's context.
        if (InviteGroupsAdapter.getHostActivity(inviteGroupsAdapter) == null || InviteGroupsAdapter.getHostActivity(inviteGroupsAdapter).isFinishing())
            return;
        Toast.makeText(InviteGroupsAdapter.getHostActivity(inviteGroupsAdapter), InviteGroupsAdapter.getHostActivity(inviteGroupsAdapter).getResources().getString(R.string.invite_group) + " " + group.getGroupName(), Toast.LENGTH_SHORT).show();
    }

    public GroupInviteCallback(InviteGroupsAdapter inviteGroupsAdapter, UserRouteGroup userRouteGroup) {
        this.adapter = inviteGroupsAdapter;
        this.group = userRouteGroup;
    }

    @Override
    public final void groupInviteFailed(Throwable throwable) {
        // No follow-up listener is passed here, so failures are only handled the standard way.
        ErrorProcessUtil.processException(InviteGroupsAdapter.getHostActivity(adapter), throwable, false, null);
    }
}
