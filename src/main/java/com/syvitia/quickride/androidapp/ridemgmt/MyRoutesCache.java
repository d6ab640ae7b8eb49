/*
 * Caches ride routes and walking routes for pairs of start and end coordinates, both in memory and
 * through MyRoutesCachePersistenceHelper, and fetches them from the network on a miss. Each lookup
 * rounds the coordinates toward zero with round and builds a text key with getCacheKey, at four
 * decimals for ride routes and five for walking routes. It then tries the in-memory LRUCache, then
 * persistence, then a request. A caller who misses while a pending receiver set already exists for
 * the key is added to that set instead of starting another request. The request's callback stores
 * the result, then notifies and clears that set. One shared instance is reached through
 * getInstance.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRoutesCachePersistenceHelper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.WalkDirectionRetrievalRetrofit;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.util.LocationUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.RideRouteComparator;

public class MyRoutesCache {

    /**
     * Lower bound on the LocationUtils.getDistance value between start and end;
     * validateRoutePreConditions rejects any pair below it.
     */
    public static final double minimumDisplacementBetweenStartAndEnd = 0.7;
    public static MyRoutesCache instance;

    /**
     * Ride routes keyed by getCacheKey at four decimals; a key holds every route saved for that
     * rounded start and end, whatever its type or waypoints.
     */
    public final LRUCache<String, List<RideRoute>> userRoutesCache;
    /**
     * Walking routes keyed at five decimals, one route per key.
     */
    public final LRUCache<String, RideRoute> walkRoutesCache;
    /**
     * Receivers waiting on a getUserRoutes request, keyed by the plain four-decimal key; filled
     * when addPendingRouteReceiver is called with true.
     */
    public final LRUCache<String, Set<RouteRetrofit.RouteReceiver>> pendingRouteReceivers;
    /**
     * Receivers waiting on a single-route getUserRoute request, keyed by the four-decimal key plus
     * " | " and the waypoint string, so the same points with other waypoints wait separately;
     * filled when addPendingRouteReceiver is called with false.
     */
    public final LRUCache<String, Set<RouteRetrofit.RouteReceiver>> pendingMainRouteReceivers;
    /**
     * Receivers waiting on a walking-route request, keyed at five decimals; add and notify both
     * synchronize on this instance.
     */
    public final LRUCache<String, Set<RouteRetrofit.RouteReceiver>> pendingWalkReceivers;
    public final MyRoutesCachePersistenceHelper persistenceHelper;

    public MyRoutesCache() {
        this.userRoutesCache = new LRUCache<>(100);
        this.walkRoutesCache = new LRUCache<>(16);
        this.pendingRouteReceivers = new LRUCache<>(100);
        this.pendingMainRouteReceivers = new LRUCache<>(100);
        this.pendingWalkReceivers = new LRUCache<>(16);
        // QuickRideApplication must already be set up before the first getInstance call, since its
        // application context is taken here.
        this.persistenceHelper = new MyRoutesCachePersistenceHelper(QuickRideApplication.getInstance().getApplicationContext());
    }

    public static MyRoutesCache getInstance() {
        // Created on the first call; later calls return the same instance.
        if (instance == null) {
            instance = new MyRoutesCache();
        }
        return instance;
    }

    public void saveUserRoute(RideRoute route) {
        // Keyed by the route's own coordinates at four decimals, so lookups find it from any
        // request coordinates that round to the same values. A route saved twice is appended
        // twice.
        String cacheKey = getCacheKey(route.getFromLatitude(), route.getFromLongitude(), route.getToLatitude(), route.getToLongitude(), 4);
        List<RideRoute> routes = userRoutesCache.get(cacheKey);
        if (routes == null) {
            routes = new ArrayList<>();
        }
        routes.add(route);
        // Written to persistence before the in-memory put; putting the list again also stores the
        // newly created list when this is the first route for the key.
        persistenceHelper.saveRoute(route);
        userRoutesCache.put(cacheKey, routes);
    }

    public RideRoute getUserRoute(long routeId) {
        // Scans every in-memory list linearly, since the cache is keyed by coordinates rather than
        // route id; persistence is queried only when nothing matches.
        for (List<RideRoute> userRoutes : userRoutesCache.getCache().values()) {
            for (RideRoute route : userRoutes) {
                if (route.getRouteId() == routeId) {
                    return route;
                }
            }
        }
        return persistenceHelper.getRoute(routeId);
    }

    // Returns the route matching the given waypoints (or the default/main route), fetching it when not cached
    public void getUserRoute(long rideId, String rideType, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude,
                             List<Location> waypointsList, boolean isForRider, AppCompatActivity context, boolean saveInPersistentCache,
                             RouteRetrofit.RouteReceiver routeReceiver) {

        // The helper returns true when the points are too close, or when the distance is NaN, so
        // true means reject: the receiver gets error code 2634 and no request is made.
        if (validateRoutePreConditions(fromLatitude, fromLongitude, toLatitude, toLongitude)) {
            com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error(2634, "Distance is very less to find routes", "Please check with valid details");
            RideManagementException ex = new RideManagementException(error);
            routeReceiver.receiveRouteFailed(ex);
            return;
        }

        // Example: from 12.971689, 77.594563 to 12.935223, 77.624479 gives the key "12.9716,
        // 77.5945 : 12.9352, 77.6244". An empty in-memory list counts as a miss, and persistence
        // is then queried with the same rounded values.
        String cacheKey = getCacheKey(fromLatitude, fromLongitude, toLatitude, toLongitude, 4);
        List<RideRoute> routes = userRoutesCache.get(cacheKey);
        if (routes == null || routes.isEmpty()) {
            routes = persistenceHelper.getAvailableRoutes(round(fromLatitude, 4), round(fromLongitude, 4),round(toLatitude, 4), round(toLongitude, 4));
        }
        // Routes found in persistence are copied into memory so the next lookup for this key skips
        // persistence.
        if (routes != null && !routes.isEmpty()) {
            userRoutesCache.put(cacheKey,routes);
        }
        // When waypoints are given, only a route whose stored JSON waypoints reformat to the same
        // string, case ignored, matches; otherwise the first Default or Main route in list order
        // wins.
        String waypoints = LocationUtils.prepareWayPointString(waypointsList);
        RideRoute route = null;
        if (routes != null && !routes.isEmpty()) {
            for (RideRoute r : routes) {
                // A null string, an empty string or the literal text "null" all mean no waypoints.
                if (waypoints != null && !waypoints.isEmpty() && !waypoints.equalsIgnoreCase("null")) {
                    if (waypoints.equalsIgnoreCase(getWayPointsString(r.getWaypoints()))) {
                        route = r;
                        break;
                    }
                } else if ("Default".equalsIgnoreCase(r.getRouteType()) || "Main".equalsIgnoreCase(r.getRouteType())) {
                    route = r;
                    break;
                }
            }
        }
        if (route != null) {
            List<RideRoute> availableRoutes = new ArrayList<>();
            availableRoutes.add(route);
            routeReceiver.receiveRoute(availableRoutes);
        } else {
            // The waypoint string keeps requests for the same points with different waypoints from
            // sharing one pending set; a null string becomes the text null in the key.
            String pendingKey = cacheKey + " | " + waypoints;
            // An existing set means a request for this key is in flight, so the receiver only
            // joins it; otherwise the receiver is registered before the request starts so the
            // callback finds it.
            if (pendingMainRouteReceivers.get(pendingKey) != null) {
                addPendingRouteReceiver(pendingKey, false, routeReceiver);
            } else {
                addPendingRouteReceiver(pendingKey, false, routeReceiver);
                new RouteRetrofit(rideType,rideId,fromLatitude, fromLongitude, toLatitude, toLongitude, waypointsList, false, context,
                        isForRider, new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> routes) {
                        RideRoute primaryRoute = routes.get(0);
                        // Only the first returned route is stored. It is persisted and cached when
                        // the caller asked for persistence or when it has no waypoints, so a
                        // waypoint route fetched without saveInPersistentCache is not cached and
                        // the next call fetches it again.
                        if (saveInPersistentCache || primaryRoute.getWaypoints() == null || primaryRoute.getWaypoints().isEmpty() || primaryRoute.getWaypoints().equalsIgnoreCase("null")) {
                            saveUserRoute(primaryRoute);
                        }
                        // Every waiting receiver gets the full list returned by the request, not
                        // just the primary route.
                        notifyPendingMainRouteReceivers(MyRoutesCache.this,pendingKey, routes, null);
                    }

                    @Override
                    public void receiveRouteFailed(Throwable t) {
                        notifyPendingMainRouteReceivers(MyRoutesCache.this,pendingKey, null, t);
                    }
                });
            }
        }
    }

    public void getUserRouteAsysnc(long routeId, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude, String fromAddress, String toAddress, String wayPoints, AppCompatActivity context,GetRideRouteRetrofit.RideRouteReceiver routeReceiver) {

        // Memory and then persistence are checked by route id before going to the network.
        RideRoute route = getUserRoute(routeId);
        if(route != null){
            routeReceiver.receiveRideRoute(route);
        }else{
            new GetRideRouteRetrofit(routeId,fromLatitude,fromLongitude,toLatitude,toLongitude,fromAddress,toAddress,wayPoints,context,false, new GetRideRouteRetrofit.RideRouteReceiver() {
                @Override
                public void receiveRideRoute(RideRoute route) {
                    // A response with all four coordinates at zero is treated as a failure, so
                    // such a route is not cached.
                    if(route != null && (route.getFromLatitude() != 0 || route.getFromLongitude() != 0 || route.getToLatitude() != 0 || route.getToLongitude() != 0)){
                        saveUserRoute(route);
                        routeReceiver.receiveRideRoute(route);
                        return;
                    }
                    routeReceiver.receiveRideRouteFailed();
                }

                @Override
                public void receiveRideRouteFailed() {
                    routeReceiver.receiveRideRouteFailed();
                }
            });
        }

    }

    // Returns the cached routes when a main route is among them, otherwise fetches all routes for these points
    public void getUserRoutes(long rideId, String rideType, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude,
                              boolean isForRider, Context context, RouteRetrofit.RouteReceiver routeReceiver) {

        if (validateRoutePreConditions(fromLatitude, fromLongitude, toLatitude, toLongitude)) {
            com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error(2634, "Distance is very less to find routes", "Please check with valid details");
            RideManagementException ex = new RideManagementException(error);
            // Unlike getUserRoute, this also reports the error through ErrorProcessUtil, but only
            // when the context is an activity.
            if (context instanceof AppCompatActivity) {
                ErrorProcessUtil.processException((AppCompatActivity) context, ex, false, null);
            }
            routeReceiver.receiveRouteFailed(ex);
            return;
        }
        String cacheKey = getCacheKey(fromLatitude, fromLongitude, toLatitude, toLongitude, 4);
        List<RideRoute> routes = userRoutesCache.get(cacheKey);
        if (routes == null || routes.isEmpty()) {
            routes = persistenceHelper.getAvailableRoutes(round(fromLatitude, 4), round(fromLongitude, 4),round(toLatitude, 4), round(toLongitude, 4));
        }
        // Only a route of type Main counts here; a key holding just Default or Custom routes still
        // triggers a fetch.
        boolean mainRouteFound = false;
        if (routes != null) {
            for (RideRoute r : routes) {
                if ("Main".equalsIgnoreCase(r.getRouteType())) {
                    mainRouteFound = true;
                    break;
                }
            }
        }
        if (mainRouteFound) {
            // The whole cached list, the main route and its alternatives, goes to the receiver.
            userRoutesCache.put(cacheKey,routes);
            routeReceiver.receiveRoute(routes);
        } else {
            // Same join-or-start pattern as getUserRoute, but on pendingRouteReceivers and with
            // the key that has no waypoint suffix.
            if (pendingRouteReceivers.get(cacheKey) != null) {
                addPendingRouteReceiver(cacheKey, true, routeReceiver);
            } else {
                addPendingRouteReceiver(cacheKey, true, routeReceiver);
                new RouteRetrofit(rideType, rideId, fromLatitude, fromLongitude, toLatitude, toLongitude, null, true, context,
                        isForRider, new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> routes) {
                        if (routes != null && !routes.isEmpty()) {
                            RideRoute route = routes.get(0);
                            // Results are stored under the key built from the first returned
                            // route's coordinates, which can differ from the request key if the
                            // response coordinates round differently, yet receivers are notified
                            // under the request key. New routes are appended to any list already
                            // there, so earlier routes for the key are kept, and all of them are
                            // persisted in one bulk call.
                            String key = getCacheKey(route.getFromLatitude(), route.getFromLongitude(), route.getToLatitude(), route.getToLongitude(), 4);
                            List<RideRoute> cachedRoutes = userRoutesCache.get(key);
                            if (cachedRoutes == null) {
                                cachedRoutes = new ArrayList<>();
                            }
                            cachedRoutes.addAll(routes);
                            persistenceHelper.saveRoutesInBulk(routes);
                            userRoutesCache.put(key, cachedRoutes);
                        }
                        notifyPendingRouteReceivers(MyRoutesCache.this,cacheKey, routes, null);
                    }

                    @Override
                    public void receiveRouteFailed(Throwable t) {
                        notifyPendingRouteReceivers(MyRoutesCache.this,cacheKey, null, t);
                    }
                });
            }
        }
    }

    // Looks up the walking route in memory, then in persistence, and fetches it otherwise
    public void getWalkRoute(long rideId, String rideType, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude, AppCompatActivity appCompatActivity,
                             RouteRetrofit.RouteReceiver routeReceiver) {
        // Walking routes use five decimals, so for example 12.9716894 and 12.9716812 both become
        // 12.97168 and share a key.
        String cacheKey = getCacheKey(fromLatitude, fromLongitude, toLatitude, toLongitude, 5);
        RideRoute route = walkRoutesCache.get(cacheKey);
        if (route != null) {
            // A hit in memory or in persistence refreshes the stored last-used time of that route.
            persistenceHelper.updateLastUsedTime(route.getRouteId());
            List<RideRoute> rideRoutes = new ArrayList<>(1);
            rideRoutes.add(route);
            routeReceiver.receiveRoute(rideRoutes);
            return;
        }
        route = persistenceHelper.getWalkingPath(round(fromLatitude, 5), round(fromLongitude, 5), round(toLatitude, 5), round(toLongitude, 5));
        if (route != null) {
            walkRoutesCache.put(cacheKey, route);
            persistenceHelper.updateLastUsedTime(route.getRouteId());
            List<RideRoute> rideRoutes = new ArrayList<>(1);
            rideRoutes.add(route);
            routeReceiver.receiveRoute(rideRoutes);
            return;
        }
        if (pendingWalkReceivers.get(cacheKey) != null) {
            addPendingWalkReceiver(cacheKey, routeReceiver);
        } else {
            addPendingWalkReceiver(cacheKey, routeReceiver);
            // The receiver is registered before the request is built and getWalkPathFromOpenStreet
            // is called, so the response finds a pending set to notify.
            WalkDirectionRetrievalRetrofit directionRetrofit = new WalkDirectionRetrievalRetrofit(rideType,rideId,fromLatitude, fromLongitude, toLatitude, toLongitude,
                    new WalkDirectionRetrievalRetrofit.ResponseReceiver() {
                        @Override
                        public void receiveResponse(RideRoute walkingRoute) {
                            if (walkingRoute != null) {
                                // The route id is set to the current time in milliseconds, and the
                                // coordinates are rounded to five decimals so that a later
                                // getWalkingPath lookup with rounded request coordinates can match
                                // the saved path.
                                walkingRoute.setRouteId(new Date().getTime());
                                walkingRoute.setFromLatitude(round(walkingRoute.getFromLatitude(), 5));
                                walkingRoute.setFromLongitude(round(walkingRoute.getFromLongitude(), 5));
                                walkingRoute.setToLatitude(round(walkingRoute.getToLatitude(), 5));
                                walkingRoute.setToLongitude(round(walkingRoute.getToLongitude(), 5));
                                persistenceHelper.saveWalkingPath(walkingRoute);
                                walkRoutesCache.put(cacheKey, walkingRoute);
                                notifyPendingWalkReceivers(MyRoutesCache.this,cacheKey, walkingRoute, null);
                            } else {
                                // A null response becomes a RideManagementException with code 400,
                                // delivered to every waiting receiver.
                                com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error(400, 400,
                                        "Getting direction from google failed", "Getting routes failed due to server internal error", null);
                                notifyPendingWalkReceivers(MyRoutesCache.this,cacheKey, null, new RideManagementException(error));
                            }
                        }
                    });
            directionRetrofit.getWalkPathFromOpenStreet();
        }
    }

    public static void notifyPendingRouteReceivers(MyRoutesCache routesCacheInstance, String cacheKey, List<RideRoute> routes, Throwable t) {
        // Iterates over a copy of the set, so receivers registering during callbacks do not change
        // the set being walked. Each receiver gets its own copy of the route list. A throw from
        // one receiver is logged and the rest are still notified. The key is removed afterwards,
        // so the next miss starts a new request.
        Set<RouteRetrofit.RouteReceiver> routeReceivers = new HashSet<>(routesCacheInstance.pendingRouteReceivers.get(cacheKey));
        if (!routeReceivers.isEmpty()) {
            for (RouteRetrofit.RouteReceiver receiver : routeReceivers) {
                try {
                    if (routes != null) {
                        receiver.receiveRoute(new ArrayList<>(routes));
                    } else {
                        receiver.receiveRouteFailed(t);
                    }
                } catch (Throwable e) {
                    ErrorLogger.e("process pending request failed", e, "com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache");
                }
            }
            routesCacheInstance.pendingRouteReceivers.remove(cacheKey);
        }
    }

    /**
     * true selects pendingRouteReceivers (getUserRoutes) and false selects
     * pendingMainRouteReceivers (getUserRoute); both are HashSets, so the same receiver object
     * added twice is notified once.
     */
    public final void addPendingRouteReceiver(String cacheKey, boolean useForMainRoute, RouteRetrofit.RouteReceiver routeReceiver) {
        Set<RouteRetrofit.RouteReceiver> receivers;
        if(useForMainRoute){
            receivers = pendingRouteReceivers.get(cacheKey);
            if (receivers == null) {
                receivers = new HashSet<>();
            }
            receivers.add(routeReceiver);
            pendingRouteReceivers.put(cacheKey, receivers);
        }else {
            receivers = pendingMainRouteReceivers.get(cacheKey);
            if (receivers == null) {
                receivers = new HashSet<>();
            }
            receivers.add(routeReceiver);
            pendingMainRouteReceivers.put(cacheKey, receivers);
        }
    }

    public static void notifyPendingMainRouteReceivers(MyRoutesCache routesCacheInstance, String cacheKey, List<RideRoute> routes, Throwable t) {
        // Unlike notifyPendingRouteReceivers, this tolerates a missing set, and all receivers
        // share one routes list instance.
        if (routesCacheInstance.pendingMainRouteReceivers.get(cacheKey) != null) {
            Set<RouteRetrofit.RouteReceiver> routeReceivers = new HashSet<>(routesCacheInstance.pendingMainRouteReceivers.get(cacheKey));
            if (!routeReceivers.isEmpty()) {
                for (RouteRetrofit.RouteReceiver receiver : routeReceivers) {
                    try {
                        if (routes != null) {
                            receiver.receiveRoute(routes);
                        } else {
                            receiver.receiveRouteFailed(t);
                        }
                    } catch (Throwable e) {
                        ErrorLogger.e("process pending request failed", e, "com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache");
                    }
                }
                routesCacheInstance.pendingMainRouteReceivers.remove(cacheKey);
            }
        }
    }


    /**
     * Joins the four rounded values as "fromLat, fromLng : toLat, toLng"; with precisionDigits
     * below zero the values are used unrounded.
     */
    public static String getCacheKey(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude, int precisionDigits) {
        StringBuilder key = new StringBuilder(64);
        key.append(round(fromLatitude, precisionDigits)).append(", ").append(round(fromLongitude, precisionDigits)).append(" : ")
                .append(round(toLatitude, precisionDigits)).append(", ").append(round(toLongitude, precisionDigits));
        return key.toString();
    }


    // Truncates toward zero to the given number of decimal places
    public static double round(double value, int places) {
        // A negative place count returns the value untouched.
        if (places < 0) {
            return value;
        }

        // Positive values round down and zero or negative values round up, which truncates toward
        // zero: with 4 places, 12.97168 gives 12.9716 and -77.59459 gives -77.5945. String.valueOf
        // makes BigDecimal start from the shortest decimal text of the double, not its binary
        // expansion.
        if(value > 0){
            BigDecimal bd = new BigDecimal(String.valueOf(value));
            bd = bd.setScale(places, BigDecimal.ROUND_FLOOR);
            return bd.doubleValue();
        }else {
            BigDecimal bd = new BigDecimal(String.valueOf(value));
            bd = bd.setScale(places, BigDecimal.ROUND_CEILING);
            return bd.doubleValue();
        }
    }

    public static boolean validateRoutePreConditions(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        double displacement = LocationUtils.getDistance(fromLatitude, fromLongitude, toLatitude, toLongitude);
        // True means the points are too close and the route request should be refused.
        return !(displacement >= minimumDisplacementBetweenStartAndEnd);
    }

    public final void addPendingWalkReceiver(String cacheKey, RouteRetrofit.RouteReceiver routeReceiver) {
        // Synchronizes on this instance, the same monitor that notifyPendingWalkReceivers takes
        // while notifying and removing.
        synchronized (this) {
            Set<RouteRetrofit.RouteReceiver> receivers = pendingWalkReceivers.get(cacheKey);
            if (receivers == null) {
                receivers = new HashSet<>();
            }
            receivers.add(routeReceiver);
            pendingWalkReceivers.put(cacheKey, receivers);
        }
    }

    public static void notifyPendingWalkReceivers(MyRoutesCache routesCacheInstance, String cacheKey, RideRoute route, RideManagementException ex) {
        // The set is read before the lock is taken, and notification and removal happen under it.
        // Both branches deliver the same outcome to every receiver and log any throw per receiver.
        Set<RouteRetrofit.RouteReceiver> routeReceivers = routesCacheInstance.pendingWalkReceivers.get(cacheKey);
        if (routeReceivers != null && !routeReceivers.isEmpty()) {
            synchronized (routesCacheInstance) {
                if (route != null) {
                    List<RideRoute> rideRoutes = new ArrayList<>(1);
                    rideRoutes.add(route);

                    for (RouteRetrofit.RouteReceiver receiver : routeReceivers) {
                        try {
                            receiver.receiveRoute(rideRoutes);
                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache", "processPendingWalkRoutesRequest", e);
                        }
                    }
                } else {
                    for (RouteRetrofit.RouteReceiver receiver : routeReceivers) {
                        try {
                            receiver.receiveRouteFailed(ex);
                        } catch (Throwable e) {
                            Log.e("com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache", "processPendingWalkRoutesRequest", e);
                        }
                    }
                }
                routesCacheInstance.pendingWalkReceivers.remove(cacheKey);
            }
        }
    }

    public static String getWayPointsString(String wayPointsJsonString) {
        // Parses the stored JSON waypoints into Location objects and formats them again with
        // prepareWayPointString, so stored waypoints compare in the same format as the request's;
        // unparseable or empty input gives an empty string.
        List<Object> locationList = ParsingUtils.getListObjectForJsonString(Location.class, wayPointsJsonString);
        List<Location> wayPoints = new ArrayList<>();
        if (locationList != null && locationList.size() != 0) {
            wayPoints.addAll((List<Location>) (List) locationList);
            return LocationUtils.prepareWayPointString(wayPoints);
        }
        return "";
    }

    // Drops routes without a polyline and duplicates; custom routes are dropped when more than three remain
    public static List<RideRoute> cleanupRoutes(List<RideRoute> routes) {
        List<RideRoute> nonDuplicateRoutes = new ArrayList<>();
        // Sorts the caller's list in place with RideRouteComparator before filtering, so among
        // routes that share a polyline, the one first in sort order is kept.
        Collections.sort(routes, new RideRouteComparator(1));
        for (RideRoute ridePath : routes) {
            // Routes with no overview polyline are dropped.
            if(StringUtils.isEmpty(ridePath.getOverviewPolyline())){
                continue;
            }

            boolean pathAlreadyExists = false;
            for (RideRoute addedPath : nonDuplicateRoutes) {
                if (addedPath.getOverviewPolyline().equals(ridePath.getOverviewPolyline())) {
                    pathAlreadyExists = true;
                    break;
                }
            }
            if (!pathAlreadyExists) {
                nonDuplicateRoutes.add(ridePath);
            }
        }
        // The input list is cleared. It is refilled and returned only when more than three
        // distinct routes remain; otherwise it is left empty and a new list is returned. Example:
        // five distinct routes, two of them Custom, return the other three, while three distinct
        // routes return all three, Custom included.
        routes.clear();
        if (nonDuplicateRoutes.size() > 3) {
            for (RideRoute r : nonDuplicateRoutes) {
                if(!r.getRouteType().equalsIgnoreCase("Custom")){
                    routes.add(r);
                }
            }
            return routes;
        }
        return new ArrayList<>(nonDuplicateRoutes);
    }
}
