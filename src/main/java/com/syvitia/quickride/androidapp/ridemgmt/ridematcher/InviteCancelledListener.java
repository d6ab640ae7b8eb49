/*
 * Shows a short toast saying the invite was cancelled once a ride-invite status update finishes.
 * It reads the activity from the matched-users adapter it was given and uses that activity both as
 * the context and as the host for the toast.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;

import unnamed.MiscHelpers;

public final class InviteCancelledListener implements UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener{

    public final MatchedUsersAdapterRecyclerView adapter;
    public InviteCancelledListener(MatchedUsersAdapterRecyclerView adapter) {
        this.adapter = adapter;
    }

    @Override
    public void rideInviteStatusUpdated() {
        AppCompatActivity activity = adapter.activity;
        MiscHelpers.showToast(activity, R.string.invite_cancelled_toast, activity, Toast.LENGTH_SHORT);
    }
}
