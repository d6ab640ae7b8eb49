/*
 * Builds a real activity and a user session, places a scheduled rider ride with id 900 in the
 * active rides cache, then starts a cancel with a reason. The main looper is drained until the
 * progress dialog closes. The test then checks that the completion lambda never ran and that the
 * cache still holds the same ride object, still "Scheduled".
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CancelRideWhenRideParticipantGetEffectedRetrofitTest {

    /**
     * A rider cancels the ride with a reason (as the cancel sheet does). When the server can't be
     * reached, the wait dialog goes away, the ride is not reported cancelled and stays active in
     * the user's rides.
     */
    @Test
    public void cancellingARideThatCannotReachTheServerLeavesItActive() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Starts the rides cache's session for user "11" before its instance is read below.
        MyActiveRidesCache.newUserSession("11", activity);
        RiderRide ride = new RiderRide(11L, "Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245,
                new Date(System.currentTimeMillis() + 3600000L), null, false, false);
        ride.setId(900L);
        ride.setStatus("Scheduled");
        // Keyed by the id set on the ride, so the final lookup by 900 can find this exact object.
        MyActiveRidesCache.getRidesCacheInstance().riderRideMap.put(900L, ride);
        StringBuilder told = new StringBuilder();

        CancelRideWhenRideParticipantGetEffectedRetrofit cancel = new CancelRideWhenRideParticipantGetEffectedRetrofit(
                activity, ride, "Plan changed", false, () -> told.append("cancelled"));
        // Polls up to 200 times, 50 ms apart (about 10 seconds), and each idleMainLooper runs
        // whatever the main looper has queued, so the dialog can close under Robolectric.
        for (int i = 0; i < 200 && cancel.progressDialog.isShowing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(cancel.progressDialog.isShowing());
        // An empty builder means the completion lambda never appended "cancelled".
        assertEquals("", told.toString());
        assertSame(ride, MyActiveRidesCache.getRidesCacheInstance().getRiderRide(900L));
        assertEquals("Scheduled", ride.getStatus());
    }
}
