package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Reject button of the invite dialog: asks for a reason, then sends the rejection as the
 * passenger (on a passenger ride) or as the rider. Cancelling the reason prompt rejects nothing.
 */
public final class InviteRejectClickListener extends OnSingleClickListener {
    public final InviteDialog dialog;

    public InviteRejectClickListener(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View view) {
        QuickRideModalDialog.showRejectReasonDialog(dialog.activity, dialog.ride.getRideType(), null,
                new QuickRideModalDialog.RideRejectReasonAlertDialogListener() {
                    @Override
                    public void reasonGiven(String reason) {
                        if (dialog.isPassengerRide) {
                            InviteDialog.rejectAsPassenger(dialog, reason, dialog.rideType);
                        } else {
                            InviteDialog.rejectAsRider(dialog, reason);
                        }
                    }

                    @Override
                    public void userCancelled() {
                    }
                });
    }
}
