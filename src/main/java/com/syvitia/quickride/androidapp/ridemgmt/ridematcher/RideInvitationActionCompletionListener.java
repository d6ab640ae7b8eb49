/*
 * Callback contract reporting the pending, completed and failed stages of a ride invite action.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

public interface RideInvitationActionCompletionListener {

    public void rideInviteActionPending();

    public void rideInviteActionCompleted();

    public void rideInviteActionFailed(Throwable throwable);
}
