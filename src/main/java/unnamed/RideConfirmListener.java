/*
 * Dialog listener that keeps the ride and its matched users until the primary action forwards them
 * to the host's inviteRiders, with false as the third argument; the other two callbacks do
 * nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.List;

/**
 * Helmet question before inviting a bike rider to the passenger ride just created: confirming
 * sends the invitation; declining sends none.
 */
public final class RideConfirmListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideCreationFirstStepBaseFragment host;
    public final PassengerRide ride;
    public final List<MatchedUser> matchedUsers;

    public RideConfirmListener(RideCreationFirstStepBaseFragment host, PassengerRide ride, List<MatchedUser> matchedUsers) {
        this.host = host;
        this.ride = ride;
        this.matchedUsers = matchedUsers;
    }

    @Override
    public void doPrimaryAction() {
        // The list given to the constructor is passed on as that same object, so changes made to
        // it after construction reach the invitation.
        host.inviteRiders(ride, matchedUsers, false);
    }

    @Override
    public void doSecondaryAction() {
    }

    /**
     * The checkbox state is ignored and nothing is stored.
     */
    @Override
    public void handleCheckBox(boolean checked) {
    }
}
