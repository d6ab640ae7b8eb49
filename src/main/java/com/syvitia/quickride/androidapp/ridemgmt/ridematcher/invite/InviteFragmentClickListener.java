/*
 * Routes clicks on two of InviteMatchedUsersFragment's buttons by actionType. Value 0 invites the
 * matched users currently selected. Any other value opens the sort and filter screen, passing the
 * fragment's ride under the key "ride" with request code 12233.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;

public final class InviteFragmentClickListener implements View.OnClickListener {
    public final int actionType;
    public final InviteMatchedUsersFragment fragment;

    public InviteFragmentClickListener(InviteMatchedUsersFragment inviteMatchedUsersFragment, int i) {
        this.actionType = i;
        this.fragment = inviteMatchedUsersFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        InviteMatchedUsersFragment inviteMatchedUsersFragment = this.fragment;
        switch (i) {
            case 0:
                inviteMatchedUsersFragment.inviteSelectedUsers(inviteMatchedUsersFragment.getSelectedMatchedUsers());
                break;
            // Every non-zero actionType comes here, not just one specific value, so a new action
            // needs its own case above this default.
            default:
                Bundle bundle = new Bundle();
                bundle.putSerializable("ride", inviteMatchedUsersFragment.ride);
                inviteMatchedUsersFragment.inviteUsersAndGroupsFragment.navigate(R.id.action_global_sortFiltersTabLayoutFragment, bundle, 12233);
                break;
        }
    }
}
