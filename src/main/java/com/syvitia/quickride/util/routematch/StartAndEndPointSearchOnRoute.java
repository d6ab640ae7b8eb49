/*
 * Matches a passenger's start point, an optional end point and an optional rider location to the
 * nearest points along a route. A single pass over every route step's decoded polyline points
 * records, for both a lower and a higher distance threshold, the closest point within range, with
 * its step index and its point index inside that step. The same pass also records the point
 * nearest the rider location, with no threshold. Callers construct the object, call performSearch,
 * and then read match flags, distances, matched points and steps, route direction, and whether the
 * rider has passed pickup or drop. Road distance and the points between matches come from
 * MatchedRouteDistanceCalculator, and a static helper scales a trip duration.
 */
package com.syvitia.quickride.util.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.route.RoutePathData;
import com.syvitia.quickride.domain.model.route.RouteStep;
import com.syvitia.quickride.util.LocationUtils;

import java.util.List;

public class StartAndEndPointSearchOnRoute {

    //Data that needs to be initialised before search
    private RoutePathData route;

    //latitude and longitude double value of start location of the search
    private double startPointLatitude, startPointLongitude;
    //latitude and longitude double values of end location of the search
    private double endPointLatitude, endPointLongitude;
    //Threshold distance in kms for searching with lower threshold value
    private double thresholdDistanceInKms;
    //Threshold distance in kms for searching with a bigger threshold value
    private double thresholdDistanceInKmsWithHighThreshold;

    /**
     * May be null: the search then skips current-location matching, and both crossed-point checks
     * return false.
     */
    private LatLng riderCurrentLocation;

    // Data obtained after Search
    int startMatchedRouteStepIndex = -1;

    /**
     * Counted within its own route step and restarted at 0 for each step, so it only locates a
     * point when paired with the step index.
     */
    int startMatchedRouteStepLatlngIndex = -1;

    int endMatchedRouteStepIndex = -1;

    int endMatchedRouteStepLatlngIndex = -1;

    int startMatchedRouteStepIndexWithHighThreshold = -1;

    private int startMatchedRouteStepLatlngIndexWithHighThreshold = -1;

    int endMatchedRouteStepIndexWithHighThreshold = -1;

    private int endMatchedRouteStepLatlngIndexWithHighThreshold = -1;

    private LatLng matchedStartPointOnRoute;

    private LatLng matchedEndPointOnRoute;

    private LatLng matchedStartPointOnRouteWithHighThreshold;

    private LatLng matchedEndPointOnRouteWithHighThreshold;

    private LatLng matchedRideCurrentLocationOnRoute;

    /**
     * Besides reporting the result, this flag lets the first in-range point be accepted even
     * though the running minimum still holds its initial 0.
     */
    boolean isStartPointMatched = false;

    boolean isEndPointMatched = false;

    boolean isStartPointMatchedWithHighThreshold = false;

    boolean isEndPointMatchedWithHighThreshold = false;

    /** Minimum among start distances computed while searching*/
    private double  lastMinStartDistance = 0;

    /** Minimum among end distances computed while searching*/
    private double  lastMinEndDistance = 0;

    /** Minimum among start distances computed while searching with high threshold*/
    private double  lastMinStartDistanceWithHighThreshold = 0;

    /** Minimum among end distances computed while searching with high threshold*/
    private double  lastMinEndDistanceWithHighThreshold = 0;

    private int rideCurrentLocationMatchedRouteStepIndex = -1;

    private int rideCurrentLocationMatchedRouteStepLatLngIndex = -1;

    /**
     * -1 marks that no point has been compared yet, and it stays -1 if the rider location is null
     * or the route has no points.
     */
    private double lastMinRideCurrentLocationDistance = -1;


