/*
 * Caches ETA responses per ride, scope and end point in an in-memory map, mirrored in shared
 * preferences under keys starting with eta_response_, and asks the ETA server when no usable entry
 * exists. Construction loads every stored entry and drops those 24 hours or older from both
 * stores. One lazily created instance is shared through getETARouteMetricsCache. A server request
 * is started at most once per ride id at a time, and its ETACallback stores the response in both
 * stores before passing route metrics to the receiver.
 */
package com.syvitia.quickride.androidapp.rideview.eta;

import android.util.Log;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.route.ETAResponse;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ETARouteMetricsCache {
    /**
     * Keyed by buildCacheKey; values also live in shared preferences under the same key.
     */
    public final Map<String, ETAResponse> etaCache;
    /**
     * Ride ids with a server request in flight; an id is removed when its ETACallback gets either
     * a response or a failure.
     */
    public final HashSet<Long> pendingRequestIds;
    public static ETARouteMetricsCache instance = null;

    public ETARouteMetricsCache()
    {
        pendingRequestIds = new HashSet<>(2);
        etaCache = SharedPreferencesHelper.getListObjectFromSharedPreferencesPrefixLike(ETAResponse.class,
                "eta_response_", QuickRideApplication.getInstance());
        for( Iterator<String> keyIterator = etaCache.keySet().iterator(); keyIterator.hasNext();)
        {
            String key = keyIterator.next();
            ETAResponse etaResponse = etaCache.get(key);
            if (etaResponse != null) {
                // 24 × 60 × 60 × 1000 = 86400000 ms, which still fits in an int. The age is
                // measured against lastUpdated, stamped when the response arrived.
                if ((System.currentTimeMillis() - etaResponse.getLastUpdated()) >= (24 * 60 * 60 * 1000)) {
                    SharedPreferencesHelper.removeFromAppSharedPreferences(key, QuickRideApplication.getInstance());
                    // Removing through the iterator keeps the loop valid while entries are
                    // dropped.
                    keyIterator.remove();
                }
            }
        }
    }

    public static ETARouteMetricsCache getETARouteMetricsCache()
    {
        // Created on first use; later calls return the same object and its in-memory entries.
        if(instance == null) {
            instance = new ETARouteMetricsCache();
        }
        return instance;
    }

    public void getRouteMetrics(long rideId, String scope,long rideRouteId, Date startTime, String vehicleType,
                                double startLatitude, double startLongitude, double endLatitude, double endLongitude,String useRoad,
                                boolean forceSync, ETARouteMetricsCacheDataReceiver receiver)
    {
        Log.i("com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache", "getRouteMetrics for " + rideId + "," + useRoad);

        // Both points must pass the Indian lat/lng check; otherwise the receiver gets a failure
        // with a null error and no request is made.
        if(!LocationClientUtils.isValidIndianLatLng(startLatitude, startLongitude)
                || !LocationClientUtils.isValidIndianLatLng(endLatitude, endLongitude))
        {
            //invalid rl latitude or user latitude
            receiver.receiveDataFromCacheFailed(null);
            return;
        }
        String cacheKey = buildCacheKey(rideId, scope, endLatitude, endLongitude);
        ETAResponse response = etaCache.get(cacheKey);
        // An entry missing from memory is looked up in shared preferences. A hit there is used for
        // this call but is not put into the map.
        if(response == null )
        {
            response = (ETAResponse) SharedPreferencesHelper.getObjectFromAppSharedPreferences(ETAResponse.class,cacheKey,
                    QuickRideApplication.getInstance());

        }

        if(response != null) {
            // A stored response younger than 45000 ms is delivered straight away only when
            // forceSync is set; in every other case control goes on to the server path.
            if ((System.currentTimeMillis() - response.getLastUpdated()) < (45 * 1000))  {
                if (forceSync) {
                    // Null route id and duration on the cached object are set to 0 in place, so
                    // later reads of the same entry also see 0.
                    if (response.getRouteId() == null)
                        response.setRouteId(0L);
                    if (response.getTimeTakenInSec() == null)
                        response.setTimeTakenInSec(0L);
                    RouteMetrics routeMetrics = buildRouteMetrics(startLatitude, startLongitude, response);
                    long etaRouteId = response.getRouteId() != null ? response.getRouteId() : 0L;
                    receiver.receiveDataFromCacheSucceed(routeMetrics, etaRouteId);
                    return;
                }
            }
        }

        // The check is by ride id alone, so a call for the same ride with another scope or end
        // point while a request is pending returns without calling its receiver.
        if(pendingRequestIds.contains(rideId))
            return;
        Log.i("com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache", "getRouteMetricsFromServer for " + rideId + "," + useRoad);
        pendingRequestIds.add(rideId);
        long prevRouteId = 0L;
        // The previous route id is sent only when it is positive; otherwise 0 is sent.
        if(response != null && response.getRouteId() != null && response.getRouteId() > 0 )
            prevRouteId = response.getRouteId();
        ETACallback callback = new ETACallback(rideId, cacheKey, startLatitude, startLongitude, receiver);
        // Building the object sends the request. The instance is not kept, and results reach the
        // receiver only through ETACallback.
        new GetETAForSinglePickupAndDropRetrofit(rideId, prevRouteId, rideRouteId,
                startTime,  vehicleType, startLatitude, startLongitude, endLatitude,
                endLongitude,useRoad, callback);
    }

    public RouteMetrics getRouteMetricsFromCache(long rideId,
                                                 String scope,
                                                 double endLatitude,
                                                 double endLongitude){
        String cacheKey = buildCacheKey(rideId, scope, endLatitude, endLongitude);
        ETAResponse response = etaCache.get(cacheKey);
        // Passes the end point where the other callers pass the start point, so the from
        // coordinates here equal the key's end point; a missing entry gives null.
        RouteMetrics routeMetrics = buildRouteMetrics(endLatitude, endLongitude, response);
        return routeMetrics;
    }

    public static String buildCacheKey(long rideId, String scope, double endLatitude, double endLongitude)
    {
        // Doubles are printed with Double.toString, so ride 42, scope x and end point 12.9, 77.6
        // give eta_response_42:x:12.9:77.6. The prefix is what the constructor loads by.
        return "eta_response_"+rideId+":"+scope+":"+endLatitude+":"+endLongitude;
    }

    public static RouteMetrics buildRouteMetrics(double endLatitude, double endLongitude, ETAResponse response) {
        if(response == null)
            return null;

        RouteMetrics routeMetrics = new RouteMetrics();
        // getRouteMetricsFromCache passes the end point here, while getRouteMetrics and the server
        // callback pass the start point.
        routeMetrics.setFromLat(endLatitude);
        routeMetrics.setFromLng(endLongitude);

        // Distance arrives in kilometres and is stored in metres, so 2.5 becomes 2500.0. When it
        // is null, the route distance is left unset.
        if(response.getDistanceInKM() != null)
            routeMetrics.setRouteDistance(response.getDistanceInKM() * 1000.0);
        routeMetrics.setToLat(response.getDestination().getLatitude());
        routeMetrics.setToLng(response.getDestination().getLongitude());
        routeMetrics.setOverViewPolyline(response.getOverViewPolyline());
        routeMetrics.setError(response.getError());
        if(response.getTimeTakenInSec() != null) {
            // Seconds become whole minutes by integer division, so 150 gives 2; both duration
            // fields get the same value.
            routeMetrics.setJourneyDuration((int)(response.getTimeTakenInSec()/60));
            routeMetrics.setJourneyDurationInTraffic((int)(response.getTimeTakenInSec()/60));
        }
        // Set to response time, not build time, so CustomETAView sees the age of the response
        // the metrics were built from.
        routeMetrics.setCreationTimeMillis(response.getLastUpdated());
        return routeMetrics;
    }

    /**
     * Bound to one server request, it remembers which ride, cache key, start point and receiver
     * the answer belongs to.
     */
    class ETACallback implements GetETAForSinglePickupAndDropRetrofit.GetETAForSinglePickupAndDropCallback {
        private final long rl;
        private final String cacheKey;
        private final double startLatitude;
        private final double startLongitude;
        private final ETARouteMetricsCacheDataReceiver receiver;

        ETACallback(long rl, String cacheKey, double startLatitude, double startLongitude,
                    ETARouteMetricsCacheDataReceiver receiver) {
            this.rl = rl;
            this.cacheKey = cacheKey;
            this.startLatitude = startLatitude;
            this.startLongitude = startLongitude;
            this.receiver = receiver;
        }

        @Override
        public void receiveETAForSinglePickupAndDrop(ETAResponse etaResponse) {
            if(etaResponse.getRouteId() == null)
                etaResponse.setRouteId(0L);
            if(etaResponse.getTimeTakenInSec() == null)
                etaResponse.setTimeTakenInSec(0L);

            // The ride id is freed before storing, so a new request for that ride can start as
            // soon as this one finishes.
            pendingRequestIds.remove(rl);

            etaCache.put(cacheKey, etaResponse);
            // Written to both stores under the same key, so a newly built cache reloads it and
            // getRouteMetricsFromCache can find it.
            SharedPreferencesHelper.storeObjInAppSharedPreferences(etaResponse, cacheKey, QuickRideApplication.getInstance());

            RouteMetrics routeMetrics = buildRouteMetrics(startLatitude, startLongitude, etaResponse);
            long rightRid = etaResponse.getRouteId() != null ? etaResponse.getRouteId() : 0L;
            receiver.receiveDataFromCacheSucceed(routeMetrics, rightRid);
        }

        @Override
        public void receiveETAForSinglePickupAndDropFailed(Throwable error) {
            // Nothing is cached on failure; any earlier entry under the key stays.
            pendingRequestIds.remove(rl);
            receiver.receiveDataFromCacheFailed(error);
        }
    }
}
