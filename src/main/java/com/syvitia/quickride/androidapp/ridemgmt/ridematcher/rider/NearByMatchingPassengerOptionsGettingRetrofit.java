/*
 * Fetches passengers who could match a rider's ride from the route-match server and passes them to
 * an AvailableRideMatchOptionsAroundLocation. The constructor starts the request. With a
 * destination it POSTs route parameters; otherwise it sends a GET with only the start point. The
 * request runs on the io scheduler, and its result is observed on the main thread by a subscriber
 * built with this object. onPostExecute reads matchedPassengers, which nothing in this class
 * assigns, so that subscriber must fill it before calling onPostExecute with a null error.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.AvailableRideMatchOptionsAroundLocation;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.NearByPassengerOptionsCallback;
import unnamed.NearbyPassengerOptionsCallback;
import unnamed.SchedulersHolder;

public class NearByMatchingPassengerOptionsGettingRetrofit {

    public final int noOfSeats;
    public final String vehicleType;
    public final float farePerKm;
    public final AvailableRideMatchOptionsAroundLocation matchOptions;
    public final Ride ride;

    public List<MatchedPassenger> matchedPassengers;

    public NearByMatchingPassengerOptionsGettingRetrofit(Ride ride, int noOfSeats, float farePerKm, String vehicleType,
                                                         AvailableRideMatchOptionsAroundLocation matchOptions) {
        this.ride = ride;
        this.noOfSeats = noOfSeats;
        this.farePerKm = farePerKm;
        this.vehicleType = vehicleType;
        this.matchOptions = matchOptions;

        try {
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            // Both end coordinates must be nonzero to count as a destination; a ride ending at
            // latitude 12.97, longitude 0.0 takes the location-only branch.
            if(ride.getEndLatitude() != 0 && ride.getEndLongitude() != 0){
                HashMap<String, String> map = buildPassengerRouteParams(ride, noOfSeats, farePerKm, vehicleType);
                String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/passengersWithOldMatches/utc");
                // Removing null values through the values view deletes those entries from the map,
                // so a null vehicleType or route JSON is omitted from the request.
                map.values().removeAll(Collections.singleton(null));
                // subscribeOn moves the network work off the caller's thread, and observeOn
                // delivers the subscriber's callbacks on the main thread.
                apiService.makePostRequestObs(url,map).subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new NearByPassengerOptionsCallback(this));

            }else{
                HashMap<String, String> map = buildPassengerLocationParams(farePerKm, noOfSeats, ride, vehicleType);
                String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/passengers/location/utc");
                map.values().removeAll(Collections.singleton(null));

                apiService.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new NearbyPassengerOptionsCallback(this));
            }

         } catch (Throwable t) {
            // failures while setting up the request are ignored
        }

    }

    /**
     * Builds the POST parameters as strings: ride id, both end points, UTC start time, user id,
     * seats, fare, vehicle type and the joined-group flag. When the ride id is zero or negative, a
     * RideRoute named Default is built from the ride's own fields and sent as JSON under route.
     */
    public static HashMap<String,String> buildPassengerRouteParams(Ride ride, int noOfSeats, float farePerKm, String vehicleType){
        HashMap<String,String> map = new HashMap<>(6);
        map.put("id", String.valueOf(ride.getId()));
        map.put("startLatitude", String.valueOf(ride.getStartLatitude()));
        map.put("startLongitude", String.valueOf(ride.getStartLongitude()));
        map.put("endLatitude", String.valueOf(ride.getEndLatitude()));
        map.put("endLongitude", String.valueOf(ride.getEndLongitude()));

        if (ride.getId() <= 0) {
            RideRoute route = new RideRoute(ride.getRouteId(), ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude(),
                    "Default", ride.getRoutePathPolyline(), ride.getDistance(), ride.getDurationOfRide(), ride.getWaypoints());
            map.put("route", GsonUtils.getJSONTextFromObject(route));
        }

        // The start time is converted to UTC before formatting, matching the utc suffix of both
        // endpoint paths.
        map.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        map.put("userId",String.valueOf(ride.getUserId()));
        map.put("noOfSeats",String.valueOf(noOfSeats));
        map.put("farePerKm",String.valueOf(farePerKm));
        map.put("vehicleType",vehicleType);
        map.put("joinedGroupRestriction",String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        return map;
    }

    /**
     * Uses the same parameters as buildPassengerRouteParams minus the end point and route. Its
     * argument list starts with fare, unlike the route builder, so callers must mind the order.
     */
    public static HashMap<String,String> buildPassengerLocationParams(float farePerKm, int noOfSeats, Ride ride, String vehicleType){
        HashMap<String,String> map = new HashMap<>(6);
        map.put("id", String.valueOf(ride.getId()));
        map.put("startLatitude", String.valueOf(ride.getStartLatitude()));
        map.put("startLongitude", String.valueOf(ride.getStartLongitude()));

        map.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        map.put("userId",String.valueOf(ride.getUserId()));
        map.put("noOfSeats",String.valueOf(noOfSeats));
        map.put("farePerKm",String.valueOf(farePerKm));
        map.put("vehicleType",vehicleType);
        map.put("joinedGroupRestriction",String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        return map;
    }

    /**
     * A null err means success. matchedPassengers goes in the passenger slot with null for riders,
     * followed by noOfSeats, vehicleType and farePerKm, with 0 last. A non-null err is only
     * logged, and matchOptions is not called.
     */
    public void onPostExecute(Throwable err) {

        if (err == null) { // success
            if (matchOptions != null) {
                matchOptions.receiveNearestOptionLocations(ride,
                        matchedPassengers, null, noOfSeats, vehicleType, farePerKm, 0);
            }
        } else {
            String logStr = "NearByMatchingPassengerOptionsGettingAsyncTask failed ";
            ErrorLogger.logError(logStr, err, NearByMatchingPassengerOptionsGettingRetrofit.class.getName());

        }
    }
}
