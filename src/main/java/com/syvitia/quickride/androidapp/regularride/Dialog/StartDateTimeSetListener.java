/*
 * Applies a date and time picked on the dates sheet to the ride. The date becomes both the ride's
 * from date and its start. The owner's button and date text are then redrawn, and a new week-dates
 * adapter is put on the list. For regular ride types, every day that already has a time also moves
 * to the picked hour and minute.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.regularride.RegularRideWeekDatesAdaptor;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;
import java.util.Date;

import unnamed.WeekDatesCallback;

public final class StartDateTimeSetListener implements DateTimePicker.OnDateTimeSetListener {
    public final StartDateTimeClickListener owner;

    public StartDateTimeSetListener(StartDateTimeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void DateTimeSet(Date selectedDate) {
        owner.ride.setFromDate(selectedDate);
        owner.ride.setStartTime(selectedDate);
        // Seconds are set to zero. For example, a pick at 17:20 gives 17:20:00, which updateTime
        // applies to each set day.
        Time time = new Time(selectedDate.getHours(), selectedDate.getMinutes(), 0);
        owner.ride.getStartTime().setHours(selectedDate.getHours());
        owner.ride.getStartTime().setMinutes(selectedDate.getMinutes());
        String time1 = DateUtils.getTimeStringFromDateWithMeridianInSameLine(owner.ride.getStartTime());
        owner.button.setText(time1);
        String selectedDateOnly = DateUtils.getDateOrTimeStringForADateFormat(selectedDate, "dd MMM yyyy");
        String selectedTimeOnly = DateUtils.getFormattedStringForDisplayOnlyTime(owner.ride.getStartTime());
        // Same date-then-time text as the dates sheet, so the label looks the same after a pick.
        String dateTime = selectedDateOnly + "  |  " + selectedTimeOnly;
        owner.dateText.setText(dateTime);
        if ("RegularRider".equalsIgnoreCase((owner.ride.getRideType())) ||
                "RegularPassenger".equalsIgnoreCase((owner.ride.getRideType()))) {
            RegularRideCreationModalDialog.updateTime(owner.ride, time);
        }

        // A new adapter and layout manager replace the old ones, so the list is rebuilt from the
        // ride's new start.
        WeekDatesCallback weekDatesCallback = new WeekDatesCallback();
        RegularRideWeekDatesAdaptor rideWeekDatesAdaptor = new RegularRideWeekDatesAdaptor(owner.activity, owner.ride, weekDatesCallback);
        LinearLayoutManager layoutManager = new LinearLayoutManager(owner.activity);
        owner.recycler.setLayoutManager(layoutManager);
        owner.recycler.setAdapter(rideWeekDatesAdaptor);
    }
}
