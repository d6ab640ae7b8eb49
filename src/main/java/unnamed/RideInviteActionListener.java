package unnamed;

import android.app.Activity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.rest.client.RestClientException;

/**
 * Sets the invite's status in the multi-accept dialog from the action's outcome, then dismisses
 * it.
 */
public final class RideInviteActionListener implements RideInvitationActionCompletionListener {
    public final MultipleAcceptDialog dialog;
    public final RideInvite invite;

    public RideInviteActionListener(MultipleAcceptDialog multipleAcceptDialog, RideInvite rideInvite) {
        this.dialog = multipleAcceptDialog;
        this.invite = rideInvite;
    }

    public final void rideInviteActionFailed(Throwable error) {
        // Only a RestClientException with a listed code closes the dialog. Any other error or code
        // leaves it open and unchanged.
        if (error instanceof RestClientException) {
            RestClientException restClientException = (RestClientException) error;
            int errorCode = restClientException.getError().getErrorCode();
            RideInvite rideInvite = this.invite;
            MultipleAcceptDialog multipleAcceptDialog = this.dialog;
            // 2635 maps to Accepted, 2631 and 2629 to Rejected, and 2633, 2704 and 2649 to
            // RideCancelled.
            if (errorCode == 2635) {
                MultipleAcceptDialog.updateInviteStatusAndClose(multipleAcceptDialog, "Accepted", rideInvite);
            } else if (restClientException.getError().getErrorCode() == 2631 || restClientException.getError().getErrorCode() == 2629) {
                MultipleAcceptDialog.updateInviteStatusAndClose(multipleAcceptDialog, "Rejected", rideInvite);
            } else if (restClientException.getError().getErrorCode() == 2633 || restClientException.getError().getErrorCode() == 2704 || restClientException.getError().getErrorCode() == 2649) {
                MultipleAcceptDialog.updateInviteStatusAndClose(multipleAcceptDialog, "RideCancelled", rideInvite);
            }
        }
    }

    public final void rideInviteActionCompleted() {
        RideInvite rideInvite = this.invite;
        MultipleAcceptDialog.updateInviteStatusAndClose(this.dialog, "Accepted", rideInvite);
    }

    /**
     * A pending action hides the dialog rather than dismissing it, and only while its activity is
     * alive.
     */
    public final void rideInviteActionPending() {
        MultipleAcceptDialog multipleAcceptDialog = this.dialog;
        Activity activity = multipleAcceptDialog.activity;
        if (activity != null && !activity.isFinishing()) {
            multipleAcceptDialog.hide();
        }
    }
}
