package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;

import com.syvitia.quickride.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchedUsersCacheTest {

    /** These runs meet servers that can't be reached: the app is not pointed at the stand-in. */
    @Before
    public void noServers() {
        System.clearProperty(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.SERVER_URL_SETTING);
    }

    /**
     * Finding riders for a passenger ride: a second search for the same ride while the first is in
     * flight joins it instead of sending another request, and when the server can't be reached
     * both searches hear of the failure.
     */
    @Test
    public void riderSearchesForOneRideShareTheFetchAndBothHearItsFailure() throws Exception {
        PassengerRide ride = new PassengerRide("Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245, 501L,
                new Date(System.currentTimeMillis() + 3600000L), null, false, false);
        StringBuilder calls = new StringBuilder();
        MatchedUsersCache cache = MatchedUsersCache.getInstance();
        cache.getAllMatchedRiders(ride, null, null, 1, null, 7, false, receiver("A", calls), "Car", false, 0, false);
        cache.getAllMatchedRiders(ride, null, null, 1, null, 7, false, receiver("B", calls), "Car", false, 0, false);

        for (int i = 0; i < 200 && calls.length() < 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("A7B7", calls.toString());
    }

    /**
     * Riders the server returned for a search are kept for that search: the same search soon after
     * is answered from the cache at once, without a request, while a search that bypasses the cache
     * goes to the server again (and here meets its failure).
     */
    @Test
    public void freshRiderMatchesAreReusedUnlessTheSearchBypassesTheCache() throws Exception {
        PassengerRide ride = new PassengerRide("Home", 12.9000, 77.5000, "Office", 12.9500, 77.6500, 502L,
                new Date(System.currentTimeMillis() + 7200000L), null, false, false);
        MatchedUsersCache cache = MatchedUsersCache.getInstance();
        String key = MatchedUsersCache.buildRiderCacheKey(ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(),
                ride.getEndLongitude(), DateUtils.getFormattedStringForStorageFromDateTime(ride.getStartTime()), 1, null, "Car");
        MatchedRidersResultHolder fromServer = new MatchedRidersResultHolder(1, 1, Collections.singletonList(new MatchedRider()));
        MatchedUsersCache.cacheRiders(cache, ride, key, fromServer);
        StringBuilder calls = new StringBuilder();

        cache.getAllMatchedRiders(ride, null, null, 1, null, 3, false, receiver("A", calls), "Car", false, 0, false);
        assertEquals("Ariders", calls.toString());
        assertNull(cache.pendingRiderReceivers.get(key));

        cache.getAllMatchedRiders(ride, null, null, 1, null, 3, false, receiver("B", calls), "Car", true, 0, false);
        for (int i = 0; i < 200 && calls.length() == "Ariders".length(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("AridersB3", calls.toString());
    }

    /**
     * A ride taker's pickup time, worked out anew on her detail screen, replaces the one kept with
     * the cached ride takers matching the ride giver's ride.
     */
    @Test
    public void aMatchedRideTakersNewPickupTimeReachesTheCachedMatches() {
        RiderRide ride = new RiderRide();
        ride.setStartLatitude(12.9100);
        ride.setStartLongitude(77.5100);
        ride.setEndLatitude(12.9600);
        ride.setEndLongitude(77.6600);
        ride.setStartTime(new Date(System.currentTimeMillis() + 5400000L));
        ride.setAvailableSeats((short) 3);
        ride.setFarePerKm(4f);
        ride.setVehicleType("Car");
        MatchedUsersCache cache = MatchedUsersCache.getInstance();
        String key = MatchedUsersCache.buildPassengerCacheKey(ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(),
                ride.getEndLongitude(), DateUtils.getFormattedStringForStorageFromDateTime(ride.getStartTime()), 3, 4f, null, "Car");
        MatchedPassenger cached = new MatchedPassenger();
        cached.setRideid(603L);
        cached.setPickupTime(new Date(1000L));
        MatchedUsersCache.cachePassengers(cache, 0, key, new MatchedPassengersResultHolder(1, 1, new ArrayList<>(List.of(cached))));

        MatchedPassenger updated = new MatchedPassenger();
        updated.setRideid(603L);
        updated.setPickupTime(new Date(2000L));
        cache.updateMatchedUser(updated, ride);
        assertEquals(new Date(2000L), cached.getPickupTime());
    }

    /**
     * Relay rides (two rides joined mid-way) are searched for only when the direct rider matches are
     * too few or too weak: fewer best matches (at or above the configured percentage) than the
     * configured minimum, or no result at all.
     */
    @Test
    public void relayRidesAreSearchedWhenDirectMatchesAreTooFewOrTooWeak() {
        ClientConfiguration config = new ClientConfiguration();
        config.setMinNoOfBestMatchesForRelayRides(3);
        config.setMinMatchingPercentForBestMatchToRetrieveRelayRides(80);

        assertTrue(MatchedUsersCache.shouldFetchRelayRides(null, config));
        assertTrue(MatchedUsersCache.shouldFetchRelayRides(riders(90, 95), config));
        assertTrue(MatchedUsersCache.shouldFetchRelayRides(riders(90, 60, 79, 95), config));
        assertFalse(MatchedUsersCache.shouldFetchRelayRides(riders(90, 80, 60, 95), config));
    }

    private static MatchedRidersResultHolder riders(int... matchPercentages) {
        List<MatchedRider> riders = new ArrayList<>();
        for (int percentage : matchPercentages) {
            MatchedRider rider = new MatchedRider();
            rider.setMatchPercentage(percentage);
            riders.add(rider);
        }
        return new MatchedRidersResultHolder(1, 1, riders);
    }

    private static MatchedUsersDataReceiver receiver(String name, StringBuilder calls) {
        return new MatchedUsersDataReceiver() {
            @Override
            public void receiveMatchedRidersList(int type, MatchedRidersResultHolder result, List<RelayRideMatch> relays) {
                calls.append(name).append("riders");
            }

            @Override
            public void matchingRidersRetrievalFailed(int matchType, Throwable error) {
                calls.append(name).append(matchType);
            }

            @Override
            public void receiveMatchedPassengersList(int type, MatchedPassengersResultHolder result) {
                calls.append(name).append("passengers");
            }

            @Override
            public void matchingPassengersRetrievalFailed(int matchType, Throwable error) {
                calls.append(name).append("passengersFailed");
            }
        };
    }
}
