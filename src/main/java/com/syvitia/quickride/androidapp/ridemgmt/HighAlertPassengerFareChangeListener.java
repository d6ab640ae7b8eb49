/*
 * Opens the rider-side fare-change flow for a matched passenger on HighAlertInvitationFragment,
 * and applies a confirmed new fare to the passenger and to the fragment's card. The confirm
 * callback marks the passenger with the new fare and shows it, rounded down, as the main points.
 * It shows the passenger's original points struck through and then lets the fragment handle the
 * change. Cancelling does nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.graphics.Paint;
import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.RiderRide;

import java.text.DecimalFormat;

public final class HighAlertPassengerFareChangeListener implements View.OnClickListener{

    public final HighAlertInvitationFragment fragment;
    public final MatchedPassenger passenger;

    public HighAlertPassengerFareChangeListener(HighAlertInvitationFragment fragment, MatchedPassenger passenger){
        this.fragment = fragment;
        this.passenger = passenger;
    }

    @Override
    public void onClick(View view) {
        RideFareChangeRequestDialog.FareChangeRequest fareChangeRequest = new RideFareChangeRequestDialog.FareChangeRequest() {
            @Override
            public void confirm(double newFare) {
                passenger.setNewFare(newFare);
                passenger.setFareChange(true);
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMaximumFractionDigits(2);
                // The fare is floored before formatting, so a confirmed 47.8 is formatted from 47;
                // the original points are floored the same way below.
                fragment.pointsText.setText(""+StringUtil.getPointsWithTwoDecimal(Math.floor(newFare)));
                // The matched user gets the new fare only when it differs from the passenger's
                // points, while the passenger itself is always updated above.
                if(newFare != passenger.getPoints()){
                    fragment.matchedUser.setNewFare(newFare);
                }
                fragment.actualFareText.setVisibility(View.VISIBLE);
                fragment.actualFareText.setText(""+StringUtil.getPointsWithTwoDecimal(Math.floor(passenger.getPoints())));
                fragment.actualFareText.setPaintFlags(fragment.actualFareText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                HighAlertInvitationFragment.handleFareChange(fragment, passenger);
            }
            @Override
            public void cancel() {}
        };
        // The cast means this listener works only when the fragment's ride is a RiderRide. Its
        // fare per km goes to the dialog helper.
        RideFareChangeRequestUtils.handleFareChangeForRider(passenger, fragment.activity, ((RiderRide) fragment.ride).getFarePerKm(), fareChangeRequest);
    }
}
