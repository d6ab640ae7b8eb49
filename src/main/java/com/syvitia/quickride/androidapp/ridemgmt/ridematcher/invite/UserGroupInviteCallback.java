/*
 * Listener for inviting a user group to a ride, built with the adapter whose activity is used for
 * UI and the group being invited. Success shows a short toast naming the group, and failure is
 * passed to the shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserGroup;

public final class UserGroupInviteCallback implements UserGroupInviteToRideRetrofit.UserGroupInviteToRideListener {

    public final UserGroupsAdapter adapter;
    public final UserGroup group;

    public UserGroupInviteCallback(UserGroupsAdapter adapter, UserGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void userGroupInviteCompleted() {
        // The toast is skipped when the activity is gone or finishing, so a late response does not
        // touch a dead screen.
        if (adapter.activity == null || adapter.activity.isFinishing()) return;
        Toast.makeText(adapter.activity, adapter.activity.getString(R.string.invite_group) + " " + group.getName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void userGroupInviteFailed(Throwable error) {
        // The error is processed without the activity check used on success, with the same flags
        // passed every time.
        ErrorProcessUtil.processException(adapter.activity, error, false, null);
    }
}
