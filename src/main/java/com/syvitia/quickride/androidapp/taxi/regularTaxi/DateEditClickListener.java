/*
 * Opens a date-time picker for a ride when its view is clicked. It passes the current time and the
 * ride's stored start time to DateTimePicker, and hands the picker an ActivityCallbackHandler
 * built from the same ride, dialog binding and activity.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityCallbackHandler;

public final class DateEditClickListener implements View.OnClickListener {

    private final AppCompatActivity activity;

    private final RegularTaxiRide ride;

    private final DialogRecurringTaxiRideEditDateBinding binding;

    public DateEditClickListener(AppCompatActivity activity, RegularTaxiRide ride, DialogRecurringTaxiRideEditDateBinding binding) {
        this.activity = activity;
        this.ride = ride;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The current time is read on each click, so the picker gets the moment of the tap and not
        // the moment the listener was built.
        Date currentDate = Calendar.getInstance().getTime();
        long millis = ride.getStartTimeMs();
        Date rideDateTOBeSet = new Date(millis);
        // A new handler is made on each click with the ride, the binding and the activity, so
        // whatever the picker reports back is tied to this ride and this dialog view.
        ActivityCallbackHandler callbackHandler = new ActivityCallbackHandler(ride, binding, activity);
        DateTimePicker dateTimePicker = new DateTimePicker(activity, currentDate, rideDateTOBeSet, callbackHandler);
        dateTimePicker.displayDateTimePicker();
    }

}
