/*
 * Helpers for a regular taxi ride's weekly schedule. Each of the seven weekday fields holds a long
 * that the code treats as unselected when it is 0 and as a time value otherwise. The helpers check
 * whether any day is set, copy a ride, build a comma-separated list of day names, restore an
 * edited ride from its original and refresh the weekday list, and write one time onto every
 * selected day. Several of them take resources or context from QuickRideApplication's current
 * activity, so they expect an activity to be current.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.NullSafeCollections;

public class RegularTaxiRideUtils {

    /**
     * True when at least one weekday is non-zero; with all seven at 0 it returns false. The ride
     * must be non-null.
     */
    public static boolean ableToUpdateRide(RegularTaxiRide regularTaxiRide) {
        return regularTaxiRide.getSunday() != 0L ||
                regularTaxiRide.getMonday() != 0L ||
                regularTaxiRide.getTuesday() != 0L ||
                regularTaxiRide.getWednesday() != 0L ||
                regularTaxiRide.getThursday() != 0L ||
                regularTaxiRide.getFriday() != 0L ||
                regularTaxiRide.getSaturday() != 0L;
    }

    public static RegularTaxiRide getClonedRegularTaxiRide(RegularTaxiRide regularTaxiRide) {
        RegularTaxiRide clonedRegularTaxiRide;

        try {
            // Used first. The fallback below runs only when cloning is refused, and it copies just
            // the seven weekday values, so every other field keeps the new object's defaults.
            clonedRegularTaxiRide = regularTaxiRide.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils", "clone failed ", e);
            clonedRegularTaxiRide = new RegularTaxiRide();
            clonedRegularTaxiRide.setMonday(regularTaxiRide.getMonday());
            clonedRegularTaxiRide.setTuesday(regularTaxiRide.getTuesday());
            clonedRegularTaxiRide.setWednesday(regularTaxiRide.getWednesday());
            clonedRegularTaxiRide.setThursday(regularTaxiRide.getThursday());
            clonedRegularTaxiRide.setFriday(regularTaxiRide.getFriday());
            clonedRegularTaxiRide.setSaturday(regularTaxiRide.getSaturday());
            clonedRegularTaxiRide.setSunday(regularTaxiRide.getSunday());

        }
        return clonedRegularTaxiRide;
    }

    public static String getWeekDaysStringFromRegularRide(RegularTaxiRide regularTaxiRide) {

        // Read before the null check. A null ride returns "" without using it, but a non-null ride
        // needs a current activity for the string resources.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (regularTaxiRide == null) {
            return "";
        }
        List<String> weekDayList = new ArrayList<>();
        // Days are added Sunday through Saturday, so the output is always in that order, whatever
        // order the days were selected in.
        if (regularTaxiRide.getSunday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.sun)));
        if (regularTaxiRide.getMonday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.mon)));
        if (regularTaxiRide.getTuesday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.tue)));
        if (regularTaxiRide.getWednesday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.wed)));
        if (regularTaxiRide.getThursday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.thu)));
        if (regularTaxiRide.getFriday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.fri)));
        if (regularTaxiRide.getSaturday() != 0L)
            weekDayList.add(StringUtil.toTitleCase(currentActivity.getResources().getString(R.string.sat)));
        // No selected day gives "" rather than a joined result.
        if (NullSafeCollections.isEmpty(weekDayList))
            return "";
        // For example, with only Monday and Friday non-zero the result is the title-cased mon and
        // fri strings joined by a comma with no space.
        return StringUtils.join(weekDayList.toArray(), ",");
    }

    /**
     * Does nothing when originalRegularTaxiRide is null. Otherwise it copies the start date, start
     * time and all seven weekday values back onto the edited ride, shows the original start time
     * on the button and rebuilds the weekday list.
     */
    public static void resetRegularTaxiRideData(RegularTaxiRide regularTaxiRide, RegularTaxiRide originalRegularTaxiRide, Button checkInTimeTextView, RecyclerView regularTaxiRideWeekDatesRecyclerView) {
        if (originalRegularTaxiRide != null) {
            Date time = new Date(originalRegularTaxiRide.getStartTimeMs());
            // An original start date of 0 is replaced with the current time, so the edited ride
            // always gets a non-zero start date.
            if (originalRegularTaxiRide.getFromDateMs() == 0L)
                regularTaxiRide.setFromDateMs(Calendar.getInstance().getTime().getTime());
            else
                regularTaxiRide.setFromDateMs(originalRegularTaxiRide.getFromDateMs());
            regularTaxiRide.setStartTimeMs(time.getTime());
            checkInTimeTextView.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(originalRegularTaxiRide.getStartTimeMs())));
            RegularTaxiRideUtils.updateRegularTaxiRideTime(regularTaxiRide, time);
            regularTaxiRide.setMonday(originalRegularTaxiRide.getMonday());
            regularTaxiRide.setTuesday(originalRegularTaxiRide.getTuesday());
            regularTaxiRide.setWednesday(originalRegularTaxiRide.getWednesday());
            regularTaxiRide.setThursday(originalRegularTaxiRide.getThursday());
            regularTaxiRide.setFriday(originalRegularTaxiRide.getFriday());
            regularTaxiRide.setSaturday(originalRegularTaxiRide.getSaturday());
            regularTaxiRide.setSunday(originalRegularTaxiRide.getSunday());
            // Builds a new adapter from the restored ride so the list shows the original weekday
            // selection.
            RegularTaxiRideUtils.setRegularTaxiRideWeekDates(QuickRideApplication.getInstance().getCurrentActivity(), regularTaxiRideWeekDatesRecyclerView, regularTaxiRide);
        }
    }


    /**
     * Replaces any existing adapter and layout manager on every call with a vertical, non-reversed
     * layout.
     */
    public static void setRegularTaxiRideWeekDates(AppCompatActivity currentActivity, RecyclerView regularTaxiRideWeekDatesRecyclerView, RegularTaxiRide regularTaxiRide) {
        RegularTaxiRideWeekDatesAdapter weekDatesAdapter = new RegularTaxiRideWeekDatesAdapter(currentActivity, regularTaxiRide,
               null);
        LinearLayoutManager llm = new LinearLayoutManager(regularTaxiRideWeekDatesRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        regularTaxiRideWeekDatesRecyclerView.setLayoutManager(llm);
        regularTaxiRideWeekDatesRecyclerView.setAdapter(weekDatesAdapter);
    }
    /**
     * Selected days (non-zero) take the new time and unselected days stay 0. With a null
     * timeTaken, every selected day becomes 0, so the ride then has no selected day and
     * ableToUpdateRide returns false.
     */
    public static void updateRegularTaxiRideTime(RegularTaxiRide regularTaxiRide, Date timeTaken) {

        long time = timeTaken != null ? timeTaken.getTime() : 0;
        if (regularTaxiRide.getSunday() != 0L)
            regularTaxiRide.setSunday(time);

        if (regularTaxiRide.getMonday() != 0L)
            regularTaxiRide.setMonday(time);

        if (regularTaxiRide.getTuesday() != 0L)
            regularTaxiRide.setTuesday(time);

        if (regularTaxiRide.getWednesday() != 0L)
            regularTaxiRide.setWednesday(time);

        if (regularTaxiRide.getThursday() != 0L)
            regularTaxiRide.setThursday(time);

        if (regularTaxiRide.getFriday() != 0L)
            regularTaxiRide.setFriday(time);

        if (regularTaxiRide.getSaturday() != 0L)
            regularTaxiRide.setSaturday(time);
    }

    /**
     * 0 maps to null, and any other value maps to a java.sql.Time for that many milliseconds.
     */
    public static Time getTimeFromMs(long timeMilliSeconds){
        return (timeMilliSeconds == 0L? null : new Time(timeMilliSeconds));
    }


    /**
     * Callbacks for edits to a recurring ride. Three of them carry the ride as currently edited,
     * and onCancelDialog carries nothing.
     */
    public interface RecurringTaxiRideUpdateListener {

        public void onCancelDialog();

        public void updateRegularRideTime(RegularTaxiRide currentRegularTaxiRide);

        public void cancelRegularRide(RegularTaxiRide currentRegularTaxiRide);

        public void updateRegularTaxiRideStatus(RegularTaxiRide currentRegularTaxiRide);
    }
}
