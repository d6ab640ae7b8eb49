/*
 * Handles a tap on a matched passenger's fare in the invitation status dialog by opening the
 * rider-side fare change flow with the ride's per-km fare. When a new fare is confirmed, it writes
 * the fare into the invite and the matched user, shows it above the struck-through original, and
 * resends the invitation. It reads and changes the dialog's ride, rideInvite, pointsView,
 * actualFareView and activity fields directly.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.graphics.Paint;
import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import java.text.DecimalFormat;

public final class PassengerFareClickListener implements View.OnClickListener {
    private final InvitationStatusDialog dialog;
    private final MatchedPassenger passenger;
    private final MatchedUser user;

    public PassengerFareClickListener(InvitationStatusDialog dialog, MatchedPassenger passenger, MatchedUser user) {
        this.dialog = dialog;
        this.passenger = passenger;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {

        // Precondition: dialog.ride must be a RiderRide, otherwise this cast throws
        // ClassCastException before any fare dialog opens.
        float farePerKm = ((RiderRide) dialog.ride).getFarePerKm();
        RideFareChangeRequestDialog.FareChangeRequest fareChangeRequest = new RideFareChangeRequestDialog.FareChangeRequest() {
            @Override
            public void confirm(double requestedFare) {
                dialog.rideInvite.setNewRiderFare(requestedFare);
                dialog.rideInvite.setFareChange(true);
                DecimalFormat df = new DecimalFormat();
                df.setMaximumFractionDigits(2);
                // Rounds down before formatting, so a requested 47.6 is shown from 47.0, while the
                // invite keeps 47.6.
                dialog.pointsView.setText("" + StringUtil.getPointsWithTwoDecimal(Math.floor(requestedFare)));
                // This is an exact double comparison: the matched user's fare changes only when
                // the request differs from the passenger's current points.
                if(requestedFare!=passenger.getPoints()){
                    user.setNewFare(requestedFare);
                }
                dialog.actualFareView.setVisibility(View.VISIBLE);
                dialog.actualFareView.setText("" + StringUtil.getPointsWithTwoDecimal(Math.floor(passenger.getPoints())));
                dialog.actualFareView.setPaintFlags(dialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Runs last so the resent invite carries the new rider fare and fare-change flag
                // set above.
                InvitationStatusDialog.resendInvitation(dialog);
            }

            // Empty, so a cancelled request leaves the invite, the user and the views as they
            // were.
            @Override
            public void cancel() {
            }
        };
        RideFareChangeRequestUtils.handleFareChangeForRider(passenger, dialog.activity, farePerKm, fareChangeRequest);
    }

}
