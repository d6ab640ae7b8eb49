/*
 * Drives the week-day adaptor inside a horizontal RecyclerView set as the activity's content. The
 * ride starts with Monday as its only day, at 08:45. toggleDay is called by position, and bind
 * re-runs layout between taps so the rows reflect the changed ride. Turning a day on gives it
 * 08:45:00, and turning Monday off leaves Wednesday set. Trying to turn off that last remaining
 * day is refused with a toast.
 */
package com.syvitia.quickride.androidapp.regularride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.domain.model.RegularPassengerRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.sql.Time;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WeekDaysAdaptorTest {

    /**
     * Measuring, laying out and draining the looper make the RecyclerView create and bind its
     * rows.
     */
    private static void bind(RecyclerView days) {
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingWeekDaysSetsThemToTheRideTimeAndTheLastDayCannotBeTurnedOff() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RegularPassengerRide commute = new RegularPassengerRide();
        // This start time has 30 seconds, yet the days are expected at 08:45:00.
        commute.setStartTime(new Date(2026 - 1900, 11, 14, 8, 45, 30));
        commute.setMonday(new Time(8, 45, 0));
        WeekDaysAdaptor adaptor = new WeekDaysAdaptor(activity, commute, ride -> { }, true);
        RecyclerView days = new RecyclerView(activity);
        days.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        days.setAdapter(adaptor);
        activity.setContentView(days);
        bind(days);

        // Position 2 is Wednesday, as position 0 is Monday.
        WeekDaysAdaptor.toggleDay(adaptor, 2);
        assertEquals(new Time(8, 45, 0), commute.getWednesday());
        bind(days);
        WeekDaysAdaptor.toggleDay(adaptor, 0);
        assertNull(commute.getMonday());
        bind(days);
        // Wednesday is now the only day set, so this toggle leaves it set and shows the invalid
        // regular ride toast.
        WeekDaysAdaptor.toggleDay(adaptor, 2);
        assertEquals(new Time(8, 45, 0), commute.getWednesday());
        assertEquals(activity.getString(com.syvitia.quickride.R.string.invalid_regular_ride), ShadowToast.getTextOfLatestToast());
    }
}
