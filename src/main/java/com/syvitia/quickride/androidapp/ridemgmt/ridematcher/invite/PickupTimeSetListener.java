/*
 * Applies a picked pickup time for a matched passenger. It updates the dialog's ride time views
 * and moves the drop time by the same amount so the trip length is kept. It then copies the new
 * times and a cleared recalculation flag into the dialog, so a resend carries them.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

public final class PickupTimeSetListener implements DateTimePicker.OnDateTimeSetListener {

    public final PickupTimeClickListener clickListener;
    public final MatchedPassenger passenger;

    public PickupTimeSetListener(PickupTimeClickListener clickListener, MatchedPassenger passenger) {
        this.clickListener = clickListener;
        this.passenger = passenger;
    }

    @Override
    public final void DateTimeSet(Date date) {
        PickupTimeClickListener clickListener = this.clickListener;
        // When built by PickupTimeClickListener, passenger and clickListener.user are the same
        // object, so the pkTime set below lands on the user read here.
        MatchedUser matchedUser = this.passenger;

        try {
            clickListener.dialog.rideTimeView.setText(DateUtils.getTimeStringFromDateForSingleDigitForHours(date));
            clickListener.dialog.meridianView.setText(DateUtils.getTimeStringFromDateOnlyMeridian(date));

            // Keep the ride duration when the pickup time moves
            Date pickupDuration = new Date(matchedUser.getDropTime().getTime() - matchedUser.getPickupTime().getTime());
            // The duration was computed from the old pickup time, so it must be read before this
            // setter runs. E.g. a 9:00 pickup and 9:40 drop give 40 minutes, so a new 9:30 pickup
            // makes the drop 10:10.
            matchedUser.setPickupTime(date);
            if(date != null) {
                clickListener.user.setPkTime(date.getTime());
            }
            Date dropTime = new Date(matchedUser.getPickupTime().getTime() + pickupDuration.getTime());
            matchedUser.setDropTime(dropTime);
            matchedUser.setDpTime(dropTime.getTime());
            // Clearing the flag on both the matched user and the dialog marks the pickup as chosen
            // by hand, and resendInvitation sends the dialog's copy.
            matchedUser.setPickupTimeRecalculationRequired(false);
            clickListener.dialog.rideInvite.setPickupTime(matchedUser.getPickupTime());
            clickListener.dialog.rideInvite.setPkTime(matchedUser.getPkTime());
            clickListener.dialog.rideInvite.setDropTime(matchedUser.getDropTime());
            clickListener.dialog.rideInvite.setDpTime(matchedUser.getDpTime());
            clickListener.dialog.pickupTimeRecalculationRequired = false;

        } catch (Exception e) {
            // Failures are only logged; the views set at the top keep the new time even if the
            // model update stopped partway.
            Log.e(clickListener.dialog.logTag, "change pickup time failed", e);
        }

    }

}