    /**
     * startPoint is dereferenced and must be non-null. A null endPoint leaves the end coordinates
     * at 0.0, which disables end matching in the search.
     */
    public StartAndEndPointSearchOnRoute(RoutePathData route, LatLng startPoint, LatLng endPoint, double thresholdDistanceInKms,
                                         double thresholdDistanceInKmsWithHighThreshold, LatLng riderCurrentLocation) {
        super();
        this.route = route;
        this.startPointLatitude = startPoint.getLatitude();
        this.startPointLongitude = startPoint.getLongitude();
        if(endPoint != null) {
            this.endPointLatitude = endPoint.getLatitude();
            this.endPointLongitude = endPoint.getLongitude();
        }
        this.thresholdDistanceInKms = thresholdDistanceInKms;
        this.thresholdDistanceInKmsWithHighThreshold = thresholdDistanceInKmsWithHighThreshold;
        this.riderCurrentLocation = riderCurrentLocation;
    }

    //Search start and end points on route with both threshold values(with lower and higher threshold distance),
    //performance cost of searching with higher threshold is also same as that of lower threshold
    private void performSearchOnRouteSteps(){
        // Route position of the current step. It is paired with latlngIndex so that every match is
        // stored as a (step, point) pair.
        int routeStepIndex = 0;
        List<RouteStep> routeSteps = route.getRouteSteps();
        for(RouteStep routeStep : routeSteps) {
            int latlngIndex = 0;
            // Points are decoded through the shared RouteCache singleton; the numeric argument is
            // passed through unchanged.
            List<LatLng> routeStepLatLngs = RouteCache.getInstance().getLatLngListForPolyline(routeStep.getPolyline(),30000);
            for(LatLng latlng : routeStepLatLngs) {

                if (riderCurrentLocation != null) {
                    double distanceFromVehicleLocation = LocationUtils.getDistance(riderCurrentLocation.getLatitude(), riderCurrentLocation.getLongitude(), latlng.getLatitude(), latlng.getLongitude());
                    // The -1 check accepts the first point outright. The strict comparison keeps
                    // the earliest point on the route when later points are equally near.
                    if (lastMinRideCurrentLocationDistance == -1 || distanceFromVehicleLocation < lastMinRideCurrentLocationDistance) {
                        rideCurrentLocationMatchedRouteStepIndex = routeStepIndex;
                        rideCurrentLocationMatchedRouteStepLatLngIndex = latlngIndex;
                        matchedRideCurrentLocationOnRoute = latlng;
                        lastMinRideCurrentLocationDistance = distanceFromVehicleLocation;
                    }
                }

                // The threshold test is inclusive and the minimum test is strict. With a threshold
                // of 0.5 and points at 0.7, 0.4, 0.3 and 0.3, the third point wins: the fourth
                // does not beat it and the first is out of range.
                double distanceFromStart = LocationUtils.getDistance(startPointLatitude, startPointLongitude, latlng.getLatitude(), latlng.getLongitude());

                // While matching start location with route, pick the minimum distance from the points in route to 'start latlng'
                if ((distanceFromStart <= thresholdDistanceInKms) && (!isStartPointMatched || (distanceFromStart < lastMinStartDistance))) {
                    isStartPointMatched = true;
                    startMatchedRouteStepIndex = routeStepIndex;
                    startMatchedRouteStepLatlngIndex = latlngIndex;
                    matchedStartPointOnRoute = latlng;
                    lastMinStartDistance = distanceFromStart;
                }

                // Same rule against the larger threshold, kept in its own flag, minimum and
                // indices so both searches finish in this one pass.
                if ((distanceFromStart <= thresholdDistanceInKmsWithHighThreshold) && (!isStartPointMatchedWithHighThreshold || (distanceFromStart < lastMinStartDistanceWithHighThreshold))) {
                    isStartPointMatchedWithHighThreshold = true;
                    startMatchedRouteStepIndexWithHighThreshold = routeStepIndex;
                    startMatchedRouteStepLatlngIndexWithHighThreshold = latlngIndex;
                    matchedStartPointOnRouteWithHighThreshold = latlng;
                    lastMinStartDistanceWithHighThreshold = distanceFromStart;
                }

                // End matching runs only when both end coordinates are nonzero, so a null endPoint
                // means no end match at either threshold.
                if(endPointLatitude != 0.0 && endPointLongitude != 0.0) {
                    double distanceFromEnd = LocationUtils.getDistance(endPointLatitude, endPointLongitude, latlng.getLatitude(), latlng.getLongitude());

                    // While matching end location with route, pick the minimum distance from the points in route to 'end latlng'
                    if ((distanceFromEnd <= thresholdDistanceInKms) && (!isEndPointMatched || (distanceFromEnd < lastMinEndDistance))) {
                        isEndPointMatched = true;
                        endMatchedRouteStepIndex = routeStepIndex;
                        endMatchedRouteStepLatlngIndex = latlngIndex;
                        matchedEndPointOnRoute = latlng;
                        lastMinEndDistance = distanceFromEnd;
                    }

                    if ((distanceFromEnd <= thresholdDistanceInKmsWithHighThreshold) && (!isEndPointMatchedWithHighThreshold || (distanceFromEnd < lastMinEndDistanceWithHighThreshold))) {
                        isEndPointMatchedWithHighThreshold = true;
                        endMatchedRouteStepIndexWithHighThreshold = routeStepIndex;
                        endMatchedRouteStepLatlngIndexWithHighThreshold = latlngIndex;
                        matchedEndPointOnRouteWithHighThreshold = latlng;
                        lastMinEndDistanceWithHighThreshold = distanceFromEnd;
                    }
                }
                // Both counters advance at the end of each iteration, so the stored indices equal
                // positions in the step list and in the decoded point list.
                latlngIndex++;
            }
            routeStepIndex++;
        }
    }

