package com.syvitia.quickride.util.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.util.LocationUtils;

import java.util.List;

/**
 * Keeps the decoded points of each route polyline, so that a polyline that is matched again is not
 * decoded again. One instance serves the whole app.
 */
public class RouteCache {
    private static final RouteCache INSTANCE = new RouteCache();

    private final UnboundedCache<String, List<LatLng>> polylinePoints = new UnboundedCache<>(16);

    private RouteCache() {
    }

    public static RouteCache getInstance() {
        return INSTANCE;
    }

    /**
     * The points of the encoded polyline. Once the cache holds maxCachedPolylines polylines, further
     * ones are decoded on every call. A null polyline gives an empty list.
     */
    public List<LatLng> getLatLngListForPolyline(String polyline, int maxCachedPolylines) {
        if (polyline == null) {
            return LocationUtils.decodePoly(null);
        }
        List<LatLng> points = polylinePoints.get(polyline);
        if (points == null) {
            points = LocationUtils.decodePoly(polyline);
            if (polylinePoints.size() < maxCachedPolylines) {
                polylinePoints.put(polyline, points);
            }
        }
        return points;
    }
}
