/*
 * Handles the three outcomes of a ride invitation action shown in an InviteDialog. On completion
 * it removes the invite's notification and dismisses the dialog, and while the action is pending
 * it hides the dialog. On a failure it maps selected server error codes to an invite status shown
 * in the dialog, and in every other case it cancels the dialog. Each dismiss, hide and cancel
 * first checks that the dialog's activity is still usable.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.rest.client.RestClientException;

public final class InviteActionListener implements RideInvitationActionCompletionListener {

    public final InviteDialog dialog;

    public InviteActionListener(InviteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void rideInviteActionCompleted() {
        // The notification is removed even when the activity is no longer valid; only the dismiss
        // depends on that check.
        NotificationStore.getInstance(dialog.activity).removeInviteNotificationByInvitation(dialog.rideInvite.getId());
        if (ActivityUtils.isActivityValid(dialog.activity)) {
            dialog.dismiss();
        }
    }

    @Override
    public final void rideInviteActionPending() {
        // hide only makes the dialog invisible, unlike dismiss or cancel, and is skipped when the
        // activity is null or finishing.
        if (dialog.activity != null && !dialog.activity.isFinishing()) {
            dialog.hide();
        }
    }

    @Override
    public final void rideInviteActionFailed(Throwable e) {
        // Only a RestClientException carries an error code, so any other throwable goes straight
        // to the cancel branch at the end.
        if (e instanceof RestClientException) {
            final RestClientException restClientException =
                    (RestClientException) e;
            if (restClientException.getError().getErrorCode() == RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE) {
                // The status updates run without the activity check that guards cancel.
                dialog.updateInviteStatus("Accepted");
            } else if (restClientException.getError().getErrorCode() == RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE ||
                    restClientException.getError().getErrorCode() == RideManagementException.NO_SEATS_AVAILABLE_IN_RIDE) {
                dialog.updateInviteStatus("Rejected");
            } else if(restClientException.getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED ||
                    restClientException.getError().getErrorCode() == RideManagementException.RIDER_ALREADY_CROSSED_PICK_UP_POINT_ERROR ||
                    restClientException.getError().getErrorCode() == RideManagementException.RIDE_CLOSED_ERROR){
                // All three codes lead to the same RideCancelled status.
                dialog.updateInviteStatus("RideCancelled");
            }else if (dialog.activity != null && !dialog.activity.isFinishing()) {
                // Any error code not listed above falls through to a plain cancel.
                dialog.cancel();
            }
        } else if (dialog.activity != null && !dialog.activity.isFinishing()) {
            dialog.cancel();
        }
    }
}
