/*
 * Handles a tap on a matched rider's fare in the invitation status dialog by opening the fare
 * change request flow for that rider. When a fare is confirmed, it stores the fare as the invite's
 * new fare and updates the matched user if the fare changed. It then shows the rounded-up new fare
 * beside the struck-through original and resends the invitation. It mirrors the passenger-side
 * listener but calls setNewFare instead of setNewRiderFare and rounds up instead of down.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.graphics.Paint;
import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;

import java.text.DecimalFormat;

public final class RiderFareClickListener implements View.OnClickListener {
    private final InvitationStatusDialog dialog;
    private final MatchedRider rider;
    private final MatchedUser user;

    public RiderFareClickListener(InvitationStatusDialog dialog, MatchedRider rider, MatchedUser user) {
        this.dialog = dialog;
        this.rider = rider;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        RideFareChangeRequestDialog.FareChangeRequest fareChangeRequest = new RideFareChangeRequestDialog.FareChangeRequest() {
            @Override
            public void confirm(double requestedFare) {
                dialog.rideInvite.setNewFare(requestedFare);
                dialog.rideInvite.setFareChange(true);
                DecimalFormat df = new DecimalFormat();
                df.setMaximumFractionDigits(2);
                // Rounds up before formatting, so a requested 47.2 is shown from 48.0, while the
                // invite stores 47.2 unrounded.
                dialog.pointsView.setText("" + StringUtil.getPointsWithTwoDecimal(Math.ceil(requestedFare)));
                // This is an exact double comparison, so a request equal to the rider's current
                // points leaves the matched user's fare untouched.
                if(requestedFare!=rider.getPoints()){
                    user.setNewFare(requestedFare);
                }
                dialog.actualFareView.setVisibility(View.VISIBLE);
                dialog.actualFareView.setText("" + StringUtil.getPointsWithTwoDecimal(Math.ceil(rider.getPoints())));
                // OR-ing keeps the view's existing paint flags and adds strikethrough, marking the
                // original fare as replaced.
                dialog.actualFareView.setPaintFlags(dialog.actualFareView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Called after the invite fields are set so the resent invite includes the changed
                // fare and flag.
                InvitationStatusDialog.resendInvitation(dialog);
            }

            @Override
            public void cancel() {

            }
        };
        // Unlike the passenger side, no per-km fare is passed here.
        RideFareChangeRequestUtils.handleRequestFareChange(rider, dialog.activity, fareChangeRequest);

    }

}
