/*
 * Connects the modal dialog's buttons to the fragment. The primary button passes the passenger and
 * invitation given at construction to acceptPassengerInvitation; the secondary button and the
 * checkbox do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedPassengersFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;

/**
 * The "ride is full, reuse seats?" prompt before accepting a matched passenger's invitation:
 * confirming accepts it, cancelling leaves it open.
 */
public final class InviteMatchedPassengerActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    /**
     * All three fields are fixed at construction and read only by doPrimaryAction.
     */
    public final InviteMatchedPassengersFragment fragment;
    public final MatchedUser matchedPassenger;
    public final RideInvite invitation;

    public InviteMatchedPassengerActionListener(InviteMatchedPassengersFragment fragment, MatchedUser matchedPassenger, RideInvite invitation) {
        this.fragment = fragment;
        this.matchedPassenger = matchedPassenger;
        this.invitation = invitation;
    }

    @Override
    public void doPrimaryAction() {
        fragment.acceptPassengerInvitation(matchedPassenger, invitation);
    }

    @Override
    public void doSecondaryAction() {
    }

    /**
     * The checkbox state is ignored, so ticking it has no effect on the accept.
     */
    @Override
    public void handleCheckBox(boolean b) {
    }
}