    public double getLastMinRideCurrentLocationDistance() {
        return lastMinRideCurrentLocationDistance;
    }

    public int getRideCurrentLocationMatchedRouteStepIndex(){
        return rideCurrentLocationMatchedRouteStepIndex;
    }

    public int getRideCurrentLocationMatchedRouteStepLatLngIndex(){
        return rideCurrentLocationMatchedRouteStepLatLngIndex;
    }

    /**
     * After a search this is true whenever a rider location was given and the route has at least
     * one point, because current-location matching has no threshold.
     */
    public boolean doesRouteContainRiderCurrentLocation(){
        return rideCurrentLocationMatchedRouteStepIndex != -1;
    }

    /**
     * Stays 0 when no start point fell within the larger threshold, so check
     * doesRouteContainStartLocationWithHighThreshold first to tell a miss from an exact hit.
     */
    public double getDistanceFromPassengerStartToPickupPointWithHighThreshold() {
        return lastMinStartDistanceWithHighThreshold;
    }

    /**Used to get distance between rider's passengers start latlng to matched point on route <br>
     * if passenger's start latlng not found in the route 0 will be returned */
    public double getDistanceFromPassengerStartToPickupPoint() {
        return lastMinStartDistance;
    }

    public double getDistanceFromPassengerEndToDropPointWithHighThreshold() {
        return lastMinEndDistanceWithHighThreshold;
    }

    /** Used to get distance between rider's passengers end location to matched point on route <br>
     * if passenger's end latlng not found in the route 0 will be returned */
    public double getDistanceFromPassengerEndToDropPoint() {
        return lastMinEndDistance;
    }

    /**
     * Used to return number of road-kms from ride start Latlng to end Latlng
     * consider as positive number // isReverseRoute == false
     */
    public MatchedDistance getRouteDistanceBetweenMatchedPoints(){

        // Passes only the step indices and the matched points, not the within-step point indices,
        // together with the shared cache.
        return MatchedRouteDistanceCalculator.getDistanceBetweenMatchedPointsOnRoute(route, startMatchedRouteStepIndex, matchedStartPointOnRoute, matchedEndPointOnRoute, endMatchedRouteStepIndex, RouteCache.getInstance());
    }

    /**
     * Used to return number of road-kms from ride start Latlng to end Latlng
     * consider as positive number // isReverseRoute == false
     */
    public MatchedDistance getRouteDistanceBetweenMatchedPointsWithHighThreshold(){

        // Same computation using the higher-threshold matches, which are independent of the
        // lower-threshold flags.
        return MatchedRouteDistanceCalculator.getDistanceBetweenMatchedPointsOnRoute(route, startMatchedRouteStepIndexWithHighThreshold, matchedStartPointOnRouteWithHighThreshold, matchedEndPointOnRouteWithHighThreshold, endMatchedRouteStepIndexWithHighThreshold, RouteCache.getInstance());
    }

