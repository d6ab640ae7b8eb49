/*
 * Turns encoded polyline strings into LatLng lists and keeps decoded results in one shared LRU
 * cache of 30 entries keyed by the encoded string. Each call returns a new list, so changes a
 * caller makes never reach the cached list.
 */
package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteClientCache {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static RouteClientCache instance;

    /**
     * Read once when routeCache is built; changing it later leaves the cache size as it was.
     */
    public static int ROUTE_CLIENT_CACHE_CAPACITY = 30;

    public final LRUCache<String, List<LatLng>> routeCache = new LRUCache<String, List<LatLng>>(ROUTE_CLIENT_CACHE_CAPACITY);

    public static RouteClientCache getInstance() {
       if(instance == null) {
           instance = new RouteClientCache();
       }
        return instance;
    }

    public  List<LatLng> getLatLngListForPolyline(String encodedPolyline) {
        List<LatLng> latLngList = this.routeCache.get(encodedPolyline);

        // An empty cached list counts as a miss, so a string that decodes to nothing is decoded
        // and stored again on every call.
        if (latLngList == null || latLngList.size() == 0) {
            latLngList = decodePoly(encodedPolyline);
            this.routeCache.put(encodedPolyline, latLngList);
        }
        List<LatLng> copy = new ArrayList<>();
        copy.addAll(latLngList);
        return copy;
    }

    // Decodes an encoded polyline: each value is stored as 5-bit chunks offset by 63, deltas scaled by 1e5.
    private List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        // A null string gives an empty list; getLatLngListForPolyline then stores it under the
        // null key.
        if (encoded == null) {
            return poly;
        }
        int len = encoded.length();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each pass reads one latitude delta and then one longitude delta; both are added to
        // running sums, so each point depends on all earlier ones.
        while (index < len) {
            int chunk;
            int shift = 0;
            int result = 0;
            do {
                // A chunk of 32 or more means another chunk follows; e.g. 33 adds 1 at the current
                // shift and goes on, 1 adds 1 and ends the value.
                chunk = encoded.charAt(index++) - 63;
                result |= (chunk & 0x1f) << shift;
                shift += 5;
            } while (chunk >= 32);
            // An odd result is negative: 3 gives ~1 = -2, while 4 gives 2.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            shift = 0;
            result = 0;
            do {
                chunk = encoded.charAt(index++) - 63;
                result |= (chunk & 0x1f) << shift;
                shift += 5;
            } while (chunk >= 32);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            // The sums are in units of 0.00001 degrees; a sum of 3850000 gives 38.5.
            poly.add(new LatLng(lat / 100000.0, lng / 100000.0));
        }
        return poly;
    }
}
