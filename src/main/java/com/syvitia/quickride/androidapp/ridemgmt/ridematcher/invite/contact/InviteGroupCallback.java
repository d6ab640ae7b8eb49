/*
 * Carries the result of a route-group invite request back to the adapter that made it. On success
 * it passes the group's name to the adapter's click listener, and on failure it hands the error
 * and the adapter's activity to the shared error handler.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact;

import android.app.Activity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserRouteGroup;

public final class InviteGroupCallback implements InviteRideGroupRetrofit.OnGroupInviteListener {

    public final InviteContactsAndGroupRecyclerAdapter adapter;
    public final UserRouteGroup userRouteGroup;

    @Override
    public final void groupInviteCompleted() {
        Activity activity = adapter.activity;
        // The activity check skips the listener when the screen is closing or was never set, so no
        // UI update reaches a dead activity.
        if(activity != null && !activity.isFinishing()) {
            adapter.clickListener.onGroupInviteSent(userRouteGroup.getGroupName());
        }
    }

    public InviteGroupCallback(InviteContactsAndGroupRecyclerAdapter adapter, UserRouteGroup group) {
        this.adapter = adapter;
        this.userRouteGroup = group;
    }

    @Override
    public final void groupInviteFailed(Throwable error) {
        ErrorProcessUtil.processException(adapter.activity, error, false, null);
    }
}
