/*
 * Measures distances along a route made of ordered RouteSteps. Each step's stored distance is
 * divided by 1000 so it can be added to LocationUtils.getDistance results, and RouteCache turns
 * each step's polyline into a list of points. Steps that hold no matched point count in full,
 * while a step holding one is walked point by point up to it. The MatchedDistance results are
 * rounded to two decimals. The last method instead gathers the points between two matches.
 */
package com.syvitia.quickride.util.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.syvitia.quickride.domain.model.route.RouteStep;
import com.syvitia.quickride.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchedRouteDistanceCalculator {

    /**
     * Picks the point nearest to (startLat, startLong) among points within 0.1 on every step. It
     * returns the stored distances of all earlier steps plus the polyline length of the matched
     * step up to that point. If no point qualifies, matchedStepIndex stays 0 and matchedLatLng
     * stays null.
     */
    public static double geExactDistanceBetweenStartAndPickup(double startLat, double startLong, double endLat, double endLong,
                                                           List<RouteStep> routeSteps) {

        int matchedStepIndex = 0;
        double minDistance = 0.0;
        boolean distanceFound = false;
        LatLng matchedLatLng = null;
        int stepIndex = 0;
        for(RouteStep step : routeSteps){
            List<LatLng> devicePts = RouteCache.getInstance().getLatLngListForPolyline(step.getPolyline(), 30000);
            for (LatLng latLng : devicePts) {
                double distance = LocationUtils.getDistance(startLat, startLong, latLng.getLatitude(), latLng.getLongitude());
                // Only a strictly smaller distance replaces the best match, so on a tie the
                // earliest point in route order wins.
                if(distance <= 0.1) {
                    if (!distanceFound || distance < minDistance) {
                        distanceFound = true;
                        minDistance = distance;
                        matchedStepIndex = stepIndex;
                        matchedLatLng = latLng;
                    }
                }
            }
            stepIndex++;
        }

        double startLatLongDistance = 0.0;
        for(int i =0; i<= matchedStepIndex; i++){
            double distanceOfStep = routeSteps.get(i).getDistance() / 1000.0;
            if(i == matchedStepIndex) {
                List<LatLng> latLngListForPolyline = RouteCache.getInstance().getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000);
                // prev starts as the first point, so the first pass adds a zero-length segment.
                // The sum includes the segment ending at matchedLatLng before the break.
                LatLng prev = latLngListForPolyline.get(0);
                double distanceBetweenPoints = 0.0;
                for(LatLng next : latLngListForPolyline) {
                    double sectionDistance = LocationUtils.getDistance(prev.getLatitude(),prev.getLongitude(),next.getLatitude(),next.getLongitude());
                    distanceBetweenPoints = distanceBetweenPoints + sectionDistance;

                    if(next.equals(matchedLatLng)){
                        break;
                    }
                    prev = next;
                }
                startLatLongDistance += distanceBetweenPoints;
            }else{
                startLatLongDistance += distanceOfStep;
            }
        }

        return startLatLongDistance;
    }
    /**
     * Returns the distance from the route start to fromLatLng and from fromLatLng to toLatLng. It
     * returns null if either step index is -1, or if on a shared step the pickup comes after the
     * drop. Example: steps of 1000, 2000 and 1500 metres, with 0.3 walked to the pickup on step 0
     * and 0.5 walked back from the end of step 2 to the drop. Before is 0.3, between is 0.7 + 2.0
     * + 1.0 = 3.7, and the total is 4.0.
     */
    public static MatchedDistance getDistanceBetweenMatchedPointsOnRoute(RoutePathData selectiveRouteData, int fromStepIndex,
                                                                         LatLng fromLatLng, LatLng toLatLng, int toStepIndex,
                                                                         RouteCache cache) {
        if (fromStepIndex == -1 || toStepIndex == -1) {
            return null;
        }
        List<RouteStep> routeSteps = selectiveRouteData.getRouteSteps();
        double distanceOfFromToLatlongs = 0;
        int indexForPickup = -1;
        int indexForDrop = -1;
        double fromLatlongsDistance = 0;
        for (int i = 0; i < routeSteps.size(); i++) {
            double distanceOfStep = routeSteps.get(i).getDistance() / 1000.0;
            if(i < fromStepIndex){
                fromLatlongsDistance += distanceOfStep;
            }
            if (i == fromStepIndex) {
                List<LatLng> latLngListForPolyline = cache.getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000);
                LatLng prev = latLngListForPolyline.get(0);
                double distanceTillFromPoint = 0.0;
                int toIndex = 0;
                for(LatLng next : latLngListForPolyline) {
                    double sectionDistance = LocationUtils.getDistance(prev.getLatitude(),prev.getLongitude(),next.getLatitude(),next.getLongitude());
                    distanceTillFromPoint = distanceTillFromPoint + sectionDistance;

                    if(next.equals(fromLatLng)){
                        indexForPickup = toIndex;
                        break;
                    }
                    toIndex += 1;
                    prev = next;
                }
                // The remainder of the pickup step after the pickup point starts the between
                // distance. When the drop is on this same step, the tail after the drop is
                // subtracted later.
                double updatedDistance = distanceOfStep - distanceTillFromPoint;
                fromLatlongsDistance += distanceTillFromPoint;
                distanceOfFromToLatlongs = distanceOfFromToLatlongs +  updatedDistance;
            }
            // Steps strictly between the two matched steps count in full.
            if (i > fromStepIndex && i < toStepIndex) {
                distanceOfFromToLatlongs = distanceOfFromToLatlongs +  distanceOfStep;
            }
            if(i == toStepIndex) {
                List<LatLng> latLngListForPolyline = cache.getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000);
                double distanceTillToPoint = 0.0;
                // Walking backwards from the last point makes distanceTillToPoint the length from
                // the drop point to the step's end. The first pass adds zero.
                LatLng prev = latLngListForPolyline.get(latLngListForPolyline.size()-1);
                int index = 0;
                for (int pointIndex = latLngListForPolyline.size() - 1; pointIndex >= 0; pointIndex--) {
                    LatLng next = latLngListForPolyline.get(pointIndex);
                    double sectionDistance = LocationUtils.getDistance(next.getLatitude(), next.getLongitude(), prev.getLatitude(), prev.getLongitude());
                    distanceTillToPoint = distanceTillToPoint + sectionDistance;
                    if (next.equals(toLatLng)) {
                        // This stores the drop point's position in the list.
                        indexForDrop = latLngListForPolyline.size() - 1 - index;
                        break;
                    }
                    index +=1;
                    prev = next;
                }
                // On a shared step the between distance already equals the step length minus the
                // prefix before pickup. Removing the tail leaves pickup to drop; for example, 1.2
                // - 0.2 - 0.4 = 0.6.
                if (fromStepIndex == toStepIndex) {
                    distanceOfFromToLatlongs = distanceOfFromToLatlongs -  distanceTillToPoint;
                    break;
                }
                double updatedDistance = distanceOfStep - distanceTillToPoint;
                distanceOfFromToLatlongs = distanceOfFromToLatlongs +  updatedDistance;
                break;
            }
        }

        // Both indexes are only compared when the two points lie on one step and both were found.
        if((fromStepIndex == toStepIndex) && indexForPickup!= -1 && indexForDrop != -1 && indexForPickup > indexForDrop){
            return null;
        }
        //To round to two digits
        distanceOfFromToLatlongs = Math.round(distanceOfFromToLatlongs*100.0) / 100.0;
        fromLatlongsDistance = Math.round(fromLatlongsDistance*100.0) / 100.0;
        // The total is rounded from the already rounded parts, so it matches their sum to two
        // decimals.
        double totalDistance = Math.round((fromLatlongsDistance+distanceOfFromToLatlongs)*100.0) / 100.0;
        // Arguments go in as between, before, then total, in the constructor's order.
        return new MatchedDistance(distanceOfFromToLatlongs,fromLatlongsDistance, totalDistance);
    }

    /**
     * Works within one polyline, where segment i joins point i to point i + 1. Segments below
     * fromIndex make the before distance, and segments fromIndex to toIndex - 1 make the between
     * distance. With fromIndex 2 and toIndex 5, segments 0 and 1 are before and 2, 3 and 4 are
     * between, and later segments are ignored.
     */
    public static MatchedDistance getDistanceBetweenMatchedPointsOnRouteStep(String polyLineOnStep, int fromIndex, int toIndex) {

        List<LatLng> latLngListForPolyline = RouteCache.getInstance().getLatLngListForPolyline(polyLineOnStep,30000);
        double distanceOfFromToLatlongs = 0;
        double fromLatlongsDistance = 0;
        // Stops at size - 1 because each pass reads point i + 1, so a list with fewer than two
        // points adds nothing.
        for (int i = 0; i < latLngListForPolyline.size() - 1; i++) {
            if (i < fromIndex) {
                fromLatlongsDistance = fromLatlongsDistance + LocationUtils.getDistance(latLngListForPolyline.get(i).getLatitude(), latLngListForPolyline.get(i).getLongitude(),
                        latLngListForPolyline.get(i + 1).getLatitude(), latLngListForPolyline.get(i + 1).getLongitude());
            } else if (i >= fromIndex && i < toIndex) {
                distanceOfFromToLatlongs = distanceOfFromToLatlongs + LocationUtils.getDistance(latLngListForPolyline.get(i).getLatitude(), latLngListForPolyline.get(i).getLongitude(),
                        latLngListForPolyline.get(i + 1).getLatitude(), latLngListForPolyline.get(i + 1).getLongitude());
            }
        }
        //To round to two digits
        distanceOfFromToLatlongs = Math.round(distanceOfFromToLatlongs*100.0) / 100.0;
        fromLatlongsDistance = Math.round(fromLatlongsDistance*100.0) / 100.0;
        double totalDistance = Math.round((distanceOfFromToLatlongs+fromLatlongsDistance)*100.0) / 100.0;
        return new MatchedDistance(distanceOfFromToLatlongs, fromLatlongsDistance, totalDistance);
    }

    /**
     * Gathers the polyline points from fromLatLng toward toLatLng across the matched steps. It
     * returns an empty list if either step index is -1. Each matched point has to be present on
     * its step, because its index is passed straight to subList.
     */
    public static List<LatLng> getMatchedLatlngsBetweenPointsOnRoute(RoutePathData selectiveRouteData, int fromStepIndex,
                                                                     LatLng fromLatLng, LatLng toLatLng, int toStepIndex, RouteCache cache) {
        List<LatLng> matchedLatlongs = new ArrayList<>();
        if (fromStepIndex == -1 || toStepIndex == -1) {
            return matchedLatlongs;
        }
        List<RouteStep> routeSteps = selectiveRouteData.getRouteSteps();
        int indexForPickup = -1;
        int indexForDrop = -1;
        for (int i = fromStepIndex; i <= toStepIndex; i++) {
            // Within a single step the scan does not break, so the last occurrence of each point
            // is used. subList then runs from the pickup up to, but not including, the drop, which
            // needs the pickup index to be at most the drop index.
            if (i == fromStepIndex && i == toStepIndex) {
                List<LatLng> latLngsOfRouteOnStep = cache.getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000);
                for (int j = 0; j < latLngsOfRouteOnStep.size(); j++) {
                    LatLng next = latLngsOfRouteOnStep.get(j);
                    if (next.equals(fromLatLng)) {
                        indexForPickup = j;
                    }
                    if (next.equals(toLatLng)) {
                        indexForDrop = j;
                    }
                }
                matchedLatlongs.addAll(latLngsOfRouteOnStep.subList(indexForPickup, indexForDrop));
            } else {
                if (i == fromStepIndex) {
                    List<LatLng> latLngsOfRouteOnStep = cache.getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000);
                    for (int j = 0; j < latLngsOfRouteOnStep.size(); j++) {
                        LatLng next = latLngsOfRouteOnStep.get(j);
                        if (next.equals(fromLatLng)) {
                            indexForPickup = j;
                            break;
                        }
                    }
                    // The pickup step contributes its points from the first occurrence of
                    // fromLatLng through its last point.
                    matchedLatlongs.addAll(latLngsOfRouteOnStep.subList(indexForPickup, latLngsOfRouteOnStep.size()));
                } else if (i == toStepIndex) {
                    List<LatLng> latLngsOfRouteOnStep = cache.getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000);
                    // The drop step is searched from its end, so the last occurrence is found.
                    // Only the points before the drop point are added.
                    for (int j = latLngsOfRouteOnStep.size() - 1; j >= 0; j--) {
                        LatLng next =  latLngsOfRouteOnStep.get(j);
                        if (next.equals(toLatLng)) {
                            indexForDrop = j;
                            break;
                        }
                    }
                    matchedLatlongs.addAll(latLngsOfRouteOnStep.subList(0, indexForDrop));
                } else {
                    // Steps strictly between the two matched steps contribute every point.
                    matchedLatlongs.addAll(cache.getLatLngListForPolyline(routeSteps.get(i).getPolyline(),30000));
                }
            }
        }
        return matchedLatlongs;
    }
}
