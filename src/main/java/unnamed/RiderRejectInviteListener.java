package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;

/**
 * Outcome of the rider rejecting a passenger's invitation from the invite dialog: once done the invitation is marked
 * Rejected and the dialog closes. A failure was already shown by the request; nothing changes then.
 */
public final class RiderRejectInviteListener implements RideInvitationActionCompletionListener {
    public final InviteDialog inviteDialog;

    public RiderRejectInviteListener(InviteDialog inviteDialog) {
        this.inviteDialog = inviteDialog;
    }

    @Override
    public void rideInviteActionPending() {
    }

    @Override
    public void rideInviteActionCompleted() {
        inviteDialog.updateInviteStatus("Rejected");
    }

    @Override
    public void rideInviteActionFailed(Throwable throwable) {
        Log.e(InviteDialog.class.getName(), "rejecting invitation failed", throwable);
    }
}
