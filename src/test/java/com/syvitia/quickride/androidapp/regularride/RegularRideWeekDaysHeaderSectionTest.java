/*
 * Binds the header section for a regular passenger ride whose date type is ODD. Clicking the EVEN
 * radio must change the section's selected date type and uncheck ODD.
 */
package com.syvitia.quickride.androidapp.regularride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.syvitia.quickride.domain.model.RegularPassengerRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Regular ride's day choice (all/odd/even days): the one picked is kept for the ride and replaces the ride's own. */
@RunWith(RobolectricTestRunner.class)
public class RegularRideWeekDaysHeaderSectionTest {

    @Test
    public void thePickedDayChoiceIsKeptAndReplacesTheRidesOwn() {
        RegularPassengerRide ride = new RegularPassengerRide();
        ride.setRideType("RegularPassenger");
        ride.setDateType("ODD");
        RegularRideWeekDaysHeaderSection section = new RegularRideWeekDaysHeaderSection(ride);
        RegularRideWeekDaysHeaderSection.RegularRideWeekDaysHeader holder =
                section.getViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        // Binding position 0 checks the radio that matches the ride's own date type.
        section.onBind(holder, 0);
        assertTrue(holder.oddRadio.isChecked());

        // performClick runs the radio's click handling, so the section records the new choice.
        holder.evenRadio.performClick();

        assertEquals("EVEN", section.getSelectedDateType());
        assertFalse(holder.oddRadio.isChecked());
    }
}
