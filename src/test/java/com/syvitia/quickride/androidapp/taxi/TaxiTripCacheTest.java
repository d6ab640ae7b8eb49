/*
 * Unit tests of TaxiTripCache, run under Robolectric for the Android context some calls need. They
 * cover trips moving from active to closed on a cancelled status, a trip read back by a fresh
 * cache, the pick of the latest completed trip, filtering of live taxi locations, regular taxi
 * status updates and the static pick of frequent trips. Each test builds its own cache, and ride
 * and trip build passengers whose group id is ten times their own id.
 */
package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRegularRideStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaxiTripCacheTest {

    /**
     * Fills only the fields the cache reads here; user 7 is fixed and the group is derived, so
     * ride 11 belongs to group 110.
     */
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

        // The status names passenger 11 and group 110, matching what ride(11, ...) set, so the
        // cache finds the trip it updates.
        TaxiRidePassengerStatus cancelled = new TaxiRidePassengerStatus();
        cancelled.setTaxiRidePassengerId(11);
        cancelled.setTaxiRideGroupId(110);
        cancelled.setStatus("Cancelled");
        cache.updateTaxiRidePassengerStatus(cancelled);

        assertNull(cache.getActiveTaxiRidePassenger(11));
        assertEquals("Cancelled", cache.getClosedTaxiTrip(11).getStatus());
    }

    /** A trip booked without a coupon is read back from the phone's store, as when the app starts again, without one. */
    @Test
    public void aTripBookedWithoutACouponIsRestoredWithoutOne() {
        // This cache only writes the trip to the app's store; the second instance holds nothing in
        // memory until resumeBasicUserSession reads that store back.
        new TaxiTripCache().storeActiveTaxiTrip(ride(72001, "Confirmed", System.currentTimeMillis() + 3600000L), false);
        TaxiTripCache restarted = new TaxiTripCache();
        restarted.resumeBasicUserSession(RuntimeEnvironment.getApplication());
        // If the trip were not restored this line would throw, so it also proves the trip came
        // back.
        assertNull(restarted.getActiveTaxiRidePassenger(72001).getCouponCode());
    }

    /** The trip-report/feedback lookup picks the latest completed closed trip. */
    @Test
    public void recentlyClosedTripIsTheLatestCompletedOne() {
        TaxiTripCache cache = new TaxiTripCache();
        long now = System.currentTimeMillis();
        // Trip 2 is the newest, an hour old, but cancelled; of the completed ones, 3 (a day old)
        // is newer than 1 (three days old), so 3 is expected.
        cache.addClosedTaxiTrip(ride(1, "Completed", now - 3 * 86400000L));
        cache.addClosedTaxiTrip(ride(2, "Cancelled", now - 3600000L));
        cache.addClosedTaxiTrip(ride(3, "Completed", now - 86400000L));
        assertEquals(3, cache.getRecentlyClosedTrip().getId());
    }

    /** Live taxi location: moves under 25 m and older updates from the same driver are dropped. */
    @Test
    public void taxiLocationKeepsOnlyRealMovesAndNewerUpdates() {
        TaxiTripCache cache = new TaxiTripCache();
        // Every location carries ride 110 and user 99, so all four updates compete for the one
        // entry read by getTaxiLocation(110, 99).
        cache.updateTaxiLocation(location(12.9716, 77.5946, 1000));
        cache.updateTaxiLocation(location(12.97161, 77.5946, 2000)); // about 1 m
        assertEquals(1000, cache.getTaxiLocation(110, 99).getLastUpdateTimeMillis());
        // About 1.1 km away, far enough to count, so only its time of 500, older than the kept
        // 1000, makes the cache drop it.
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

        // While the ride stays active the update returns the cached object itself; on cancellation
        // it returns null and the ride leaves the active list.
        assertSame(regular, cache.updateRegularTaxiRideStatus(new TaxiRegularRideStatus(5, 7, "A", "Paused", "Local", 1)));
        assertEquals("Paused", cache.getActiveRegularTaxiRide(5).getStatus());
        assertNull(cache.updateRegularTaxiRideStatus(new TaxiRegularRideStatus(5, 7, "A", "Cancelled", "Local", 1)));
        assertNull(cache.getActiveRegularTaxiRide(5));
    }

    /** Frequent taxi trips offered on the taxi home: at most three distinct trips, the home/office one first when the user is near home. */
    @Test
    public void frequentTripsAreDistinctAndPutHomeOfficeFirstNearHome() {
        // The frequent-trip pick reads favourite places from the UserDataCache, so one is made for
        // the test app with a home and an office.
        UserDataCache cache = UserDataCache.createNewCacheInstance(RuntimeEnvironment.getApplication());
        cache.favouriteLocations = new ArrayList<>(Arrays.asList(place("Home", 12.9716, 77.5946), place("Office", 12.9352, 77.6245)));
        long now = System.currentTimeMillis();
        // homeToOffice starts and ends exactly on the two favourites; airport and airportAgain
        // share one route, so only one may appear.
        TaxiRidePassenger homeToOffice = trip(1, 12.9716, 77.5946, 12.9352, 77.6245, now - 3 * 86400000L);
        TaxiRidePassenger airport = trip(2, 13.0, 77.7, 13.2, 77.7, now - 86400000L);
        TaxiRidePassenger airportAgain = trip(3, 13.0, 77.7, 13.2, 77.7, now - 2 * 86400000L);
        TaxiRidePassenger station = trip(4, 12.95, 77.50, 12.98, 77.57, now - 5 * 3600000L);
        TaxiRidePassenger mall = trip(5, 12.90, 77.60, 12.93, 77.69, now - 3600000L);
        List<TaxiRidePassenger> closed = Arrays.asList(homeToOffice, airport, airportAgain, station, mall);
        try {
            android.location.Location nearHome = new android.location.Location("test");
            nearHome.setLatitude(12.9720);
            nearHome.setLongitude(77.5950);
            // Near home the home/office trip leads; with no location it comes last, after station
            // and airport, and mall is in neither answer.
            assertEquals(Arrays.asList(homeToOffice, station, airport), TaxiTripCache.pickFrequentTaxiRides(nearHome, closed));
            assertEquals(Arrays.asList(station, airport, homeToOffice), TaxiTripCache.pickFrequentTaxiRides(null, closed));
        } finally {
            // Clears the shared instance so the favourites set here do not reach other tests.
            UserDataCache.instance = null;
        }
    }

    private static UserFavouriteLocation place(String name, double lat, double lng) {
        UserFavouriteLocation place = new UserFavouriteLocation();
        place.setName(name);
        place.setLatitude(lat);
        place.setLongitude(lng);
        return place;
    }

    private static TaxiRidePassenger trip(long id, double startLat, double startLng, double endLat, double endLng, long startTimeMs) {
        TaxiRidePassenger trip = ride(id, "Completed", startTimeMs);
        trip.setStartLat(startLat);
        trip.setStartLng(startLng);
        trip.setEndLat(endLat);
        trip.setEndLng(endLng);
        return trip;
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
