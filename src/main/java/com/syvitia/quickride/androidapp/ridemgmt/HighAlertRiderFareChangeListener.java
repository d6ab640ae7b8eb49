/*
 * Opens the fare-change request flow for a matched rider on HighAlertInvitationFragment, and
 * applies a confirmed new fare to the rider and to the fragment's card. The confirm callback marks
 * the rider with the new fare and shows it, rounded up, as the main points. It shows the rider's
 * original points struck through and then lets the fragment handle the change. Cancelling does
 * nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.graphics.Paint;
import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedRider;

import java.text.DecimalFormat;

public final class HighAlertRiderFareChangeListener implements View.OnClickListener{

    public final HighAlertInvitationFragment fragment;
    public final MatchedRider rider;

    public HighAlertRiderFareChangeListener(HighAlertInvitationFragment fragment, MatchedRider rider){
        this.fragment = fragment;
        this.rider = rider;
    }

    @Override
    public void onClick(View view) {
        RideFareChangeRequestDialog.FareChangeRequest fareChangeRequest = new RideFareChangeRequestDialog.FareChangeRequest() {
            @Override
            public void confirm(double newFare) {
                rider.setNewFare(newFare);
                rider.setFareChange(true);
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMaximumFractionDigits(2);
                // Fares are rounded up here, so a confirmed 47.2 is formatted from 48; the
                // original points are rounded up the same way below.
                fragment.pointsText.setText(""+StringUtil.getPointsWithTwoDecimal(Math.ceil(newFare)));
                // The matched user gets the new fare only when it differs from the rider's points;
                // the rider is always updated above.
                if(newFare != rider.getPoints()){
                    fragment.matchedUser.setNewFare(newFare);
                }
                fragment.actualFareText.setVisibility(View.VISIBLE);
                fragment.actualFareText.setText(""+StringUtil.getPointsWithTwoDecimal(Math.ceil(rider.getPoints())));
                fragment.actualFareText.setPaintFlags(fragment.actualFareText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                HighAlertInvitationFragment.handleFareChange(fragment, rider);
            }
            @Override
            public void cancel() {}
        };
        // Unlike the passenger flow, no fare per km is passed to the helper.
        RideFareChangeRequestUtils.handleRequestFareChange(rider,fragment.activity,fareChangeRequest);
    }
}
