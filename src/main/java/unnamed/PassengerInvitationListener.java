/*
 * Connects a modal dialog's actions to a PassengerInvitationResponseFragment. The primary action
 * accepts the invitation with the fragment's message params. The secondary action rejects it with
 * a fixed reason text.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInvitationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PassengerInvitationListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final PassengerInvitationResponseFragment fragment;

    public PassengerInvitationListener(PassengerInvitationResponseFragment passengerInvitationResponseFragment) {
        this.fragment = passengerInvitationResponseFragment;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doPrimaryAction() {
        PassengerInvitationResponseFragment passengerInvitationResponseFragment = this.fragment;
        // The params come from the static getMessageParams applied to this same fragment and go
        // straight into processAccept.
        passengerInvitationResponseFragment.processAccept(PassengerInvitationResponseFragment.getMessageParams(passengerInvitationResponseFragment));
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void doSecondaryAction() {
        PassengerInvitationResponseFragment passengerInvitationResponseFragment = this.fragment;
        // Rejection uses the params from getMessageParamsCopy rather than getMessageParams, along
        // with a fixed reason string.
        PassengerInvitationResponseFragment.rejectInvitation(passengerInvitationResponseFragment, "User already crossed pick up point", PassengerInvitationResponseFragment.getMessageParamsCopy(passengerInvitationResponseFragment));
    }

    /**
     * The checkbox state is ignored, so toggling it has no effect on accepting or rejecting.
     */
    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.ModelDialogActionListener
    public final void handleCheckBox(boolean checked) {
    }
}
