/*
 * Finds the part of a rider's route between a start point and an end point on a background thread,
 * and hands the points and their distance to a receiver. doInBackground first tries the route path
 * data cached in MyActiveRidesCache and searches it for both points. It falls back to clipping the
 * rider ride's polyline through computeMatchedPathDistance. matchedPath and totalDistance are
 * shared fields: they are written in the background and read in onPostExecute on the main thread.
 * On any failure the receiver still gets whatever was computed, at worst an empty list and zero.
 */
package com.syvitia.quickride.androidapp.util;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.routematch.MatchedDistance;
import com.syvitia.quickride.util.routematch.StartAndEndPointSearchOnRoute;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RidePathRetrievalFromScheduledRouteAsyncTask extends AsyncTask<Void,Void,Void> {

    public final RiderRide riderRide;
    public final LatLng startPoint;
    public final LatLng endPoint;
    public final MatchedRidePathReceiver receiver;
    /**
     * Starts empty. The fallback replaces it outright, while the cached-route branch appends to
     * it, so that branch relies on it still being empty.
     */
    public List<LatLng> matchedPath = new ArrayList<>(2);
    public double totalDistance;

    /**
     * Decodes the rider ride's polyline through RouteClientCache, keeps the points matched between
     * start and end within the 0.03 threshold, and sums the distance between consecutive points.
     */
    public final void computeMatchedPathDistance() {
        List<LatLng> routeLatLngs = RouteClientCache.getInstance().getLatLngListForPolyline(riderRide.getRoutePathPolyline());

        matchedPath = LocationClientUtils.getMatchedRouteLatLngWithInThreshold(startPoint, endPoint, routeLatLngs, 0.03);

        // With fewer than 3 points the distance stays 0 while matchedPath is kept. The first pass
        // measures point 0 against itself and adds nothing. Example: P0, P1, P2 gives d(P0,P1)
        // plus d(P1,P2).
        if (matchedPath.size() >= 3) {
            LatLng previousLL = matchedPath.get(0);
            for (LatLng ll : matchedPath) {
                totalDistance += LocationUtils.getDistance(previousLL.latitude, previousLL.longitude, ll.latitude, ll.longitude);
                previousLL = ll;
            }
        }
    }

    public interface MatchedRidePathReceiver {

        void receiveMatchedPath(List<LatLng> matchedPath, double totalDistance);
    }

    public RidePathRetrievalFromScheduledRouteAsyncTask(RiderRide riderRide, LatLng startPoint, LatLng endPoint, MatchedRidePathReceiver matchedRidePathReceiver) {
        this.riderRide = riderRide;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.receiver = matchedRidePathReceiver;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            // Override matched path with matched path from schedule route
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // Looks up cached detail info by the rider ride's id; without stored route path data,
            // control goes to the polyline fallback.
            RideDetailInfo rideDetailInfo = myActiveRidesCache.getRideDetailInfoIfExist(riderRide.getId());
            if (rideDetailInfo == null || rideDetailInfo.getRiderRideRoutePathData() == null) {
                computeMatchedPathDistance();
            } else {
                // Find if sub route of scheduled route between start and end point matches
                RoutePathData routePathData = rideDetailInfo.getRiderRideRoutePathData();
                // Converts both points to the domain LatLng type that the route search takes.
                StartAndEndPointSearchOnRoute startAndEndPointSearchOnRoute = new StartAndEndPointSearchOnRoute(routePathData, new com.syvitia.quickride.domain.model.LatLng(startPoint.latitude, startPoint.longitude) , new com.syvitia.quickride.domain.model.LatLng(endPoint.latitude, endPoint.longitude), 0.03, -1.0, null);
                startAndEndPointSearchOnRoute.performSearch();
                // If the route does not contain both points, matchedPath stays empty and the
                // distance stays 0.
                if (startAndEndPointSearchOnRoute.doesRouteContainBothStartAndEndLocations()) {
                    MatchedDistance matchedDistance = startAndEndPointSearchOnRoute.getRouteDistanceBetweenMatchedPoints();
                    if (matchedDistance != null) {
                        // The distance comes from the search itself and is not recomputed after
                        // the end nodes are swapped below.
                        totalDistance = matchedDistance.getTotalMatchedDistance();
                    }
                    List<com.syvitia.quickride.domain.model.LatLng> matchedLatlngsBetweenPointsOnRoute = startAndEndPointSearchOnRoute.getMatchedLatlngsBetweenPointsOnRoute();
                    if (matchedLatlngsBetweenPointsOnRoute.size() >= 3) {      // Replace the first and last matched nodes with the exact start and end points
                        for (com.syvitia.quickride.domain.model.LatLng latLng : matchedLatlngsBetweenPointsOnRoute) {
                            matchedPath.add(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                        }
                        // Example: route nodes A, B, C, D become start, B, C, end. With exactly 3
                        // nodes, A, B, C become start, B, end.
                        matchedPath.remove(0);
                        matchedPath.add(0, startPoint);
                        matchedPath.remove(matchedPath.size() - 1);
                        matchedPath.add(endPoint);
                    }
                }
            }
        } catch (Throwable e) {
            // Catching Throwable means onPostExecute still runs and delivers the partial results.
            Log.e(RidePathRetrievalFromScheduledRouteAsyncTask.class.getName(), "doInBackground failed", e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs on the main thread and passes the same list instance the task filled. receiver must
        // be non-null.
        receiver.receiveMatchedPath(matchedPath, totalDistance);
    }
}
