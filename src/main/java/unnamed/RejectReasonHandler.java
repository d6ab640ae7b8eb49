/*
 * Handles the reason picked in a ride-reject prompt by rejecting the invite through InviteDialog
 * and then logging a RideInviteRejected analytics event. Cancelling the prompt does nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RejectReasonHandler implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {
    public final InviteDialog dialog;

    @Override
    public final void reasonGiven(String reason) {
        InviteDialog dialog = this.dialog;
        // A "Rider" ride type, matched case-insensitively, or a passenger ride takes
        // rejectAsRider. Every other case calls rejectAsPassenger and also passes the matched
        // user's vehicle type.
        if ("Rider".equalsIgnoreCase(dialog.rideType) || dialog.isPassengerRide) {
            InviteDialog.rejectAsRider(dialog, reason);
        } else {
            InviteDialog.rejectAsPassenger(dialog, reason, RideViewUtils.getMatchedUserVehicleType(dialog.matchedUser));
        }
        dialog.sendInviteAnalyticsEvent(dialog.rideInvite, "RideInviteRejected");
    }

    @Override
    public final void userCancelled() {
    }

    public RejectReasonHandler(InviteDialog dialog) {
        this.dialog = dialog;
    }
}
