/*
 * Handles a tap on the payment-reminder button. At tap time it looks up the accepted invitation
 * that is still waiting for payment between the current ride and the selected match. With no such
 * invitation it only refreshes the payment-pending view. Otherwise it shows a progress dialog and
 * sends the reminder request.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.Button;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RemindPassengerForPaymentRetrofit;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.RideInvite;

public final class PaymentReminderClickListener extends OnSingleClickListener {
    public final MatchedUserRideDetailViewBaseFragment fragment;
    public final Button sendRemindToPassengerButton;

    public PaymentReminderClickListener(MatchedUserRideDetailViewBaseFragment fragment, Button sendRemindToPassengerButton) {
        this.fragment = fragment;
        this.sendRemindToPassengerButton = sendRemindToPassengerButton;
    }

    @Override
    public void onSingleClick(View v) {
        RideInvite rideInvite = RideInviteCache.getInstance(fragment.activity).getInvitationAcceptedAndPaymentPendingForUser(fragment.currentUserRide.getId(), fragment.currentMatchedUser.getUserid(), fragment.currentUserRide.getRideType());
        if (rideInvite == null) {
            fragment.initializePaymentPendingView();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(fragment.activity);
        progressDialog.show();
        // The dialog and invite are passed on so the listener can dismiss the dialog on either
        // outcome and name the inviting user in the success toast.
        new RemindPassengerForPaymentRetrofit(rideInvite.getId(), new PaymentReminderListener(this, progressDialog, rideInvite));
    }
}
