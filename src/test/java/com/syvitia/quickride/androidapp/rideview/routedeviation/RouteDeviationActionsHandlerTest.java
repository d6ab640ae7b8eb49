/*
 * Checks that a new route for a rider ride reports as missed only passengers who are still waiting
 * and whose start points the route leaves out. The participants reach the handler as ride 77's
 * detail info in the active-rides cache, and the ride passed to it carries only that id.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteDeviationActionsHandlerTest {

    private static RideParticipant passenger(long userId, String status, double lat, double lng) {
        RideParticipant participant = new RideParticipant();
        participant.setUserId(userId);
        participant.setStatus(status);
        participant.setStartPoint(new LatLng(lat, lng));
        return participant;
    }

    @Test
    public void aNewRouteWarnsOfTheWaitingPickupsItNoLongerPasses() {
        MyActiveRidesCache.newUserSession("9000", RuntimeEnvironment.getApplication());
        RideDetailInfo detail = new RideDetailInfo(77);
        // Passengers 2 and 3 share a start point, but 3 has already started, so only 2 is missed.
        // Passenger 1 is waiting and is not missed, so the new route counts as passing its point.
        detail.setRideParticipants(Arrays.asList(
                passenger(1, "Scheduled", 40.7, -120.95),
                passenger(2, "Scheduled", 39.6, -119.5),
                passenger(3, "Started", 39.6, -119.5)));
        // The detail info goes into the cache of the session for user 9000 before the handler
        // runs, so the participants are in place when it looks for them.
        MyActiveRidesCache.getRidesCacheInstance().receiveRideDetailInfo(detail, null);
        RiderRide ride = new RiderRide();
        ride.setId(77);
        RideRoute newRoute = new RideRoute();
        // The route is given only as an encoded overview polyline, and each waiting passenger's
        // start point is checked against it.
        newRoute.setOverviewPolyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@");

        List<RideParticipant> missed = new RouteDeviationActionsHandler(ride).getMissingPickups(newRoute);
        assertEquals(1, missed.size());
        assertEquals(2, missed.get(0).getUserId());
    }
}
