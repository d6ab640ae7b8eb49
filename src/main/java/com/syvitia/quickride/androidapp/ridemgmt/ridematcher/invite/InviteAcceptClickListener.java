/*
 * Handles one click on the invite dialog's accept button. It works out the fare from the dialog's
 * invite and ride type, then accepts at once. When the invite says the passenger needs a helmet,
 * it first shows the rider helmet alert instead. Confirming that alert accepts with the same fare
 * and fare-change flag. Declining it rejects the invite as rider, giving the helmet rejection
 * reason.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class InviteAcceptClickListener extends OnSingleClickListener {
    public final InviteDialog dialog;

    @Override
    public final void onSingleClick(View view) {
        InviteDialog inviteDialog = this.dialog;
        // The fare is computed before any prompt, so both accept paths pass the same value to
        // acceptInvitation.
        final double newFareFromRideInvitation = RideViewUtils.getNewFareFromRideInvitation(inviteDialog.rideInvite, inviteDialog.rideType);
        if (inviteDialog.rideInvite != null && inviteDialog.rideInvite.isPassengerRequiresHelmet()) {
            QuickRideModalDialog.HelmetDialogListener rideRole = new QuickRideModalDialog.HelmetDialogListener() {
                @Override
                public void positiveAction() {
                    dialog.acceptInvitation(newFareFromRideInvitation, dialog.rideInvite.getFareChange());
                }

                @Override
                public void negativeAction() {
                    InviteDialog.rejectAsRider(dialog, dialog.activity.getResources().getString(R.string.helmet_rejection_reason_rider));
                }
            };
            QuickRideModalDialog.helmetRequiredAlertForRider(inviteDialog.activity, rideRole);
        } else {
            inviteDialog.acceptInvitation(newFareFromRideInvitation, inviteDialog.rideInvite.getFareChange());
        }
    }

    public InviteAcceptClickListener(InviteDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
