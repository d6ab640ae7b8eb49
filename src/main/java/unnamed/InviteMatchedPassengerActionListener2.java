package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedPassengersFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;

/**
 * Dialog callbacks for one invitation. Only the primary action does anything: it accepts the
 * invite for this matched user.
 */
public final class InviteMatchedPassengerActionListener2 implements QuickRideModalDialog.ModelDialogActionListener {
    public final InviteMatchedPassengersFragment fragment;
    public final MatchedUser matchedUser;
    public final RideInvite rideInvite;

    public InviteMatchedPassengerActionListener2(InviteMatchedPassengersFragment fragment, MatchedUser matchedUser, RideInvite rideInvite) {
        this.fragment = fragment;
        this.matchedUser = matchedUser;
        this.rideInvite = rideInvite;
    }

    @Override
    public void doPrimaryAction() {
        this.fragment.acceptInvitation2(this.matchedUser, this.rideInvite);
    }

    /**
     * Declining and the checkbox are deliberately ignored; the dialog's own handling is all that
     * happens.
     */
    @Override
    public void doSecondaryAction() {
    }

    @Override
    public void handleCheckBox(boolean z) {
    }
}
