/*
 * When an invitation status update finishes, shows the invite-cancelled toast on the adapter's
 * activity. The activity is passed for both activity arguments, with 0 as the last argument.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;

import unnamed.ToastUtils;

public final class InviteStatusUpdatedListener implements UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener {
    public final MatchedUsersAdapterRecyclerView adapterView;

    public InviteStatusUpdatedListener(MatchedUsersAdapterRecyclerView adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    public final void rideInviteStatusUpdated() {
        AppCompatActivity activity = adapterView.activity;
        ToastUtils.showToast(activity, R.string.invite_cancelled_toast, activity, 0);
    }
}
