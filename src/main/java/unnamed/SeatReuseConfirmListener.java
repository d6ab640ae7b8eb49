package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideInvite;

/**
 * Prompt shown when a full ride accepts another invite: ACCEPT reuses the seats and sends the join
 * request, CANCEL leaves the invite as it is.
 */
public final class SeatReuseConfirmListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final MultipleAcceptDialog dialog;
    public final String currentUserRideType;
    public final double newFare;
    public final boolean fareChange;
    public final RideInvite invite;

    public SeatReuseConfirmListener(MultipleAcceptDialog dialog, String currentUserRideType, double newFare, boolean fareChange, RideInvite invite) {
        this.dialog = dialog;
        this.currentUserRideType = currentUserRideType;
        this.newFare = newFare;
        this.fareChange = fareChange;
        this.invite = invite;
    }

    @Override
    public void doPrimaryAction() {
        dialog.sendJoinRequest(newFare, fareChange, invite, currentUserRideType);
    }

    @Override
    public void doSecondaryAction() {
    }

    @Override
    public void handleCheckBox(boolean b) {
    }
}
