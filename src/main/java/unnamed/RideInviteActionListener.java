/*
 * Reacts to the outcome of an invitation action shown in a MultipleAcceptDialog: it updates that
 * invite's status and closes the dialog, or hides the dialog while the action is pending.
 */
package unnamed;

import android.app.Activity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.rest.client.RestClientException;

public final class RideInviteActionListener implements RideInvitationActionCompletionListener {
    public final MultipleAcceptDialog dialog;
    public final RideInvite invite;

    public RideInviteActionListener(MultipleAcceptDialog multipleAcceptDialog, RideInvite rideInvite) {
        this.dialog = multipleAcceptDialog;
        this.invite = rideInvite;
    }

    /**
     * Only RestClientException is handled, by error code. Already joined marks the invite
     * "Accepted"; engaged in another ride or no seats marks it "Rejected"; ride completed, pickup
     * point crossed or ride closed marks it "RideCancelled". Other exception types and any other
     * code leave the dialog as it is.
     */
    public final void rideInviteActionFailed(Throwable error) {
        if (error instanceof RestClientException) {
            RestClientException restClientException = (RestClientException) error;
            int errorCode = restClientException.getError().getErrorCode();
            RideInvite rideInvite = this.invite;
            MultipleAcceptDialog multipleAcceptDialog = this.dialog;
            if (errorCode == RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE) {
                MultipleAcceptDialog.updateInviteStatusAndClose(multipleAcceptDialog, "Accepted", rideInvite);
            } else if (restClientException.getError().getErrorCode() == RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE || restClientException.getError().getErrorCode() == RideManagementException.NO_SEATS_AVAILABLE_IN_RIDE) {
                MultipleAcceptDialog.updateInviteStatusAndClose(multipleAcceptDialog, "Rejected", rideInvite);
            } else if (restClientException.getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED || restClientException.getError().getErrorCode() == RideManagementException.RIDER_ALREADY_CROSSED_PICK_UP_POINT_ERROR || restClientException.getError().getErrorCode() == RideManagementException.RIDE_CLOSED_ERROR) {
                MultipleAcceptDialog.updateInviteStatusAndClose(multipleAcceptDialog, "RideCancelled", rideInvite);
            }
        }
    }

    public final void rideInviteActionCompleted() {
        // A completed action is recorded as "Accepted", the same status used when the passenger
        // had already joined.
        MultipleAcceptDialog.updateInviteStatusAndClose(this.dialog, "Accepted", this.invite);
    }

    public final void rideInviteActionPending() {
        MultipleAcceptDialog multipleAcceptDialog = this.dialog;
        Activity activity = multipleAcceptDialog.activity;
        // The dialog is hidden, not closed, and only while its activity exists and is not
        // finishing, so nothing is done after the activity has gone.
        if (activity != null && !activity.isFinishing()) {
            multipleAcceptDialog.hide();
        }
    }
}
