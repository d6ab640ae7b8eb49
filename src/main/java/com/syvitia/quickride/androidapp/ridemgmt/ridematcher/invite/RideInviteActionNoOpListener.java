/*
 * Implements every ride invitation completion callback with an empty body, for callers such as the
 * passenger join request that need no reaction to completion, failure or pending state.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;

public final class RideInviteActionNoOpListener implements RideInvitationActionCompletionListener {

    @Override
    public void rideInviteActionCompleted() {
        // No operation
    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {
        // No operation
    }

    @Override
    public void rideInviteActionPending() {
        // No operation
    }
}
