package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;

/**
 * Cancel button of an invite that was accepted but is still waiting for payment: the invite is
 * rejected, as passenger on a passenger ride and as rider otherwise, without a reason.
 */
public final class CancelPendingInviteClickListener implements View.OnClickListener {
    public final InviteDialog dialog;

    public CancelPendingInviteClickListener(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.isPassengerRide) {
            InviteDialog.rejectAsPassenger(dialog, null, dialog.rideType);
        } else {
            InviteDialog.rejectAsRider(dialog, null);
        }
    }
}
