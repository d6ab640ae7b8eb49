/*
 * Ties one RideInvite to the MatchedPassengersAdapter that lists it, so the adapter learns when
 * that invite's rejection has finished.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.MatchedPassengersAdapter;
import com.syvitia.quickride.domain.model.RideInvite;

/**
 * Only a completed invite action reaches the adapter.
 */
public final class RejectPassengerInviteListener implements RideInvitationActionCompletionListener {

    /**
     * Both fields are set once in the constructor and are read only when the completion callback
     * runs.
     */
    public final MatchedPassengersAdapter adapter;
    public final RideInvite invite;

    public RejectPassengerInviteListener(MatchedPassengersAdapter adapter, RideInvite invite) {
        this.adapter = adapter;
        this.invite = invite;
    }

    /**
     * Pending and failed outcomes are ignored: the adapter is left unchanged.
     */
    @Override
    public void rideInviteActionPending() {
    }

    @Override
    public void rideInviteActionCompleted() {
        // The static helper receives the adapter and the invite held since construction, so each
        // listener instance serves a single invite.
        MatchedPassengersAdapter.markInviteRejected(adapter, invite);
    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {
    }
}
