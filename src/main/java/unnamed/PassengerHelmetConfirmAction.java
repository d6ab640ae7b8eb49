/*
 * Implements the modal dialog's action listener and keeps the fragment, ride and matched users
 * from construction so that the primary action can invite them later. The checkbox action does
 * nothing, and so does the secondary action.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RideMatchesFoundToPassengerResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.List;

/**
 * Helmet question before inviting a bike rider from the rides-found notification: confirming
 * sends the invitation; declining sends none.
 */
public final class PassengerHelmetConfirmAction implements QuickRideModalDialog.ModelDialogActionListener {
    /**
     * Fragment that sends the invitation; it is called only from the primary action.
     */
    public final RideMatchesFoundToPassengerResponseFragment host;
    public final PassengerRide ride;
    public final List<MatchedUser> matchedUsers;

    public PassengerHelmetConfirmAction(RideMatchesFoundToPassengerResponseFragment host, PassengerRide ride, List<MatchedUser> matchedUsers) {
        this.host = host;
        this.ride = ride;
        this.matchedUsers = matchedUsers;
    }

    @Override
    public void doPrimaryAction() {
        // Passes the ride and matched users captured at construction to the fragment unchanged.
        host.invitePassengerRiders(ride, matchedUsers, false);
    }

    @Override
    public void doSecondaryAction() {
    }

    /**
     * The checkbox state is ignored, so ticking it has no effect on the invitation.
     */
    @Override
    public void handleCheckBox(boolean checked) {
    }
}
