package unnamed;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.domain.model.RideInvite;

/**
 * Outcome of the rider rejecting an invitation from the live ride view: once done the invitation
 * is shown as Rejected there. Failed and pending results change nothing.
 */
public final class RiderRejectCallback implements RideInvitationActionCompletionListener {
    public final CarPoolLiveRideDetailsView view;
    public final RideInvite rideInvite;

    public RiderRejectCallback(CarPoolLiveRideDetailsView view, RideInvite rideInvite) {
        this.view = view;
        this.rideInvite = rideInvite;
    }

    @Override
    public void rideInviteActionCompleted() {
        CarPoolLiveRideDetailsView.updateInviteStatus(view, RideInvite.RIDE_INVITATION_STATUS_REJECTED, rideInvite);
    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {
    }

    @Override
    public void rideInviteActionPending() {
    }
}
