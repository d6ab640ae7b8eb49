package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;

/**
 * Outcome of the rider declining a high-alert invitation: the decline is tracked and the
 * invitation declined on the fragment. Failed and pending results do nothing.
 */
public final class RiderRejectInviteCompletionListener implements RideInvitationActionCompletionListener {
    public final HighAlertInvitationFragment fragment;

    public RiderRejectInviteCompletionListener(HighAlertInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void rideInviteActionCompleted() {
        fragment.trackEvent(fragment.ride, "HighAlertInviteDeclined");
        HighAlertInvitationFragment.declineInvitation(fragment);
    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {
    }

    @Override
    public void rideInviteActionPending() {
    }
}
