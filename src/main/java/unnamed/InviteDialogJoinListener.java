/*
 * Reacts to the outcome of an action on a ride invitation shown in a dialog. On success it removes
 * the invitation's notification and dismisses the dialog if the activity is still valid. While the
 * action is pending it hides the dialog. On failure it maps REST error codes onto an invite status
 * shown in the dialog; other errors cancel the dialog.
 */
package unnamed;

import android.app.Activity;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;

public final class InviteDialogJoinListener implements RideInvitationActionCompletionListener  {
    public final InviteDialog dialog;

    public InviteDialogJoinListener(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void rideInviteActionCompleted() {
        // The notification is removed even when the activity is no longer valid; only the dismiss
        // is guarded.
        NotificationStore.getInstance(dialog.activity).removeInviteNotificationByInvitation(dialog.rideInvite.getId());
        if (ActivityUtils.isActivityValid(dialog.activity)) {
            dialog.dismiss();
        }
    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {
        if (throwable instanceof RestClientException) {
            QuickRideException exception = (RestClientException) throwable;
            // A passenger who already joined is shown as Accepted, not as an error.
            if (exception.getError().getErrorCode() == RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE) {
                dialog.updateInviteStatus("Accepted");
            } else if (exception.getError().getErrorCode() != RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE && exception.getError().getErrorCode() != RideManagementException.NO_SEATS_AVAILABLE_IN_RIDE) {
                // A completed ride, an invite already cancelled and a closed ride are all shown as
                // RideCancelled.
                if (exception.getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED || exception.getError().getErrorCode() == RideManagementException.RIDE_INVITE_ALREADY_CANCELLED || exception.getError().getErrorCode() == RideManagementException.RIDE_CLOSED_ERROR) {
                    dialog.updateInviteStatus("RideCancelled");
                } else if (dialog.activity != null && !dialog.activity.isFinishing()) {
                    dialog.cancel();
                }
            } else {
                dialog.updateInviteStatus("Rejected");
            }
        } else if (dialog.activity != null && !dialog.activity.isFinishing()) {
            dialog.cancel();
        }
    }

    @Override
    public void rideInviteActionPending() {
        Activity activity = dialog.activity;
        // Hiding is skipped when the activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.hide();
        }
    }
}
