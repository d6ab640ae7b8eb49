/*
 * Carries the join parameters from the invite dialog into the helmet prompt. The join that follows
 * a confirmation uses the ride type, fare and acceptance flag captured when this listener was
 * built.
 */
package unnamed;

import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Helmet prompt before joining a bike ride: confirming goes on to the verification check and the
 * join, declining stops here.
 */
public final class HelmetConfirmationListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final InviteDialog dialog;
    public final String currentRideType;
    public final double inviteFareAccepting;
    public final boolean accepted;
    public final MatchedRider matchedRider;

    public HelmetConfirmationListener(InviteDialog dialog, String currentRideType, double inviteFareAccepting, boolean accepted, MatchedRider matchedRider) {
        this.dialog = dialog;
        this.currentRideType = currentRideType;
        this.inviteFareAccepting = inviteFareAccepting;
        this.accepted = accepted;
        this.matchedRider = matchedRider;
    }

    @Override
    public void doPrimaryAction() {
        dialog.checkVerificationAndJoin(accepted, currentRideType, inviteFareAccepting);
    }

    /**
     * Declining does nothing, so the invite dialog stays as it was and no join happens.
     */
    @Override
    public void doSecondaryAction() {
    }

    /**
     * The prompt's check box state is ignored.
     */
    @Override
    public void handleCheckBox(boolean b) {
    }
}
