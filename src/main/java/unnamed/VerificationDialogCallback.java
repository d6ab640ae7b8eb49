package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedPassengersFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;

/**
 * Answer to the "passenger is not verified" check on the invite passengers screen: going ahead
 * sends the join request with the passenger's current new fare; declining sends nothing.
 */
public final class VerificationDialogCallback implements QuickRideModalDialog.ModelDialogActionListener {
    public final InviteMatchedPassengersFragment fragment;
    public final String riderModeForCurrentRide;
    public final MatchedPassenger passenger;
    public final long inviteId;
    public final String paymentType;

    public VerificationDialogCallback(InviteMatchedPassengersFragment fragment, String riderModeForCurrentRide, MatchedPassenger passenger, long inviteId, String paymentType) {
        this.fragment = fragment;
        this.riderModeForCurrentRide = riderModeForCurrentRide;
        this.passenger = passenger;
        this.inviteId = inviteId;
        this.paymentType = paymentType;
    }

    @Override
    public void doPrimaryAction() {
        fragment.sendPassengerJoinRequest(riderModeForCurrentRide, passenger, inviteId, passenger.getNewFare(), paymentType);
    }

    @Override
    public void doSecondaryAction() {
        /* declining sends no join request */
    }

    @Override
    public void handleCheckBox(boolean checked) {
        /* the "don't show again" choice is stored by VerifyValidationDialog itself */
    }
}
