/*
 * Exercises a cache of route metrics keyed by ride, user and destination point. The first lookup
 * records its request id as pending, and a repeated lookup while that request is pending adds no
 * second id. A server answer delivered through ETACallback is converted and stored, and later
 * lookups are answered from the store. Stored entries are found by a new cache instance too, and
 * entries whose last update is 25 hours old are not kept when a new instance loads.
 */
package com.syvitia.quickride.androidapp.rideview.eta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ETARouteMetricsCacheTest {

    @Test
    public void theEtaToThePickupIsAskedOnceShownInMinutesAndMetresAndReusedFromTheCache() {
        // the request names the session's user: the app's start resumes its session in the background
        AppRun.waitFor(() -> SessionManager.getInstance() != null, "the app's session");
        // The receiver appends each answer in order: a RouteMetrics on success, the text "failed"
        // on failure.
        List<Object> answers = new ArrayList<>();
        ETARouteMetricsCacheDataReceiver liveRide = new ETARouteMetricsCacheDataReceiver() {
            @Override public void receiveDataFromCacheSucceed(RouteMetrics metrics, long routeId) { answers.add(metrics); }
            @Override public void receiveDataFromCacheFailed(Throwable error) { answers.add("failed"); }
        };
        ETARouteMetricsCache cache = new ETARouteMetricsCache();
        cache.getRouteMetrics(55, "9000", 0, new Date(), "Car", 12.90, 77.60, 12.97, 77.75, "road", true, liveRide);
        cache.getRouteMetrics(55, "9000", 0, new Date(), "Car", 12.90, 77.60, 12.97, 77.75, "road", true, liveRide);
        // Two identical lookups leave exactly one pending id, 55, so only one request is in flight
        // for that route.
        assertEquals(List.of(55L), new ArrayList<>(cache.pendingRequestIds));

        ETAResponse fromServer = new ETAResponse();
        fromServer.setTimeTakenInSec(430L);
        fromServer.setDistanceInKM(3.2);
        fromServer.setDestination(new Location(12.97, 77.75, "Pickup"));
        fromServer.setLastUpdated(System.currentTimeMillis());
        // The callback is built for request 55, with the same cache key a lookup for ride 55, user
        // "9000" and destination 12.97, 77.75 computes, and with the origin 12.90, 77.60. After
        // the next lookup, answers holds two entries, and the second one comes from the cache.
        cache.new ETACallback(55, ETARouteMetricsCache.buildCacheKey(55, "9000", 12.97, 77.75), 12.90, 77.60, liveRide)
                .receiveETAForSinglePickupAndDrop(fromServer);
        cache.getRouteMetrics(55, "9000", 0, new Date(), "Car", 12.90, 77.60, 12.97, 77.75, "road", true, liveRide);
        assertEquals(2, answers.size());
        RouteMetrics cached = (RouteMetrics) answers.get(1);
        // 430 seconds reads back as 7 minutes (430 / 60 = 7.17) and 3.2 km as 3200 metres. The
        // destination latitude is kept as given.
        assertEquals(7, cached.getJourneyDuration());
        assertEquals(3200.0, cached.getRouteDistance(), 1e-6);
        assertEquals(12.97, cached.getToLat(), 1e-9);

        // Ride 56, with an origin of 0, 0, is reported to the receiver as a failure before the
        // next assertion runs; it has no cached entry either way.
        cache.getRouteMetrics(56, "9000", 0, new Date(), "Car", 0, 0, 12.97, 77.75, "road", true, liveRide);
        assertEquals("failed", answers.get(2));
        // A fresh instance still finds ride 55's entry, so stored metrics outlast the instance
        // that received them. A different user id makes a different key and finds nothing.
        assertEquals(7, new ETARouteMetricsCache().getRouteMetricsFromCache(55, "9000", 12.97, 77.75).getJourneyDuration());
        assertNull(cache.getRouteMetricsFromCache(55, "other", 12.97, 77.75));
    }

    /**
     * The app opens again a day after two live rides: the ETAs it kept from them are a day old,
     * so the cache drops them as it loads and keeps the one from today.
     */
    @Test
    public void etasKeptADayAgoAreDroppedWhenTheCacheLoads() {
        AppRun.waitFor(() -> SessionManager.getInstance() != null, "the app's session");
        ETARouteMetricsCacheDataReceiver liveRide = new ETARouteMetricsCacheDataReceiver() {
            @Override public void receiveDataFromCacheSucceed(RouteMetrics metrics, long routeId) { }
            @Override public void receiveDataFromCacheFailed(Throwable error) { }
        };
        ETARouteMetricsCache yesterday = new ETARouteMetricsCache();
        for (long ride : new long[]{71, 72, 73}) {
            ETAResponse fromServer = new ETAResponse();
            fromServer.setTimeTakenInSec(600L);
            fromServer.setDestination(new Location(12.97, 77.75, "Pickup"));
            // Rides 71 and 72 get a last update 25 hours back and ride 73 the current time. Each
            // takes 600 seconds, which reads back as 10 minutes.
            fromServer.setLastUpdated(System.currentTimeMillis() - (ride == 73 ? 0 : 25 * 60 * 60 * 1000L));
            yesterday.new ETACallback(ride, ETARouteMetricsCache.buildCacheKey(ride, "9000", 12.97, 77.75), 12.90, 77.60, liveRide)
                    .receiveETAForSinglePickupAndDrop(fromServer);
        }

        // The entries are written through one instance and read through a new one, so the result
        // shows what loading keeps.
        ETARouteMetricsCache today = new ETARouteMetricsCache();
        assertNull(today.getRouteMetricsFromCache(71, "9000", 12.97, 77.75));
        assertNull(today.getRouteMetricsFromCache(72, "9000", 12.97, 77.75));
        assertEquals(10, today.getRouteMetricsFromCache(73, "9000", 12.97, 77.75).getJourneyDuration());
    }
}
