/*
 * Handles the start-time button on the dates sheet. It keeps the ride, the button, the date text
 * and the week-dates list, and on a click opens a DateTimePicker with the current time and the
 * ride's start time. The pick comes back through a StartDateTimeSetListener built over this
 * object. That listener reads these public fields to write the new start into the ride and refresh
 * the views. The ride changes only in that callback.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.RegularRide;

import java.util.Calendar;
import java.util.Date;

public final class StartDateTimeClickListener implements View.OnClickListener {
    public final RegularRide ride;
    public final AppCompatActivity activity;
    public final Button button;
    public final TextView dateText;
    public final RecyclerView recycler;

    public StartDateTimeClickListener(RegularRide ride, AppCompatActivity activity, Button button, TextView dateText, RecyclerView recycler) {
        this.ride = ride;
        this.activity = activity;
        this.button = button;
        this.dateText = dateText;
        this.recycler = recycler;
    }

    @Override
    public void onClick(View v) {
        Date curDate = Calendar.getInstance().getTime();
        if (ride.getFromDate() != null && ride.getFromDate().before(curDate)) {
            ride.getFromDate();
        }
        Date returnDate = Calendar.getInstance().getTime();
        // Nothing in ride changes here. StartDateTimeSetListener applies the chosen date when the
        // picker reports one.
        DateTimePicker dateTimePicker = new DateTimePicker(activity, returnDate, ride.getStartTime(), new StartDateTimeSetListener(this));
        dateTimePicker.displayDateTimePicker();
    }
}