    /**
     *  Used to return latlngs between start Latlng to end Latlng from given route
     */
    public List<LatLng> getMatchedLatlngsBetweenPointsOnRoute(){
        // Uses the lower-threshold start and end matches.
        return MatchedRouteDistanceCalculator.getMatchedLatlngsBetweenPointsOnRoute(route, startMatchedRouteStepIndex, matchedStartPointOnRoute, matchedEndPointOnRoute, endMatchedRouteStepIndex, RouteCache.getInstance());
    }

    public boolean doesRouteContainEndLocation(){
         return isEndPointMatched;
    }

    /**
     * Both flags come from the lower threshold only.
     */
    public boolean doesRouteContainBothStartAndEndLocations(){
            return isStartPointMatched && isEndPointMatched;
    }

    public boolean doesRouteContainBothStartAndEndLocationsWithHighThreshold(){
        return isStartPointMatchedWithHighThreshold && isEndPointMatchedWithHighThreshold;
    }

    public boolean doesRouteContainStartLocation(){
        return isStartPointMatched;
    }

    public boolean doesRouteContainStartLocationWithHighThreshold(){
        return isStartPointMatchedWithHighThreshold;
    }

    public int getEndMatchedRouteStepIndex() {
        return endMatchedRouteStepIndex;
    }

    public int getEndMatchedRouteStepIndexWithHighThreshold() {
        return endMatchedRouteStepIndexWithHighThreshold;
    }

    public LatLng getMatchedEndPointOnRoute() {
        return matchedEndPointOnRoute;
    }

    public LatLng getMatchedEndPointOnRouteWithHighThreshold() {
        return matchedEndPointOnRouteWithHighThreshold;
    }

    public RouteStep getMatchedEndRouteStep(){
        // Precondition: the end point must have matched. Otherwise the index is -1 and List.get
        // throws IndexOutOfBoundsException.
        return route.getRouteSteps().get(endMatchedRouteStepIndex);
    }

    public RouteStep getMatchedEndRouteStepWithHighThreshold(){
        return route.getRouteSteps().get(endMatchedRouteStepIndexWithHighThreshold);
    }

    public String getMatchedEndRouteStepPolyLine(){
        return getMatchedEndRouteStep().getPolyline();
    }

    public String getMatchedEndRouteStepPolyLineWithHighThreshold(){
        return getMatchedEndRouteStepWithHighThreshold().getPolyline();
    }

    public int getStartMatchedRouteStepIndex() {
        return startMatchedRouteStepIndex;
    }

    public int getStartMatchedRouteStepIndexWithHighThreshold() {
        return startMatchedRouteStepIndexWithHighThreshold;
    }

    public LatLng getMatchedStartPointOnRoute() {
        return matchedStartPointOnRoute;
    }

    public LatLng getMatchedStartPointOnRouteWithHighThreshold() {
        return matchedStartPointOnRouteWithHighThreshold;
    }

    public RouteStep getMatchedStartRouteStep(){
        // Precondition: the start point must have matched, for the same reason as the end-step
        // getter.
        return route.getRouteSteps().get(startMatchedRouteStepIndex);
    }

    public RouteStep getMatchedStartRouteStepWithHighThreshold(){
        return route.getRouteSteps().get(startMatchedRouteStepIndexWithHighThreshold);
    }

    public String getMatchedStartRouteStepPolyLine(){
        return getMatchedStartRouteStep().getPolyline();
    }

    public String getMatchedStartRouteStepPolyLineWithHighThreshold(){
        return getMatchedStartRouteStepWithHighThreshold().getPolyline();
    }

    public LatLng getMatchedRiderCurrentLocationPointOnRoute() {
        return matchedRideCurrentLocationOnRoute;
    }

    public boolean isStartAndEndDeviatedByMoreThanThreshold(double threshold) {
        // Sums the lower-threshold minima. An unmatched point adds its 0, so only matched points
        // add to the deviation.
        return lastMinStartDistance+lastMinEndDistance > threshold ;
    }

