/*
 * Checks the handler for the rider's start-ride reminder. A reminder naming ride 601, which is
 * scheduled in the active-rides cache, qualifies at once and offers Start and Reschedule, while
 * the "_REMAINDER" type offers Cancel instead. A reminder naming ride 602, which is not in the
 * cache, is answered false only asynchronously.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiderToStartRideNotificationHandlerTest {

    /**
     * The message JSON is just the ride id as text; the type picks the reminder variant, and the
     * title is fixed.
     */
    private static UserNotification reminder(String type, long rideId) {
        UserNotification notification = new UserNotification();
        notification.setType(type);
        notification.setTitle("Time to start your ride");
        notification.setMsgObjectJson(String.valueOf(rideId));
        return notification;
    }

    @Test
    public void theStartReminderShowsForAScheduledRideOffersStartAndIsDroppedWhenTheRideCannotBeChecked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The session user "9000" is also the ride's owner, so the ride added below sits in that
        // user's cache.
        MyActiveRidesCache.newUserSession("9000", app);
        Date start = new Date(System.currentTimeMillis() + 5 * 60_000L);
        RiderRide ride = new RiderRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false);
        ride.setId(601);
        ride.setStatus("Scheduled");
        // The ride starts five minutes from now and is expected to end 1,800,000 ms (30 minutes)
        // after its start.
        ride.setExpectedEndTime(new Date(start.getTime() + 1_800_000L));
        MyActiveRidesCache.getRidesCacheInstance().addNewRide(ride);

        List<Boolean> shown = new ArrayList<>();
        RetrofitResponseListener<Boolean> display = new RetrofitResponseListener<Boolean>() {
            @Override public void success(Boolean qualified) { shown.add(qualified); }
            @Override public void failed(Throwable error) { }
        };
        UserNotification forScheduledRide = reminder("RE_RIDER_TO_START_RIDE", 601);
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(forScheduledRide);
        handler.isNotificationQualifiedToDisplay(forScheduledRide, app, false, display);
        // This answer is asserted right after the call, with no idling, so for a cached ride it
        // arrives synchronously.
        assertEquals(List.of(true), shown);
        assertEquals("Start", handler.getPositiveActionNameWhenApplicable(forScheduledRide, app));
        assertEquals("Reschedule", handler.getNegativeActionNameWhenApplicable(forScheduledRide, app));
        // Only the notification's type changes here, and the same handler returns Cancel instead
        // of Reschedule as the negative action.
        assertEquals("Cancel", handler.getNegativeActionNameWhenApplicable(reminder("RE_RIDER_TO_START_RIDE_REMAINDER", 601), app));

        handler.isNotificationQualifiedToDisplay(reminder("RE_RIDER_TO_START_RIDE", 602), app, false, display);
        // Polls up to 100 times at 100 ms, about 10 seconds in all, idling the main looper each
        // time so a posted answer runs. It stops as soon as the second answer is in.
        for (int i = 0; i < 100 && shown.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of(true, false), shown);
    }
}
