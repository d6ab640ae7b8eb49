/*
 * Checks how a duration in milliseconds is shown as travel time, below an hour and from an hour
 * up.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RideUtilsTest {

    @Test
    public void travelTimeIsMinutesBelowAnHourThenHoursAndLeftoverMinutes() {
        // 45 min 30 s shows as "45 mins", so the spare 30 s are not rounded up.
        assertEquals("45 mins", RideUtils.convertMilliSecondsToTime(45 * 60000L + 30000L));
        assertEquals("2 h", RideUtils.convertMilliSecondsToTime(120 * 60000L));
        assertEquals("2 h 15 mins", RideUtils.convertMilliSecondsToTime(135 * 60000L));
    }
}
