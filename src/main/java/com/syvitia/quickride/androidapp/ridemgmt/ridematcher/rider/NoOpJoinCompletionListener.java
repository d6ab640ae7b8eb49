/*
 * Completion listener with empty pending, completed and failed callbacks, passed by
 * joinPassengerRide so a direct join ignores its result and errors.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;

public final class NoOpJoinCompletionListener implements RideInvitationActionCompletionListener {

    @Override
    public void rideInviteActionPending() {

    }

    @Override
    public void rideInviteActionCompleted() {

    }

    @Override
    public void rideInviteActionFailed(Throwable error) {

    }

}
