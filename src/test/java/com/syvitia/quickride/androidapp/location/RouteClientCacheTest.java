/*
 * Checks that RouteClientCache turns an encoded polyline into the three LatLng points asserted
 * here. It also checks that clearing a list returned by the shared instance leaves the cache's
 * next answer for the same polyline whole.
 */
package com.syvitia.quickride.androidapp.location;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import java.util.List;

public class RouteClientCacheTest {

    @Test
    public void anEncodedRouteDecodesToItsPointsAndCallersGetTheirOwnCopy() {
        String polyline = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
        // A fresh instance rather than the singleton, so the decoding is checked apart from
        // anything the shared cache already holds.
        List<LatLng> route = new RouteClientCache().getLatLngListForPolyline(polyline);
        assertEquals(3, route.size());
        assertEquals(38.5, route.get(0).latitude, 1e-9);
        assertEquals(-120.2, route.get(0).longitude, 1e-9);
        assertEquals(40.7, route.get(1).latitude, 1e-9);
        assertEquals(-120.95, route.get(1).longitude, 1e-9);
        assertEquals(43.252, route.get(2).latitude, 1e-9);
        assertEquals(-126.453, route.get(2).longitude, 1e-9);

        RouteClientCache cache = RouteClientCache.getInstance();
        // The caller clears only its own list: the next call for the same polyline still yields
        // all three points.
        cache.getLatLngListForPolyline(polyline).clear();
        assertEquals(3, cache.getLatLngListForPolyline(polyline).size());
    }
}
