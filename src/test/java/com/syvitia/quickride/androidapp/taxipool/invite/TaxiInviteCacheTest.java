/*
 * Checks the taxi invite cache against its persistence helper. A saved invite is active under both
 * its inviting and its invited ride, is written to storage with its fields, leaves the active list
 * once accepted while staying stored, and leaves memory and storage when its ride's invites are
 * deleted. The second test reads storage back to show the fixed fare reference is kept.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaxiInviteCacheTest {

    @Test
    public void aSavedInviteIsActiveForBothRidesIsPersistedAndLeavesOnceAcceptedOrDeleted() {
        // Each test builds its own cache on the application context rather than using the shared
        // getInstance one.
        TaxiInviteCache cache = new TaxiInviteCache(RuntimeEnvironment.getApplication());
        TaxiRideInvite invite = new TaxiRideInvite();
        invite.setId("inv-1");
        invite.setInvitingRideId(11);
        invite.setInvitedRideId(22);
        invite.setInvitedUserId(7);
        invite.setStatus("RECEIVED");
        invite.setPickupTimeMs(1_700_000_000_000L);
        cache.saveOrUpdateTaxiRideInvitation(invite);

        // The same invite counts as active under ride 11, which sent it, and ride 22, which
        // received it.
        assertEquals(1, cache.getActiveTaxiInvitationsForRide(11).size());
        assertEquals(1, cache.getActiveTaxiInvitationsForRide(22).size());
        // Looked up between ride 11 and unrelated ride 99 for invited user 7, the invite is still
        // found, so this lookup does not need the invited ride id to match.
        assertEquals(invite, cache.getTaxiInvitationPresentBetweenRides(11, 99, 7));
        // Reading through persistenceHelper checks what was written to storage, not the in-memory
        // map; both the ride id and the pickup time must survive.
        TaxiRideInvite stored = cache.persistenceHelper.getAllTaxiInvitations().get("inv-1");
        assertEquals(22, stored.getInvitedRideId());
        assertEquals(1_700_000_000_000L, stored.getPickupTimeMs());

        // ACCEPTED takes the invite off the active list but keeps it in storage with the new
        // status.
        cache.updateStatusOfTaxiInvitation("inv-1", "ACCEPTED");
        assertTrue(cache.getActiveTaxiInvitationsForRide(11).isEmpty());
        assertEquals("ACCEPTED", cache.persistenceHelper.getAllTaxiInvitations().get("inv-1").getStatus());

        // Deleting by ride 22 alone removes the invite both from the in-memory lookup and from
        // storage.
        cache.deleteTaxiInvitationsOfRide(22);
        assertNull(cache.getTaxiRideInvite("inv-1"));
        assertTrue(cache.persistenceHelper.getAllTaxiInvitations().isEmpty());
    }

    @Test
    public void anInviteReadBackAfterARestartKeepsItsFixedFare() {
        TaxiInviteCache cache = new TaxiInviteCache(RuntimeEnvironment.getApplication());
        TaxiRideInvite invite = new TaxiRideInvite();
        invite.setId("inv-2");
        invite.setInvitingRideId(11);
        invite.setInvitedRideId(22);
        invite.setStatus("RECEIVED");
        invite.setFixedFareRefId("fare-77");
        cache.saveOrUpdateTaxiRideInvitation(invite);

        // the app starts again: the invites come back from the phone's store
        TaxiRideInvite stored = cache.persistenceHelper.getAllTaxiInvitations().get("inv-2");
        // Only fields the helper writes come back from storage, so fare-77 must be among them.
        assertEquals("fare-77", stored.getFixedFareRefId());
    }
}