   public boolean isReverseRoute(boolean withHighThreshold){
        if(!withHighThreshold){
            // Compares (step, point) pairs in order. A start at (2, 5) and an end at (2, 3) give
            // true; a start at (1, 9) and an end at (2, 0) give false. An unmatched end at -1
            // makes any matched start look reversed.
            return startMatchedRouteStepIndex > endMatchedRouteStepIndex || (startMatchedRouteStepIndex == endMatchedRouteStepIndex
                    && startMatchedRouteStepLatlngIndex > endMatchedRouteStepLatlngIndex);
        }else{
            return startMatchedRouteStepIndexWithHighThreshold > endMatchedRouteStepIndexWithHighThreshold || (startMatchedRouteStepIndexWithHighThreshold == endMatchedRouteStepIndexWithHighThreshold
                    && startMatchedRouteStepLatlngIndexWithHighThreshold > endMatchedRouteStepLatlngIndexWithHighThreshold);
        }
   }

    /**This method need to be called before calling any methods after instantiate*/
    public void performSearch(){
        // No fields are reset first, so a second call keeps the earlier minima and flags and only
        // lets strictly nearer points replace them.
        performSearchOnRouteSteps();
    }

    public boolean doesRiderCrossedPickupPoint() {
        if(riderCurrentLocation == null) {
            return false;
        }
        // Same pair ordering as isReverseRoute, with the rider's matched point against the
        // lower-threshold start. The rider at (3, 0) and the start at (2, 8) give true. An
        // unmatched start at -1 counts as crossed.
        return rideCurrentLocationMatchedRouteStepIndex > startMatchedRouteStepIndex || (rideCurrentLocationMatchedRouteStepIndex == startMatchedRouteStepIndex
                && rideCurrentLocationMatchedRouteStepLatLngIndex > startMatchedRouteStepLatlngIndex);

    }

    public boolean doesRiderCrossedDropPoint() {
        if(riderCurrentLocation == null) {
            return false;
        }
        // Compares against the lower-threshold end match. If the end is unmatched its index is -1,
        // so any matched rider position counts as past the drop.
        return rideCurrentLocationMatchedRouteStepIndex > endMatchedRouteStepIndex || (rideCurrentLocationMatchedRouteStepIndex == endMatchedRouteStepIndex
                && rideCurrentLocationMatchedRouteStepLatLngIndex > endMatchedRouteStepLatlngIndex);
    }

    public boolean doesRiderCrossedPickupPointWithThresholdDistanceFromStart(double srcLatitude,double srcLongitude,
                                                double fareFixationLatitude, double fareFixationLongitude,
                                                double constantDistanceFromStart, double distanceFromLastFareFixationLocation){
        // The crossed check runs first and returns false for a null rider location, so the
        // distance calls below only run with a non-null location. All three conditions must hold,
        // and both distance limits are strict.
        if(doesRiderCrossedPickupPoint() && LocationUtils.getDistance(riderCurrentLocation.getLatitude(), riderCurrentLocation.getLongitude(), srcLatitude, srcLongitude) > constantDistanceFromStart
                && LocationUtils.getDistance(riderCurrentLocation.getLatitude(), riderCurrentLocation.getLongitude(), fareFixationLatitude, fareFixationLongitude) > distanceFromLastFareFixationLocation){
            return true;
        }else {
            return false;
        }
    }

    public static int calculateDurationInTraffic(double rouetDistanceInMeters,int numOfRouteSteps,double rideLengthInKms) {
        int durationInTrafficInMinutes = 0;
        // Zero guards avoid dividing by a zero term. When either value is zero, the duration falls
        // through to the 1-minute floor below.
        if(rouetDistanceInMeters != 0 && numOfRouteSteps !=0) {
            // With 10000 m over 20 steps, the divisor is 10 * 60 / 20 = 30. A length of 5 gives 5
            // / 30 * 60 = 10 minutes, and the int cast truncates any fraction.
            durationInTrafficInMinutes = (int)(rideLengthInKms/((rouetDistanceInMeters/1000)*60/numOfRouteSteps) *60);
        }
        // Forces a minimum of 1 minute, including for zero, negative or truncated-to-zero results.
        if(durationInTrafficInMinutes <= 0){
            durationInTrafficInMinutes = 1;
        }
        return durationInTrafficInMinutes;
    }
}
