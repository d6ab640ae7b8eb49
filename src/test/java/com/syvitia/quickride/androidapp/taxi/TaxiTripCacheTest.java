package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRegularRideStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxiTripCacheTest {

    private static TaxiRidePassenger ride(long id, String status, long startTimeMs) {
        TaxiRidePassenger ride = new TaxiRidePassenger();
        ride.setId(id);
        ride.setUserId(7);
        ride.setTaxiGroupId(id * 10);
        ride.setStatus(status);
        ride.setStartTimeMs(startTimeMs);
        ride.setPickupTimeMs(startTimeMs);
        return ride;
    }

    /** A booked trip is kept as active; the server's "Cancelled" status moves it to the closed trips. */
    @Test
    public void bookedTripIsActiveUntilCancelledStatusClosesIt() {
        TaxiTripCache cache = new TaxiTripCache();
        TaxiRidePassenger booked = ride(11, "Requested", System.currentTimeMillis() + 3600000L);
        cache.storeActiveTaxiTrip(booked, true);
        assertSame(booked, cache.getCurrentActiveTaxiRideOfUser());

        TaxiRidePassengerStatus cancelled = new TaxiRidePassengerStatus();
        cancelled.setTaxiRidePassengerId(11);
        cancelled.setTaxiRideGroupId(110);
        cancelled.setStatus("Cancelled");
        cache.updateTaxiRidePassengerStatus(cancelled);

        assertNull(cache.getActiveTaxiRidePassenger(11));
        assertEquals("Cancelled", cache.getClosedTaxiTrip(11).getStatus());
    }

    /** The trip-report/feedback lookup picks the latest completed closed trip. */
    @Test
    public void recentlyClosedTripIsTheLatestCompletedOne() {
        TaxiTripCache cache = new TaxiTripCache();
        long now = System.currentTimeMillis();
        cache.addClosedTaxiTrip(ride(1, "Completed", now - 3 * 86400000L));
        cache.addClosedTaxiTrip(ride(2, "Cancelled", now - 3600000L));
        cache.addClosedTaxiTrip(ride(3, "Completed", now - 86400000L));
        assertEquals(3, cache.getRecentlyClosedTrip().getId());
    }

    /** Live taxi location: moves under 25 m and older updates from the same driver are dropped. */
    @Test
    public void taxiLocationKeepsOnlyRealMovesAndNewerUpdates() {
        TaxiTripCache cache = new TaxiTripCache();
        cache.updateTaxiLocation(location(12.9716, 77.5946, 1000));
        cache.updateTaxiLocation(location(12.97161, 77.5946, 2000)); // about 1 m
        assertEquals(1000, cache.getTaxiLocation(110, 99).getLastUpdateTimeMillis());
        cache.updateTaxiLocation(location(12.9816, 77.5946, 500)); // older
        assertEquals(1000, cache.getTaxiLocation(110, 99).getLastUpdateTimeMillis());
        cache.updateTaxiLocation(location(12.9816, 77.5946, 3000)); // about 1.1 km
        assertEquals(3000, cache.getTaxiLocation(110, 99).getLastUpdateTimeMillis());
    }

    /** A regular taxi stays active through status updates until it is cancelled. */
    @Test
    public void regularTaxiLeavesTheActiveListWhenCancelled() {
        TaxiTripCache cache = new TaxiTripCache();
        RegularTaxiRide regular = new RegularTaxiRide();
        regular.setId(5);
        cache.saveOrUpdateRegularTaxiRide(regular);

        assertSame(regular, cache.updateRegularTaxiRideStatus(new TaxiRegularRideStatus(5, 7, "A", "Paused", "Local", 1)));
        assertEquals("Paused", cache.getActiveRegularTaxiRide(5).getStatus());
        assertNull(cache.updateRegularTaxiRideStatus(new TaxiRegularRideStatus(5, 7, "A", "Cancelled", "Local", 1)));
        assertNull(cache.getActiveRegularTaxiRide(5));
    }

    private static RideParticipantLocation location(double lat, double lng, long time) {
        RideParticipantLocation location = new RideParticipantLocation();
        location.setRideId(110L);
        location.setUserId(99L);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setLastUpdateTimeMillis(time);
        return location;
    }
}
