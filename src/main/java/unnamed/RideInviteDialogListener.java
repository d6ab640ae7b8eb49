/*
 * Answers the dialog for a direct ride invite in RideDirectInviteNotificationResponseFragment,
 * holding the passenger ride and matched rider of that invite. The primary button asks the
 * fragment to verify and join the passenger; the secondary one rejects the invitation with the
 * helmet rejection text as reason; the checkbox is ignored.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RideDirectInviteNotificationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class RideInviteDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideDirectInviteNotificationResponseFragment fragment;
    public final PassengerRide ride;
    public final MatchedRider rider;

    public RideInviteDialogListener(RideDirectInviteNotificationResponseFragment rideDirectInviteNotificationResponseFragment, PassengerRide passengerRide, MatchedRider matchedRider) {
        this.fragment = rideDirectInviteNotificationResponseFragment;
        this.ride = passengerRide;
        this.rider = matchedRider;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doPrimaryAction() {
        // The rider goes first and the ride second, the reverse of the constructor's order.
        this.fragment.verifyAndJoinPassenger(this.rider, this.ride);
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doSecondaryAction() {
        // The reason is resolved through the resources of the fragment's retry activity, so that
        // activity must be available when the button is pressed; the message params also come from
        // the fragment.
        RideDirectInviteNotificationResponseFragment.rejectInvitationAsPassenger(this.fragment, RideDirectInviteNotificationResponseFragment.getRetryActivity(this.fragment).getResources().getString(R.string.helmet_rejection_reason_passenger), RideDirectInviteNotificationResponseFragment.getMessageParams(this.fragment));
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void handleCheckBox(boolean isChecked) {
    }
}
