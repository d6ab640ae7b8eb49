package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class JoinPassengerToRiderRideRetrofitTest {

    /**
     * A rider accepts a passenger's invite (joins the passenger to the rider ride, with the
     * arguments the matched passengers list gives). With the server out of reach and no screen to
     * show an error on, the invite action is reported failed, not completed.
     */
    @Test
    public void acceptingAnInviteThatCannotReachTheServerReportsFailure() throws Exception {
        Date start = new Date(System.currentTimeMillis() + 3600000L);
        RiderRide riderRide = new RiderRide(11L, "Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245, start, null, false, false);
        riderRide.setId(900L);
        StringBuilder outcome = new StringBuilder();
        new JoinPassengerToRiderRideRetrofit(riderRide, 900L, 11L, 800L, "Rider", 77L,
                "Pickup", 12.97, 77.59, start, "Drop", 12.93, 77.62, new Date(start.getTime() + 1800000L),
                4.2, 60.0, 1, 4001L, -1.0, null, false, false, false,
                start.getTime(), start.getTime() + 1800000L, 80, 70, "Passenger", false, null,
                new RideInvitationActionCompletionListener() {
                    @Override
                    public void rideInviteActionPending() {
                        outcome.append("pending");
                    }

                    @Override
                    public void rideInviteActionCompleted() {
                        outcome.append("completed");
                    }

                    @Override
                    public void rideInviteActionFailed(Throwable throwable) {
                        outcome.append("failed");
                    }
                }, false);

        for (int i = 0; i < 200 && outcome.length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("failed", outcome.toString());
    }
}
