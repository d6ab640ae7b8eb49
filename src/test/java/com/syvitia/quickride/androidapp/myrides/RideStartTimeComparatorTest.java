/*
 * Sorts three rides by start time in two ways. RideStartTimeComparator puts the earliest first,
 * for upcoming rides, and its nested LatestFirst puts the latest first, for completed rides.
 */
package com.syvitia.quickride.androidapp.myrides;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class RideStartTimeComparatorTest {

    @Test
    public void upcomingRidesSortEarliestFirstAndCompletedRidesLatestFirst() {
        MyRide nine = new MyRide(new Date(9_000L), "nine");
        MyRide ten = new MyRide(new Date(10_000L), "ten");
        MyRide eight = new MyRide(new Date(8_000L), "eight");

        // Each sort works on its own copy, so both start from the same order of nine, ten and
        // eight seconds.
        List<MyRide> upcoming = new ArrayList<>(Arrays.asList(nine, ten, eight));
        Collections.sort(upcoming, new RideStartTimeComparator());
        assertEquals(Arrays.asList(eight, nine, ten), upcoming);

        List<MyRide> completed = new ArrayList<>(Arrays.asList(nine, ten, eight));
        Collections.sort(completed, new RideStartTimeComparator.LatestFirst());
        assertEquals(Arrays.asList(ten, nine, eight), completed);
    }
}
