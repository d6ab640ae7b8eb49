/*
 * Handles a click on either the location control or the date control of the ride form; the index
 * fixed at construction picks which. Index 0 asks the fragment to check the current location. Any
 * other index first moves the fragment's start time up to now if it is missing or in the past,
 * then opens a date-time picker and hands the picked date to the fragment's static
 * updateStartTime.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.View;

import com.syvitia.quickride.androidapp.util.DateTimePicker;

import java.util.Calendar;
import java.util.Date;


public final class FindRideLocationDateClickListener implements View.OnClickListener {

    public final FindRideAndOfferRideFragment fragment;
    /**
     * 0 runs the current-location check, and every other value opens the start-time picker.
     */
    public final int actionIndex;

    public FindRideLocationDateClickListener(FindRideAndOfferRideFragment fragment, int actionIndex) {
        this.fragment = fragment;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onClick(View view) {
        RideCreationFirstStepBaseFragment context = this.fragment;
        switch (actionIndex) {
            case 0: {
                String assuredPassStatus = FindRideAndOfferRideFragment.assuredPassStatus;
                context.setCurrentLocationCheck();
                break;
            }
            default: {
                String assuredPassStatus = FindRideAndOfferRideFragment.assuredPassStatus;
                Date currentTime = Calendar.getInstance().getTime();
                // A missing or past start time is replaced by now, so a stored 09:00 becomes 10:15
                // when the click happens at 10:15, while a later time such as 18:00 is kept.
                if (context.startTime == null) {
                    context.startTime = currentTime;
                } else if (context.startTime.getTime() < currentTime.getTime()) {
                    context.startTime = currentTime;
                }
                // The picker gets the current time and the clamped start time, and the chosen date
                // flows back through updateStartTime with the same fragment.
                new DateTimePicker(context.activity, Calendar.getInstance().getTime(), context.startTime, selectedDate -> FindRideAndOfferRideFragment.updateStartTime(fragment, selectedDate)).displayDateTimePicker();
                break;
            }
        }
    }
}
