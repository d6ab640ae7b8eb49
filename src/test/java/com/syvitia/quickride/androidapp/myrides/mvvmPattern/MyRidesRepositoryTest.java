/*
 * Checks that MyRidesRepository, reading the active rides cache of a fresh user session, lists
 * upcoming one-off rides by start time and keeps recurring rides in a list of their own. The rides
 * go into the cache first. The repository is created afterwards, and the main looper is idled so
 * that anything it posts to the main thread has run before getValue() is read.
 */
package com.syvitia.quickride.androidapp.myrides.mvvmPattern;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.sql.Time;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyRidesRepositoryTest {

    /**
     * A request for user 9000 that starts the given number of minutes from now and is expected to
     * end 30 minutes after that.
     */
    private static PassengerRide request(long id, long startsInMinutes) {
        Date start = new Date(System.currentTimeMillis() + startsInMinutes * 60_000L);
        PassengerRide ride = new PassengerRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false);
        ride.setId(id);
        ride.setStatus("Requested");
        ride.setExpectedEndTime(new Date(start.getTime() + 1_800_000L));
        return ride;
    }

    @Test
    public void myRidesListsUpcomingRidesSoonestFirstAndRecurringRidesApart() {
        MyActiveRidesCache.newUserSession("9000", RuntimeEnvironment.getApplication());
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        // Ride 702 starts in two hours and is added before 701, which starts in one, so the order
        // asserted below comes from sorting and not from insertion.
        cache.addNewRide(request(702, 120));
        cache.addNewRide(request(701, 60));
        Date start = new Date(System.currentTimeMillis() + 86_400_000L);
        RegularRiderRide commute = new RegularRiderRide(new RiderRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false),
                start, new Date(start.getTime() + 30 * 86_400_000L), null, new Time(9, 0, 0), null, null, null, null, null);
        commute.setId(4002);
        commute.setStatus("Scheduled");
        cache.addNewRide(commute);

        MyRidesRepository repository = new MyRidesRepository();
        ShadowLooper.idleMainLooper();
        List<Ride> upcoming = repository.getAllUpcomingRideList().getValue();
        // Only the two one-off rides are listed as upcoming; the recurring ride 4002 heads the
        // separate recurring list instead.
        assertEquals(2, upcoming.size());
        assertEquals(701, upcoming.get(0).getId());
        assertEquals(702, upcoming.get(1).getId());
        assertEquals(4002, repository.getAllRecurringRideList().getValue().get(0).getId());
    }
}
