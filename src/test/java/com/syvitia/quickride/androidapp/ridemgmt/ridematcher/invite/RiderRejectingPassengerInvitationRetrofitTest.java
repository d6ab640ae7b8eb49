/*
 * Runs a rider's rejection of a passenger invite by calling the rejection callback's success path
 * directly, then checks the completion listener and the cached rider ride. Ride 900 is put into
 * the active-rides cache of user 11 first, because a rejection with the ride-full reason marks
 * that cached ride frozen. Both rejections write to one shared builder, so its final text records
 * each listener call in order.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import unnamed.RiderRejectResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class RiderRejectingPassengerInvitationRetrofitTest {

    /**
     * A rider rejects a passenger's invite. When the server confirms the rejection, the invite action
     * is reported completed; rejecting because the ride is full (decline reason 10) also freezes the
     * rider ride, while any other reason leaves it open.
     */
    @Test
    public void confirmedRejectionCompletesAndARideFullRejectionFreezesTheRide() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The session user "11" matches the ride's owner and the second id passed to each
        // rejection, so the ride cache used below belongs to that rider.
        MyActiveRidesCache.newUserSession("11", activity);
        RiderRide ride = new RiderRide(11L, "Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245,
                new Date(System.currentTimeMillis() + 3600000L), null, false, false);
        ride.setId(900L);
        ride.setStatus("Scheduled");
        // The ride goes straight into the rider ride map under 900, the same id each rejection
        // carries first. The freeze flag is then checked on this same object.
        MyActiveRidesCache.getRidesCacheInstance().riderRideMap.put(900L, ride);
        StringBuilder outcome = new StringBuilder();

        RiderRejectingPassengerInvitationRetrofit other = reject(activity, "Route does not match", outcome);
        // The success path gets an empty result, so the two runs differ only in the decline reason
        // the rejection holds.
        new RiderRejectResponseCallback(other).onSuccess(new QRServiceResult());
        assertFalse(ride.getFreezeRide());

        // The ride-full reason is read from the string resource, so the test follows whatever text
        // the app uses for decline reason 10 rather than a copied literal.
        RiderRejectingPassengerInvitationRetrofit rideFull = reject(activity, activity.getString(R.string.rider_decline_reason10), outcome);
        new RiderRejectResponseCallback(rideFull).onSuccess(new QRServiceResult());
        assertTrue(ride.getFreezeRide());
        // Each confirmed rejection reports completion once, and neither reports pending or
        // failure. That gives two "completed " entries in call order.
        assertEquals("completed completed ", outcome.toString());
    }

    /**
     * Each rejection carries the fixed ids 900, 11, 800, 77 and 4001 and the type "Passenger",
     * with the given reason. Each listener call appends one word and a trailing space to the
     * shared builder.
     */
    private static RiderRejectingPassengerInvitationRetrofit reject(AppCompatActivity activity, String reason, StringBuilder outcome) {
        return new RiderRejectingPassengerInvitationRetrofit("900", "11", "800", "77", "4001", "Passenger",
                activity, reason, false, false, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionPending() {
                outcome.append("pending ");
            }

            @Override
            public void rideInviteActionCompleted() {
                outcome.append("completed ");
            }

            @Override
            public void rideInviteActionFailed(Throwable throwable) {
                outcome.append("failed ");
            }
        });
    }
}
