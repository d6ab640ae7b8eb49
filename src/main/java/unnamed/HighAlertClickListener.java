/*
 * Click handler shared by two views of the high-alert invitation screen, told apart by the type
 * passed to the constructor. Type 0 accepts the ride invitation, but first routes through a
 * helmet-required alert when the invite asks for one. Any other type opens the matched user's
 * profile.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideInvite;

public final class HighAlertClickListener implements View.OnClickListener {
    // 0: accept the invitation, otherwise: show the matched user's profile
    public final int type;
    public final HighAlertInvitationFragment fragment;

    public HighAlertClickListener(HighAlertInvitationFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        HighAlertInvitationFragment highAlertInvitationFragment = this.fragment;
        switch (i) {
            case 0:
                RideInvite rideInvite = highAlertInvitationFragment.rideInvite;
                // A missing invite is treated like one with no helmet requirement, so acceptance
                // goes ahead straight away.
                if (rideInvite == null || !rideInvite.isPassengerRequiresHelmet()) {
                    highAlertInvitationFragment.acceptInvitation();
                    return;
                } else {
                    // Acceptance is not called here; the listener built on the fragment receives
                    // the rider's answer to the alert.
                    QuickRideModalDialog.helmetRequiredAlertForRider(highAlertInvitationFragment.activity, new HelmetConfirmationListener(highAlertInvitationFragment));
                    return;
                }
            default:
                // The default branch covers every nonzero type, for example 1 or -1.
                highAlertInvitationFragment.showUserProfile(highAlertInvitationFragment.matchedUser);
                return;
        }
    }
}
