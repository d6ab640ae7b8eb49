/*
 * A plain JUnit test, with no Android runtime, of how QuickRideSegment maps a first-level and
 * second-level segment to a ride type and a ride type back to its second-level segment.
 */
package com.syvitia.quickride.androidapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuickRideSegmentTest {

    @Test
    public void segmentsMapToRideTypesAndBack() {
        // The first argument picks the area (taxi, carpool, driving), the second the kind of ride
        // within it.
        assertEquals("Outstation", QuickRideSegment.getRideTypeForSegment(QuickRideSegment.TAXI, QuickRideSegment.OUT_STATION));
        assertEquals("Rental", QuickRideSegment.getRideTypeForSegment(QuickRideSegment.TAXI, QuickRideSegment.RENTAL));
        assertEquals("Local", QuickRideSegment.getRideTypeForSegment(QuickRideSegment.TAXI, QuickRideSegment.LOCAL));
        assertEquals("Rider", QuickRideSegment.getRideTypeForSegment(QuickRideSegment.CARPOOL, QuickRideSegment.OFFER_POOL));
        assertEquals("Passenger", QuickRideSegment.getRideTypeForSegment(QuickRideSegment.CARPOOL, QuickRideSegment.FIND_POOL));
        // The driving round trip maps to one of the class's own constants, not to a literal
        // string.
        assertEquals(QuickRideSegment.DRIVER_REQUEST_ROUND_TRIP,
                QuickRideSegment.getRideTypeForSegment(QuickRideSegment.DRIVING, QuickRideSegment.ROUND_TRIP));

        // Only the second-level segment comes back from a ride type; the first level is not
        // returned.
        assertEquals(QuickRideSegment.OFFER_POOL, QuickRideSegment.getSecondLevelSegmentForRideType("Rider"));
        assertEquals(QuickRideSegment.FIND_POOL, QuickRideSegment.getSecondLevelSegmentForRideType("Passenger"));
        assertEquals(QuickRideSegment.OUT_STATION, QuickRideSegment.getSecondLevelSegmentForRideType("Outstation"));
    }
}
