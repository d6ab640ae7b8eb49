package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;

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

    /**
     * Invites and the inviting user's profile survive a restart of the app (they are read back from
     * the database with their rides, role and status). The profile stays while another invite of
     * that user is cached, and goes (from the database too) with the user's last invite.
     */
    @Test
    public void invitesComeBackAfterRestartAndTheInvitersProfileGoesWithTheirLastInvite() {
        Context context = RuntimeEnvironment.getApplication();
        RideInviteCache.initialiseSession(context);
        RideInviteCache.getInstance(context).persistenceHelper.clearAllInvitations();
        RideInviteCache.getInstance(context).persistenceHelper.clearAllUserBasicInfos();
        UserBasicInfo passenger = new UserBasicInfo(77L, null, "M", "Arun", null, false);
        RideInviteCache.getInstance(context).saveNewInvitation(invite(4001, 900), passenger);
        RideInviteCache.getInstance(context).saveNewInvitation(invite(4002, 901), passenger);

        RideInviteCache.resumeUserSession(context);
        RideInviteCache cache = RideInviteCache.getInstance(context);
        List<RideInvite> received = cache.getReceivedInvitationsOfRide(901, "Rider");
        assertEquals(1, received.size());
        assertEquals(800, received.get(0).getPassengerRideId());
        assertEquals("New", received.get(0).getInvitationStatus());
        assertEquals("Arun", cache.getUserBasicInfo(77).getName());

        cache.updateRideInviteStatus(new RideInviteStatus(4001, "Rejected", 900, 800, 11, 77, "Passenger"));
        assertNotNull(cache.getUserBasicInfo(77));
        cache.updateRideInviteStatus(new RideInviteStatus(4002, "Rejected", 901, 800, 11, 77, "Passenger"));
        assertNull(cache.getUserBasicInfo(77));
        assertNull(cache.persistenceHelper.getAllUserBasicInfos().get(77));
    }

    private static RideInvite invite(long id, long riderRideId) {
        RideInvite invite = new RideInvite();
        invite.setId(id);
        invite.setRideId(riderRideId);
        invite.setRiderId(11);
        invite.setPassengerRideId(800);
        invite.setPassengerId(77);
        invite.setInvitingUserId(77);
        invite.setRideType("Passenger");
        invite.setInvitationStatus("New");
        return invite;
    }

    private static void waitFor(StringBuilder told, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !told.toString().equals(expected); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, told.toString());
    }
}
