/*
 * Completion listener whose pending, completed and failed callbacks are empty, so the helmet join
 * path ignores the join outcome and any error.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;

public final class NoOpInviteCompletionListener implements RideInvitationActionCompletionListener {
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
