/*
 * A no-op completion listener: each invite action callback, whether pending, completed or failed,
 * is ignored, for callers such as joinRide that need no follow-up.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;

public final class EmptyRideInvitationActionListener implements RideInvitationActionCompletionListener {

    @Override
    public void rideInviteActionPending() {

    }

    @Override
    public void rideInviteActionCompleted() {

    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {

    }
}
