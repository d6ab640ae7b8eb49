/*
 * Handles the date/time and route clicks on the ride update screen. Action 0 opens a picker that
 * starts at the current time and cannot go earlier than the ride's start. The picked value is
 * delivered through a DispatchListener built with code 26. Any other action opens route selection.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.view.View;

import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.util.Calendar;
import java.util.Date;

import unnamed.DispatchListener;

public final class RideUpdateDateTimeClickListener implements View.OnClickListener {
    public final int action;
    public final RideUpdateFragment fragment;

    @Override
    public final void onClick(View view) {
        switch(action)
        {
            case 0:
                // The start time is cloned, so the picker receives its own Date rather than the
                // ride's object.
                Date minDate = (Date) fragment.updateRide.getStartTime().clone();
                DateTimePicker dateTimePicker = new DateTimePicker(fragment.activity, Calendar.getInstance().getTime(), minDate, new DispatchListener(fragment, 26));
                // With no passengers yet, a rider ride (or any passenger ride) gets the full
                // date-and-time picker.
                if("Rider".equalsIgnoreCase(fragment.updateRide.getRideType()) && fragment.riderRide.getNoOfPassengers() > 0) {
                    dateTimePicker.displayTimePicker();    // once passengers have joined, only the time can be changed
                } else {
                    dateTimePicker.displayDateTimePicker();
                }
                return;
            default:
                fragment.navigateToRouteSelectionActivity();
        }

    }

    public RideUpdateDateTimeClickListener(RideUpdateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
