/*
 * Turns a fetched ride invite into a yes/no answer for a Boolean listener: success reports whether
 * RideInviteCache still counts the invite's status as valid, and any failure reports false instead
 * of passing the error on.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.domain.model.RideInvite;

public final class InviteValidityListener implements RetrofitResponseListener<RideInvite> {

    private final RetrofitResponseListener<Boolean> listener;
    private final Context activity;

    public InviteValidityListener(RetrofitResponseListener<Boolean> listener, Context activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void success(RideInvite inviteAfterHit) {
        Boolean isValid = RideInviteCache.getInstance(activity).isInvitationStillValid(inviteAfterHit.getInvitationStatus());
        listener.success(isValid);
    }

    @Override
    public void failed(Throwable error) {
        // A failed lookup counts as an invalid invite, so the caller never sees the error itself.
        listener.success(false);
    }

}
