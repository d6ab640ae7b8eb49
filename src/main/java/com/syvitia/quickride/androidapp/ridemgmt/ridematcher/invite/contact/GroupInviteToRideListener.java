/*
 * Relays the result of a user-group ride invitation back to the invite list. On success it passes
 * the group's name to the adapter's click listener. On failure it hands the error and the
 * adapter's activity to the shared error processor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact;

import android.app.Activity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserGroupInviteToRideRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserGroup;

/**
 * Listener for group invite request.
 */
public final class GroupInviteToRideListener implements UserGroupInviteToRideRetrofit.UserGroupInviteToRideListener {
    public final InviteContactsAndGroupRecyclerAdapter adapter;
    public final UserGroup group;

    public GroupInviteToRideListener(InviteContactsAndGroupRecyclerAdapter adapter, UserGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void userGroupInviteCompleted() {
        // The callback can arrive after the screen has closed, so the host listener is notified
        // only while the activity exists and is not finishing.
        Activity hostActivity = this.adapter.activity;
        if (hostActivity != null) {
            if (!hostActivity.isFinishing()) {
                InviteContactsAndGroupRecyclerAdapter.OnClickListener listener = this.adapter.clickListener;
                String name = this.group.getName();
                listener.onGroupInviteSent(name);
            }
        }
    }

    @Override
    public final void userGroupInviteFailed(Throwable th) {
        ErrorProcessUtil.processException(this.adapter.activity, th, false, null);
    }
}
