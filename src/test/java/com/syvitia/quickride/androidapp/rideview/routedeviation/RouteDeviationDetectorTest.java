/*
 * Checks when a rider's location counts as off the ride's route. It does for a started ride of the
 * logged-in user 9000, but not once the deviation for that ride is stored as confirmed, and not
 * for a scheduled ride.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteDeviationDetectorTest {

    /**
     * Runs one check for user 9000 at the given point and requires exactly one answer before
     * returning it, so the check must answer synchronously.
     */
    private static Boolean check(RiderRide ride, double lat, double lng) {
        List<Boolean> answers = new ArrayList<>();
        new RouteDeviationDetector(ride, new RideParticipantLocation(9000L, lat, lng, 0f, 1, null))
                .isRouteDeviated(answers::add);
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void aStartedRiderOffTheRouteIsReportedUntilTheDeviationIsSettled() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.storeLoggedInUserId(context, "9000");
        RiderRide ride = new RiderRide();
        ride.setId(77);
        ride.setUserId(9000);
        ride.setStatus("Started");
        ride.setRoutePathPolyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@");

        // The first point is close enough to the encoded route to count as on it, and the second
        // is far enough to count as a deviation.
        assertEquals(false, check(ride, 39.6, -120.575));
        assertEquals(true, check(ride, 39.6, -119.5));

        // After ride 77's deviation is stored as confirmed, the same off-route point is no longer
        // reported. Clearing the status and making the ride scheduled shows that a ride which has
        // not started is not reported either.
        SharedPreferencesHelper.updateRouteDeviationStatus(context, 77, RouteDeviationStatus.CONFIRMED);
        assertEquals(false, check(ride, 39.6, -119.5));
        SharedPreferencesHelper.updateRouteDeviationStatus(context, 77, null);
        ride.setStatus("Scheduled");
        assertEquals(false, check(ride, 39.6, -119.5));
    }
}
