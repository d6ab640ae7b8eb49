package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Answer to the "matched user is not verified" check on the invite dialog: going ahead joins the
 * ride with the values taken when the check was shown; declining leaves the invite dialog open.
 */
public final class VerificationDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final InviteDialog dialog;
    public final String currentRideType;
    public final double inviteFareAccepting;
    public final boolean accepted;

    public VerificationDialogListener(InviteDialog dialog, String currentRideType, double inviteFareAccepting, boolean accepted) {
        this.dialog = dialog;
        this.currentRideType = currentRideType;
        this.inviteFareAccepting = inviteFareAccepting;
        this.accepted = accepted;
    }

    @Override
    public void doPrimaryAction() {
        dialog.joinRideWithMatchedUser(accepted, currentRideType, inviteFareAccepting);
    }

    @Override
    public void doSecondaryAction() {
        /* declining does not join; the invite dialog stays for the user's next choice */
    }

    @Override
    public void handleCheckBox(boolean checked) {
        /* the "don't show again" choice is stored by VerifyValidationDialog itself */
    }
}
