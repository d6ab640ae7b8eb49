/*
 * Checks that the matched taxi passenger cache queues concurrent requests for one taxi ride behind
 * a single search, hands the result to each queued receiver with invite statuses filled in from
 * the invite cache, and answers later requests from what it stored. The search does not run over
 * the network: its callback is given a SUCCESS result directly, which flows through the match
 * receiver back into the cache.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchedTaxiPassengerCacheTest {

    /**
     * A match with the given ride and user ids; the name is derived from the user id.
     */
    private static MatchingTaxiPassenger match(long rideId, long userId) {
        MatchingTaxiPassenger passenger = new MatchingTaxiPassenger();
        passenger.setRideid(rideId);
        passenger.setUserid(userId);
        passenger.setName("Rider " + userId);
        return passenger;
    }

    @Test
    public void waitingScreensShareOneSearchGetTheMatchesWithTheirInviteStatusAndLaterAsksHitTheCache() {
        TaxiRidePassenger taxiRide = new TaxiRidePassenger();
        taxiRide.setId(71);
        taxiRide.setUserId(9000);
        TaxiRideInvite invite = new TaxiRideInvite();
        invite.setId("inv-71");
        invite.setInvitingRideId(71);
        invite.setInvitedRideId(301);
        invite.setStatus("OPEN");
        // An OPEN invite from ride 71 to ride 301 is put straight into the shared invite cache, so
        // match 301 should carry that status.
        TaxiInviteCache.getInstance(RuntimeEnvironment.getApplication()).invitesById.put(invite.getId(), invite);

        MatchedTaxiPassengerCache cache = MatchedTaxiPassengerCache.getInstance();
        List<List<MatchingTaxiPassenger>> delivered = new ArrayList<>();
        MatchedTaxiPassengerDataReceiver screen = new MatchedTaxiPassengerDataReceiver() {
            @Override public void matchedTaxiPassengerRetrievalFailed(Throwable th) { }
            @Override public void receiveMatchedTaxiPassengerList(List<MatchingTaxiPassenger> matches) { delivered.add(matches); }
        };
        // Two requests before any result arrives: both receivers wait under ride id 71 in
        // pendingReceivers, giving the size 2 asserted below.
        cache.getAllMatchedTaxiPassengers(taxiRide, screen);
        cache.getAllMatchedTaxiPassengers(taxiRide, screen);
        assertEquals(2, ((List<?>) cache.pendingReceivers.get(71L)).size());

        // A search for ride 71, with 0 as its second argument, whose result goes through
        // TaxiPassengerMatchReceiver into the cache.
        FindProbableMatchingTaxiPassengerRetrofit search = new FindProbableMatchingTaxiPassengerRetrofit(taxiRide, 0, new TaxiPassengerMatchReceiver(cache, taxiRide));
        // The SUCCESS result carries matches for rides 301 and 302.
        new MatchingTaxiPassengerCallback(search).onSuccess(new QRServiceResult("SUCCESS", Arrays.asList(match(301, 5), match(302, 6))));
        // Each of the two queued receivers got the list once, and each list holds both matches.
        assertEquals(2, delivered.size());
        assertEquals(2, delivered.get(0).size());
        // Ride 301 gets OPEN from the invite; ride 302 has no invite and its status stays null.
        assertEquals("OPEN", delivered.get(0).get(0).getInvitationStatus());
        assertNull(delivered.get(0).get(1).getInvitationStatus());
        // The queue for ride 71 is removed once served.
        assertNull(cache.pendingReceivers.get(71L));

        // A third request is answered at once from the stored list, without any new search result,
        // bringing the deliveries to three.
        cache.getAllMatchedTaxiPassengers(taxiRide, screen);
        assertEquals(3, delivered.size());
        // The stored list also answers a lookup of one match by taxi ride 71 and matched ride 302.
        assertEquals(302, cache.getRequiredMatchedTaxiPassenger(71, 302).getRideid());
    }
}
