/*
 * Drives a rider invite from a passenger ride for one matched rider and collects the callback
 * outcome as text. A fully set-up activity, a ride an hour ahead and a rider with pickup and drop
 * times go into the constructor. The test then idles the main looper until either callback writes
 * something, and checks that exactly one failure carrying one error was reported.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassengerInviteRidersRetrofitTest {

    /**
     * A passenger invites a matched rider (as the fare-change/invite helper does, for the ride's
     * seats). With the server out of reach the invite is reported failed with its error, and never
     * as sent.
     */
    @Test
    public void inviteToARiderThatCannotReachTheServerIsReportedFailed() throws Exception {
        // setup() takes the activity through create, start and resume, so it can serve as a live
        // screen.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 3,600,000 ms puts the start one hour after now.
        Date start = new Date(System.currentTimeMillis() + 3600000L);
        PassengerRide ride = new PassengerRide("Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245, 77L, start, null, false, false);
        ride.setId(800L);
        MatchedRider rider = new MatchedRider();
        rider.setUserid(11L);
        rider.setRideid(900L);
        rider.setName("Ravi");
        rider.setUserRole("Rider");
        rider.setStartDate(start);
        rider.setPickupTime(start);
        // Drop time is 1,800,000 ms, which is 30 minutes after pickup.
        rider.setDropTime(new Date(start.getTime() + 1800000L));
        StringBuilder outcome = new StringBuilder();

        new PassengerInviteRidersRetrofit(Collections.<MatchedUser>singletonList(rider), ride, 1, false, true, 0, null, null,
                activity, false, true, new PassengerInviteRidersRetrofit.OnRiderInviteCallBack() {
            @Override
            public void riderInviteComplete(List<MatchedUser> invited) {
                outcome.append("sent ");
            }

            @Override
            public void riderInviteFailed(List<Throwable> errors) {
                // The error count and trailing space make the expected text "failed 1 " prove a
                // single call carrying one error.
                outcome.append("failed ").append(errors.size()).append(' ');
            }
        });

        // Waits up to 200 rounds of 50 ms, stopping as soon as either callback has appended text.
        for (int i = 0; i < 200 && outcome.length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // An exact match also shows that no "sent" report arrived by then.
        assertEquals("failed 1 ", outcome.toString());
    }
}
