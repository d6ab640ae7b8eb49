/*
 * Exercises MyActiveRidesCache within one user session. A new passenger request survives a reload
 * from persistence and is found again by a nearly identical request. A recurring rider ride moves
 * through server status updates to suspended and then cancelled, and ends in MyClosedRidesCache.
 * Each test calls newUserSession before reading the singleton through getRidesCacheInstance, so
 * the instance belongs to that user and context.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Time;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyActiveRidesCacheTest {

    /**
     * Builds a request for user 9000 with the given id, start latitude and start time; the drop
     * point is fixed, and the expected end is 1,800,000 ms, half an hour, after the start.
     */
    private static PassengerRide request(long id, double startLat, Date start) {
        PassengerRide ride = new PassengerRide(9000L, "Home", startLat, 77.30, "Office", 12.97, 77.45, start, null, false, false);
        ride.setId(id);
        ride.setStatus("Requested");
        ride.setExpectedEndTime(new Date(start.getTime() + 1_800_000L));
        return ride;
    }

    @Test
    public void aNewRideIsKeptAcrossRestartsAndADuplicateRequestFindsIt() {
        MyActiveRidesCache.newUserSession("9000", RuntimeEnvironment.getApplication());
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        // An hour ahead, so the ride counts as upcoming.
        Date start = new Date(System.currentTimeMillis() + 3_600_000L);
        PassengerRide ride = request(501, 12.90, start);
        cache.addNewRide(ride);

        // Reloading before the reads shows the ride was written to persistence, not only held in
        // memory.
        cache.loadFromPersistence();
        assertEquals(12.90, cache.getPassengerRide(501).getStartLatitude(), 1e-9);
        // Id 0 marks an unsaved request, starting 0.001 degrees of latitude away and 15 minutes
        // later; the cache hands back the stored ride 501 itself, hence assertSame.
        PassengerRide sameTrip = request(0, 12.901, new Date(start.getTime() + 15 * 60_000L));
        assertSame(cache.getPassengerRide(501), cache.getMatchingActivePassenger(sameTrip));
        // A start 0.2 degrees away (13.10), or a start time 30 minutes later, finds no match.
        assertNull(cache.getMatchingActivePassenger(request(0, 13.10, start)));
        assertNull(cache.getMatchingActivePassenger(request(0, 12.90, new Date(start.getTime() + 30 * 60_000L))));
    }

    @Test
    public void aRecurringRideSuspendedAndThenCancelledByTheServerEndsInTheClosedRides() {
        MyActiveRidesCache.newUserSession("9000", RuntimeEnvironment.getApplication());
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        // A closed-rides cache for the same user is set directly, so the cancelled ride lands
        // somewhere the last assertion can read.
        MyClosedRidesCache.instance = new MyClosedRidesCache("9000", RuntimeEnvironment.getApplication());
        Date start = new Date(System.currentTimeMillis() + 86_400_000L);
        // A recurring rider ride over 30 days starting a day ahead, with a 9:00 time.
        RegularRiderRide commute = new RegularRiderRide(new RiderRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false),
                start, new Date(start.getTime() + 30 * 86_400_000L), null, new Time(9, 0, 0), null, null, null, null, null);
        commute.setId(4001);
        commute.setStatus("Scheduled");
        cache.addNewRide(commute);

        // Suspended keeps the ride in the active cache, where it is listed among the suspended
        // regular rides.
        cache.updateRideStatus(new RideStatus(4001, 9000, "Me", "Suspended", "RegularRider", null));
        assertEquals(1, cache.getSuspendedRegularRides().size());
        // Cancelled removes the ride from the active cache; the reload below shows the removal was
        // persisted, and the closed cache holds the ride under 4001L.
        cache.updateRideStatus(new RideStatus(4001, 9000, "Me", "Cancelled", "RegularRider", null));
        assertNull(cache.getRegularRiderRide(4001));
        cache.loadFromPersistence();
        assertNull(cache.getRegularRiderRide(4001));
        assertEquals("Cancelled", MyClosedRidesCache.instance.regularRiderRides.get(4001L).getStatus());
    }
}
