/*
 * Maps a modal dialog's buttons onto an invitation. The primary action accepts it with the
 * fragment's message bundle. The secondary action rejects it with a fixed pickup-point reason and
 * the fragment's action bundle. Checkbox changes are ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RiderInvitationActionListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final RiderInvitationResponseFragment fragment;

    public RiderInvitationActionListener(RiderInvitationResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doSecondaryAction() {

        RiderInvitationResponseFragment.rejectInvitation(fragment, "Ride giver already crossed pickup point", RiderInvitationResponseFragment.getActionBundle(fragment));
    }

    @Override
    public void doPrimaryAction() {
        fragment.acceptRiderInvitation(RiderInvitationResponseFragment.getMessageBundle(fragment));
    }

    @Override
    public void handleCheckBox(boolean isChecked) {

    }
}
