/*
 * Receives the outcome of the reject-reason dialog for a rider invitation. When a reason is given,
 * the invitation is rejected with the saved arguments, and then reject analytics are sent with
 * true for the fragment's invite.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RejectReasonListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {

    public final Bundle arguments;
    public final RiderInvitationResponseFragment fragment;

    public RejectReasonListener(RiderInvitationResponseFragment riderInvitationResponseFragment, Bundle bundle) {
        this.fragment = riderInvitationResponseFragment;
        this.arguments = bundle;
    }

    @Override
    public final void reasonGiven(final String reason) {
        final RiderInvitationResponseFragment fragment = this.fragment;
        final Bundle bundle = this.arguments;
        // rejectInvitation is static and takes the fragment explicitly, with the reason and the
        // bundle saved at construction.
        RiderInvitationResponseFragment.rejectInvitation(fragment, reason, bundle);
        fragment.sendRejectAnalytics(fragment.invite, true);
    }

    @Override
    public final void userCancelled() {
    }
}
