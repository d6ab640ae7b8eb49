/*
 * Reads a RegularRiderRide from JSON with Jackson, ignoring unknown properties, and checks that
 * weekday times given as 12-hour text come out as 24-hour times of day.
 */
package com.syvitia.quickride.domain.model;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/** A regular ride's weekday times come as 12-hour text with AM/PM; noon and midnight are the edge cases. */
public class SqlTimeDeserializerTest {

    @Test
    public void twelveHourTimesBecomeTimesOfDay() throws Exception {
        RegularRiderRide ride = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(
                "{\"monday\":\"02:30:00 PM\",\"tuesday\":\"09:00:00 AM\",\"sunday\":\"12:15:00 AM\",\"saturday\":\"12:05:00 PM\"}",
                RegularRiderRide.class);
        assertEquals("14:30:00", ride.getMonday().toString());
        assertEquals("09:00:00", ride.getTuesday().toString());
        // 12:15 AM gives 00:15 while 12:05 PM stays 12:05: the hour 12 counts as 0 before noon and
        // as 12 after it.
        assertEquals("00:15:00", ride.getSunday().toString());
        assertEquals("12:05:00", ride.getSaturday().toString());
    }
}
