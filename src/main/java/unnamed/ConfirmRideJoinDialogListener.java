/*
 * Connects the primary button of a modal confirmation dialog to confirming that the passenger ride
 * joins the matched rider. The secondary button and the checkbox do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class ConfirmRideJoinDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideDirectInviteNotificationResponseFragment fragment;
    public final PassengerRide ride;
    public final MatchedRider rider;

    public ConfirmRideJoinDialogListener(RideDirectInviteNotificationResponseFragment rideDirectInviteNotificationResponseFragment, PassengerRide passengerRide, MatchedRider matchedRider) {
        this.fragment = rideDirectInviteNotificationResponseFragment;
        this.ride = passengerRide;
        this.rider = matchedRider;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doPrimaryAction() {
        this.fragment.confirmRideJoin(this.rider, this.ride);
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doSecondaryAction() {
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void handleCheckBox(boolean isChecked) {
    }
}
