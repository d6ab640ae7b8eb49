package com.syvitia.quickride.androidapp.myrides.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvitia.quickride.domain.model.PassengerRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyActiveRidesCacheTest {

    private static PassengerRide request(long id, double startLat, Date start) {
        PassengerRide ride = new PassengerRide(9000L, "Home", startLat, 77.60, "Office", 12.97, 77.75, start, null, false, false);
        ride.setId(id);
        ride.setStatus("Requested");
        ride.setExpectedEndTime(new Date(start.getTime() + 1_800_000L));
        return ride;
    }

    @Test
    public void aNewRideIsKeptAcrossRestartsAndADuplicateRequestFindsIt() {
        MyActiveRidesCache.newUserSession("9000", RuntimeEnvironment.getApplication());
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        Date start = new Date(System.currentTimeMillis() + 3_600_000L);
        PassengerRide ride = request(501, 12.90, start);
        cache.addNewRide(ride);

        cache.loadFromPersistence();
        assertEquals(12.90, cache.getPassengerRide(501).getStartLatitude(), 1e-9);
        PassengerRide sameTrip = request(0, 12.901, new Date(start.getTime() + 15 * 60_000L));
        assertSame(cache.getPassengerRide(501), cache.getMatchingActivePassenger(sameTrip));
        assertNull(cache.getMatchingActivePassenger(request(0, 13.10, start)));
        assertNull(cache.getMatchingActivePassenger(request(0, 12.90, new Date(start.getTime() + 30 * 60_000L))));
    }
}
