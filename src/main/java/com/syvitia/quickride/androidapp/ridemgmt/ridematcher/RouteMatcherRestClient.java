/*
 * Builds synchronous route-matching requests for a ride and returns the server's matches. The
 * rider and passenger methods pick their endpoint from the ride's end point. With both end
 * coordinates non-zero they POST start, end, time and seat data, plus the route JSON for a ride
 * without an id yet, to the path with old matches. Otherwise they send a GET with start data only
 * to the location-based path. The path constants are relative and are resolved through the
 * inherited getUrl, and getDistance asks the same server for the path distance between two points.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteMatcherRestClient extends RouteMatchServerRestClient {

    /**
     * Endpoints for rides with a known end point, called by POST with start and end coordinates
     * and, for a ride without an id, the route.
     */
    public static final String RIDE_MATCHER_SERVICE_RIDERRIDES_PATH = "/QRRoutematcher/ridesWithOldMatches/utc";
    public static final String RIDE_MATCHER_SERVICE_PASSENGERRIDES_PATH = "/QRRoutematcher/passengersWithOldMatches/utc";

    /**
     * Endpoints used when the end latitude or longitude is 0, called by GET with only the start
     * point, start time, user, seat and group data.
     */
    public static final String RIDE_MATCHER_SERVICE_RIDERRIDES_START_LOC_PATH = "/QRRoutematcher/rides/location/utc";
    public static final String RIDE_MATCHER_SERVICE_PASSENGERRIDES_START_LOC_PATH = "/QRRoutematcher/passengers/location/utc";

    public static final String RIDE_MATCHER_SERVICE__MATCHED_PASSENGER_FROM_BUCKET_PATH = "/QRRoutematcher/passengersWithOldMatches/buckets/";

    public static final String RIDE_MATCHER_SERVICE_MATCHED_RIDER_FROM_BUCKET_PATH = "/QRRoutematcher/ridesWithOldMatches/utc/buckets/";
    public static final String RIDE_MATCHER_SERVICE_MATCHED_PASSENGER_FROM_NEXT_BUCKET_PATH = "/QRRoutematcher/passengersWithOldMatches/nextbucket/";
    public static final String RIDE_MATCHER_SERVICE_MATCHED_RIDER_FROM_NEXT_BUCKET_PATH = "/QRRoutematcher/ridesWithOldMatches/utc/nextbucket/";

    public static final String RIDE_MATCHER_SERVICE__FAVOURITE_PASSENGER_RIDES_PATH = "/QRRoutematcher/favourite/passenger/rides";
    public static final String RIDE_MATCHER_SERVICE__FAVOURITE_RIDER_RIDES_PATH = "/QRRoutematcher/favourite/rider/rides";

    public static final String INACTIVE_RIDE_MATCHER_SERVICE_PASSENGERRIDES_PATH = "/QRRoutematcher/inactive/matchedPassenger";

    public static final String INACTIVE_RIDE_MATCHER_SERVICE_RIDERRIDES_PATH = "/QRRoutematcher/inactive/matchedRider";

    public static final String RIDE_MATCHER_SERVICE_MATCHED_RIDER_SERVICE_PATH = "/QRRoutematcher/matchedrider/withPickupDrop";
    public static final String RIDE_MATCHER_SERVICE_MATCHED_RIDERS_SERVICE_PATH = "/QRRoutematcher/matchedriders/withPickupDrop";

    public static final String RIDE_MATCHER_SERVICE_MATCHED_PASSENGER_SERVICE_PATH = "/QRRoutematcher/matchedpassenger/withPickupDrop";
    public static final String RIDE_MATCHER_SERVICE_MATCHED_PASSENGERS_SERVICE_PATH = "/QRRoutematcher/matchedpassengers/withPickupDrop";
    public static final String RELAY_MATCHING_RIDES_SERVICE_PATH = "/QRRoutematcher/relayRide/passenger";

    public static final String GET_CARPOOLERS_COUNT_FOR_LAT_LNG = "/QRRoutematcher/favouriteUsers/count";

    // these methods which are used in synchronous mode.
    public static List<MatchedRider> getMatchingRiderRides(Ride ride, RideRoute routeObj, int appUserCnt) throws RestClientException {

        // A zero end latitude or longitude counts as no destination. For example, an end of
        // (12.97, 0.0) fails this test and falls to the start-location GET below, and so would any
        // real point on the equator or prime meridian.
        if(ride.getEndLatitude() != 0 && ride.getEndLongitude() != 0) {
            Map<String, String> urlVariables = new HashMap<>(6);
            urlVariables.put("id", String.valueOf(ride.getId()));
            urlVariables.put("startLatitude", String.valueOf(ride.getStartLatitude()));
            urlVariables.put("startLongitude", String.valueOf(ride.getStartLongitude()));
            urlVariables.put("endLatitude", String.valueOf(ride.getEndLatitude()));
            urlVariables.put("endLongitude", String.valueOf(ride.getEndLongitude()));
            // With an id of 0 or -1 the route is serialised through GsonUtils into the "route"
            // variable; with an id of 5 the map holds no route entry, and the GET branch never
            // carries one.
            if (ride.getId() <= 0) {
                //Ride not created yet, so send its route as well.
                String jsonString = GsonUtils.getJSONTextFromObject(routeObj);
                urlVariables.put("route", jsonString);
            }
            // The ride's start time is converted to UTC before formatting, matching the /utc
            // suffix of the endpoint paths.
            urlVariables.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
            urlVariables.put("userId", String.valueOf(ride.getUserId()));
            // noOfSeats comes from the appUserCnt argument, not from the ride, so the caller sets
            // how many seats the search asks for.
            urlVariables.put("noOfSeats", String.valueOf(appUserCnt));
            urlVariables.put("joinedGroupRestriction", String.valueOf(ride.getAllowRideMatchToJoinedGroups()));

            // The generic helper returns an untyped collection, so it is cast to
            // List<MatchedRider>; MatchedRider.class is passed as the element type.
            List<MatchedRider> matchedRides = (List<MatchedRider>) RetrofitClientInstance.makeHttpPostCallInSynForCollectionReturnObject(getUrl(RIDE_MATCHER_SERVICE_RIDERRIDES_PATH), urlVariables, MatchedRider.class);

            return matchedRides;
        }else {
            // Fallback for a ride without a usable end point: end coordinates and route are left
            // out, and only the start, time, user, seat and group variables are sent.
            Map<String, String> urlVariables = new HashMap<>(6);
            urlVariables.put("id", String.valueOf(ride.getId()));
            urlVariables.put("startLatitude", String.valueOf(ride.getStartLatitude()));
            urlVariables.put("startLongitude", String.valueOf(ride.getStartLongitude()));
            urlVariables.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
            urlVariables.put("userId", String.valueOf(ride.getUserId()));
            urlVariables.put("noOfSeats", String.valueOf(appUserCnt));
            urlVariables.put("joinedGroupRestriction", String.valueOf(ride.getAllowRideMatchToJoinedGroups()));

            // Unlike the branch above this one uses GET, on the start-location path.
            List<MatchedRider> matchedRides = (List<MatchedRider>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(getUrl(RIDE_MATCHER_SERVICE_RIDERRIDES_START_LOC_PATH), urlVariables, MatchedRider.class);

            return matchedRides;

        }
    }

    /**
     * Passenger-side counterpart of getMatchingRiderRides, with the same end-point branch and
     * route rule, plus farePerKm and vehicleType in both branches.
     */
    public static List<MatchedPassenger> getMatchingPassengerRides(Ride ride, RideRoute routeObj, int appUserCnt, float farePerKm, String vehicleType, Context context) throws RestClientException {

        if(ride.getEndLatitude() != 0 && ride.getEndLongitude() != 0) {
            Map<String, String> urlVariables = new HashMap<>(6);
            urlVariables.put("id", String.valueOf(ride.getId()));
            urlVariables.put("startLatitude", String.valueOf(ride.getStartLatitude()));
            urlVariables.put("startLongitude", String.valueOf(ride.getStartLongitude()));
            urlVariables.put("endLatitude", String.valueOf(ride.getEndLatitude()));
            urlVariables.put("endLongitude", String.valueOf(ride.getEndLongitude()));
            // Same rule as the rider method: only an id of 0 or less adds the route JSON.
            if (ride.getId() <= 0) {
                //Ride not created yet, so send its route as well.
                String jsonString = GsonUtils.getJSONTextFromObject(routeObj);
                urlVariables.put("route", jsonString);
            }
            urlVariables.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
            urlVariables.put("userId", String.valueOf(ride.getUserId()));
            urlVariables.put("noOfSeats", String.valueOf(appUserCnt));
            // farePerKm is sent through String.valueOf, so 4.5f becomes "4.5"; vehicleType is sent
            // as given.
            urlVariables.put("farePerKm", String.valueOf(farePerKm));
            urlVariables.put("vehicleType", vehicleType);
            urlVariables.put("joinedGroupRestriction", String.valueOf(ride.getAllowRideMatchToJoinedGroups()));

            // The untyped collection is cast to List<MatchedPassenger>, with
            // MatchedPassenger.class passed as the element type.
            List<MatchedPassenger> matchedPassengers = (List<MatchedPassenger>) RetrofitClientInstance.makeHttpPostCallInSynForCollectionReturnObject(getUrl(RIDE_MATCHER_SERVICE_PASSENGERRIDES_PATH),  urlVariables, MatchedPassenger.class);

            return matchedPassengers;
        }
        else{
            // Start-only fallback. Unlike the rider version it still carries fare and vehicle
            // type.
            Map<String, String> urlVariables = new HashMap<>(6);
            urlVariables.put("id", String.valueOf(ride.getId()));
            urlVariables.put("startLatitude", String.valueOf(ride.getStartLatitude()));
            urlVariables.put("startLongitude", String.valueOf(ride.getStartLongitude()));
            urlVariables.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
            urlVariables.put("userId", String.valueOf(ride.getUserId()));
            urlVariables.put("noOfSeats", String.valueOf(appUserCnt));
            urlVariables.put("farePerKm", String.valueOf(farePerKm));
            urlVariables.put("vehicleType", vehicleType);
            urlVariables.put("joinedGroupRestriction", String.valueOf(ride.getAllowRideMatchToJoinedGroups()));

            // GET on the passenger start-location path, mirroring the rider fallback.
            List<MatchedPassenger> matchedPassengers = (List<MatchedPassenger>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(getUrl(RIDE_MATCHER_SERVICE_PASSENGERRIDES_START_LOC_PATH),  urlVariables, MatchedPassenger.class);

            return matchedPassengers;

        }
    }

    /**
     * Asks the route matcher for the distance between two points; the coordinates go as the
     * variables startLat, startLng, endLat and endLng.
     */
    public static double getDistance(double startLat,double startLng,double endLat,double endLng){
        Map<String, String> urlVariables = new HashMap<>();
        urlVariables.put("startLat", String.valueOf(startLat));
        urlVariables.put("startLng", String.valueOf(startLng));
        urlVariables.put("endLat", String.valueOf(endLat));
        urlVariables.put("endLng", String.valueOf(endLng));

        // The untyped result is cast to Double and unboxed to the primitive return type.
        return (Double) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl("/QRRoutematcher/path/distance"), urlVariables, Double.class);
    }
}
