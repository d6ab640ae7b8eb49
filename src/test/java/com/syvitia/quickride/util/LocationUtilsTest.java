/*
 * Checks LocationUtils' great-circle distance in kilometres and a polyline decode and encode round
 * trip.
 */
package com.syvitia.quickride.util;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.domain.model.LatLng;

import java.util.List;

import org.junit.Test;

public class LocationUtilsTest {

    @Test
    public void distanceIsGreatCircleKilometres() {
        // One degree of latitude along a meridian is about 111.19 km, allowed within 0.01.
        assertEquals(111.19, LocationUtils.getDistance(12.0, 77.0, 13.0, 77.0), 0.01);
    }

    @Test
    public void polylineDecodesToItsPointsAndEncodesBack() {
        String polyline = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
        List<LatLng> points = LocationUtils.decodePoly(polyline);
        // Checks a few decoded values, then requires encode to give back the exact input string.
        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).getLatitude(), 1e-9);
        assertEquals(-120.95, points.get(1).getLongitude(), 1e-9);
        assertEquals(-126.453, points.get(2).getLongitude(), 1e-9);
        assertEquals(polyline, LocationUtils.encode(points));
    }
}
