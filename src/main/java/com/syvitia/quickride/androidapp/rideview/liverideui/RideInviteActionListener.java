/*
 * Carries the activity, the live ride view and the invitation into the result of a join built from
 * invitation data alone, so that when the request ends it can remove the notification or update
 * the cached invite status.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.domain.model.exception.RideManagementException;

/**
 * Outcome handler for joins made straight from an invitation. Success drops the invite's
 * notification. Certain RideManagementException error codes update the cached invite status:
 * PASSENGER_ALREADY_JOINED_THIS_RIDE becomes Accepted, PASSENGER_ENGAGED_IN_OTHER_RIDE and
 * NO_SEATS_AVAILABLE_IN_RIDE Rejected, and RIDE_ALREADY_COMPLETED, RIDE_INVITE_ALREADY_CANCELLED
 * and RIDE_CLOSED_ERROR RideCancelled. Other failures change nothing.
 */
public final class RideInviteActionListener implements RideInvitationActionCompletionListener {
    private final CarPoolLiveRideDetailsView view;
    private final AppCompatActivity activity;
    /**
     * Invitation whose id keys both the notification removal and the status update.
     */
    private final RideInvite invite;

    public RideInviteActionListener(AppCompatActivity activity, CarPoolLiveRideDetailsView view, RideInvite invite) {
        this.view = view;
        this.activity = activity;
        this.invite = invite;
    }

    @Override
    public void rideInviteActionCompleted() {
        // Success removes only the notification and leaves the cached invite status unchanged.
        NotificationStore.getInstance(activity).removeInviteNotificationByInvitation(invite.getId());
    }

    @Override
    public void rideInviteActionPending() {
    }

    @Override
    public void rideInviteActionFailed(Throwable th) {
        // Only a RestClientException is examined, through its error code; any other failure leaves
        // the invitation and its notification untouched.
        if (th instanceof RestClientException) {
            QuickRideException clientException = (RestClientException) th;
            if (clientException.getError().getErrorCode() == RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE) {
                // updateInviteStatus writes the status to the invite cache and removes the
                // notification as well.
                CarPoolLiveRideDetailsView.updateInviteStatus(view, "Accepted", invite);
            } else if (clientException.getError().getErrorCode() == RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE || clientException.getError().getErrorCode() == RideManagementException.NO_SEATS_AVAILABLE_IN_RIDE) {
                CarPoolLiveRideDetailsView.updateInviteStatus(view, "Rejected", invite);
            } else if (clientException.getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED || clientException.getError().getErrorCode() == RideManagementException.RIDE_INVITE_ALREADY_CANCELLED || clientException.getError().getErrorCode() == RideManagementException.RIDE_CLOSED_ERROR) {
                CarPoolLiveRideDetailsView.updateInviteStatus(view, "RideCancelled", invite);
            }
        }
    }
}
