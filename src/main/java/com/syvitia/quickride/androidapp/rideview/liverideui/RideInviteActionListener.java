package com.syvitia.quickride.androidapp.rideview.liverideui;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;

/**
 * Outcome handler for joins made straight from an invitation. Success drops the invite's
 * notification. Certain REST error codes update the cached invite status: 2635 becomes Accepted,
 * 2631 and 2629 Rejected, and 2633, 2651 and 2649 RideCancelled. Other failures change nothing.
 */
public final class RideInviteActionListener implements RideInvitationActionCompletionListener {
    private final CarPoolLiveRideDetailsView view;
    private final AppCompatActivity activity;
    private final RideInvite invite;

    public RideInviteActionListener(AppCompatActivity activity, CarPoolLiveRideDetailsView view, RideInvite invite) {
        this.view = view;
        this.activity = activity;
        this.invite = invite;
    }

    @Override
    public void rideInviteActionCompleted() {
        NotificationStore.getInstance(activity).removeInviteNotificationByInvitation(invite.getId());
    }

    @Override
    public void rideInviteActionPending() {
    }

    @Override
    public void rideInviteActionFailed(Throwable th) {
        if (th instanceof RestClientException) {
            QuickRideException clientException = (RestClientException) th;
            if (clientException.getError().getErrorCode() == 2635) {
                CarPoolLiveRideDetailsView.updateInviteStatus(view, "Accepted", invite);
            } else if (clientException.getError().getErrorCode() == 2631 || clientException.getError().getErrorCode() == 2629) {
                CarPoolLiveRideDetailsView.updateInviteStatus(view, "Rejected", invite);
            } else if (clientException.getError().getErrorCode() == 2633 || clientException.getError().getErrorCode() == 2651 || clientException.getError().getErrorCode() == 2649) {
                CarPoolLiveRideDetailsView.updateInviteStatus(view, "RideCancelled", invite);
            }
        }
    }
}
