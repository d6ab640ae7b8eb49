package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.domain.model.MatchedRider;

/**
 * The fare the user asks for in an invitation: it is stored on the rider, then the invitation is
 * accepted or a fare change request is sent, as InviteDialog decides.
 */
public final class InviteFareChangeListener implements RideFareChangeRequestDialog.FareChangeRequest {
    public final InviteDialog dialog;
    public final MatchedRider rider;

    public InviteFareChangeListener(InviteDialog dialog, MatchedRider rider) {
        this.dialog = dialog;
        this.rider = rider;
    }

    @Override
    public void confirm(double value) {
        rider.setNewFare(value);
        rider.setFareChange(true);
        InviteDialog.handleFareChangeAndAccept(dialog, rider);
    }

    @Override
    public void cancel() {
        // Cancelling leaves the rider and the invitation unchanged.
    }
}
