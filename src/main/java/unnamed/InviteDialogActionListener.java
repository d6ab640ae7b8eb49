package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * The "no free seats" prompt of the invite dialog: accepting goes on with the join (the helmet
 * check comes next), declining leaves the invite as it is.
 */
public final class InviteDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final InviteDialog dialog;
    public final String currentRideType;
    public final double inviteFareAccepting;
    public final boolean accepted;

    public InviteDialogActionListener(InviteDialog dialog, String currentRideType, double inviteFareAccepting, boolean accepted) {
        this.dialog = dialog;
        this.currentRideType = currentRideType;
        this.inviteFareAccepting = inviteFareAccepting;
        this.accepted = accepted;
    }

    @Override
    public void doPrimaryAction() {
        dialog.checkHelmetAndJoin(accepted, currentRideType, inviteFareAccepting);
    }

    @Override
    public void doSecondaryAction() {
    }

    @Override
    public void handleCheckBox(boolean b) {
    }
}
