package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RideInviteCacheTest {

    /**
     * A passenger's invite reaches the rider: it is stored (memory and database), the screens are
     * told, and it is listed among the rider ride's received invites. When the rider rejects it, the
     * invite leaves the cache and the database, and the screens get the new status.
     */
    @Test
    public void receivedInviteIsListedUntilTheRiderRejectsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RideInviteCache.initialiseSession(context);
        RideInviteCache cache = RideInviteCache.getInstance(context);
        StringBuilder told = new StringBuilder();
        cache.addRideInviteStatusListener(new RideInvitationUpdateListener() {
            @Override
            public void rideInvitationStatusUpdated(List<RideInviteStatus> statuses) {
                for (RideInviteStatus status : statuses) told.append(status.getInvitationStatus()).append(';');
            }

            @Override
            public void newInvitationReceived(RideInvite invite) {
                told.append("new ").append(invite.getId()).append(';');
            }
        });
        RideInvite invite = new RideInvite();
        invite.setId(4001);
        invite.setRideId(900);
        invite.setRiderId(11);
        invite.setPassengerRideId(800);
        invite.setPassengerId(77);
        invite.setInvitingUserId(77);
        invite.setRideType("Passenger");
        invite.setInvitationStatus("New");

        cache.saveNewInvitation(invite, null);
        waitFor(told, "new 4001;");
        assertEquals(1, cache.getReceivedInvitationsOfRide(900, "Rider").size());
        assertEquals(1, cache.persistenceHelper.getAllInvitations().size());

        cache.updateRideInviteStatus(new RideInviteStatus(4001, "Rejected", 900, 800, 11, 77, "Passenger"));
        waitFor(told, "new 4001;Rejected;");
        assertEquals(0, cache.getReceivedInvitationsOfRide(900, "Rider").size());
        assertNull(cache.persistenceHelper.getAllInvitations().get(4001));
    }

    private static void waitFor(StringBuilder told, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !told.toString().equals(expected); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, told.toString());
    }
}
