/*
 * Lets the user pick a new date and time for a recurring taxi ride from the edit dialog, and
 * writes the choice straight into the shared ride object. The click opens a picker whose callback
 * updates the ride's from-date and start time, refreshes the date button label, recalculates the
 * weekday times through RegularTaxiRideUtils and rebuilds the week-day list in the same binding.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Datetime Edit click listener
 */
public final class DateTimeEditClickListener implements View.OnClickListener {

    public final RegularTaxiRide ride;
    public final AppCompatActivity activity;
    public final DialogRecurringTaxiRideEditBinding binding;


    public DateTimeEditClickListener(final AppCompatActivity activity, final RegularTaxiRide ride, final DialogRecurringTaxiRideEditBinding binding) {
        this.activity = activity;
        this.ride = ride;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // A new picker is built on every click and is given the current moment and the ride's
        // existing start time.
        Date date = Calendar.getInstance().getTime();
        Date startTimeDate = new Date(ride.getStartTimeMs());
        DateTimePicker picker = new DateTimePicker(activity, date, startTimeDate, dateTime -> {
            ride.setFromDateMs(dateTime.getTime());
            // The start time is stored before the label and the week-day list are refreshed,
            // because the label on the next line is read back from ride.getStartTimeMs().
            ride.setStartTimeMs(dateTime.getTime());
            binding.dateEditRl.editButton.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(ride.getStartTimeMs())));
            RegularTaxiRideUtils.updateRegularTaxiRideTime(ride, dateTime);
            RegularTaxiRideUtils.setRegularTaxiRideWeekDates(activity, binding.dateEditRl.rvWeekDays, ride);
        });
        picker.displayDateTimePicker();
    }

}
