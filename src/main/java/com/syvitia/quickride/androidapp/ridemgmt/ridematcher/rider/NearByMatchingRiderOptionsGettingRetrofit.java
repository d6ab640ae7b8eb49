/*
 * Fetches riders whose rides could match a given ride from the route-match server and passes them
 * to an AvailableRideMatchOptionsAroundLocation. It mirrors the passenger lookup without fare or
 * vehicle parameters. When the ride has a destination, the constructor POSTs route parameters to
 * ridesWithOldMatches; otherwise it sends a GET with the start point to rides/location. Work runs
 * on the io scheduler and results reach a subscriber on the main thread. matchedRiders is not
 * assigned in this class, so the subscriber given this must set it before calling onPostExecute
 * with a null error.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.AvailableRideMatchOptionsAroundLocation;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.RiderLocationOptionsSubscriber;
import unnamed.RiderOptionsSubscriber;
import unnamed.SchedulersHolder;

public class NearByMatchingRiderOptionsGettingRetrofit {

    public final int noOfSeats;
    public final AvailableRideMatchOptionsAroundLocation matchOptions;
    public final Ride ride;

    public List<MatchedRider> matchedRiders;

    public NearByMatchingRiderOptionsGettingRetrofit(Ride ride, int noOfSeats, AvailableRideMatchOptionsAroundLocation matchOptions) {
        this.ride = ride;
        this.noOfSeats = noOfSeats;
        this.matchOptions = matchOptions;

        try {
            ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

            // A zero in either end coordinate is treated as no destination, so only the start
            // point is sent.
            if(ride.getEndLatitude() != 0 && ride.getEndLongitude() != 0){
                HashMap<String, String> map = buildRiderRouteParams(ride, noOfSeats);
                String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/ridesWithOldMatches/utc");
                // Drops entries whose value is null, such as route JSON that came back null,
                // before the map becomes request parameters.
                map.values().removeAll(Collections.singleton(null));

                apiService.makePostRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new RiderOptionsSubscriber(this));

            }else{
                HashMap<String, String> map = buildRiderLocationParams(ride, noOfSeats);
                String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/rides/location/utc");
                map.values().removeAll(Collections.singleton(null));
                apiService.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new RiderLocationOptionsSubscriber(this));
            }

        } catch (Throwable t) {
            // failures while setting up the request are ignored
        }

    }

    /**
     * When the ride id is zero or negative, a RideRoute named Default is built from the ride's own
     * coordinates, polyline, distance, duration and waypoints and sent as JSON under route.
     */
    public static HashMap<String,String> buildRiderRouteParams(Ride ride, int noOfSeats){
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

        map.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        map.put("userId",String.valueOf(ride.getUserId()));
        map.put("noOfSeats",String.valueOf(noOfSeats));
        map.put("joinedGroupRestriction",String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        return map;
    }

    /**
     * Location-only variant: id, start point, UTC start time, user id, seats and the joined-group
     * flag, with no end point or route.
     */
    public static HashMap<String,String> buildRiderLocationParams(Ride ride, int noOfSeats){
        HashMap<String,String> map = new HashMap<>(6);
        map.put("id", String.valueOf(ride.getId()));
        map.put("startLatitude", String.valueOf(ride.getStartLatitude()));
        map.put("startLongitude", String.valueOf(ride.getStartLongitude()));

        map.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(ride.getStartTime())));
        map.put("userId",String.valueOf(ride.getUserId()));
        map.put("noOfSeats",String.valueOf(noOfSeats));
        map.put("joinedGroupRestriction",String.valueOf(ride.getAllowRideMatchToJoinedGroups()));
        return map;
    }

    /**
     * On success the arguments are positional: null passengers, matchedRiders third, then 0, null
     * and 0 where the passenger lookup passes its seats, vehicle type and fare, and noOfSeats
     * last. The passenger lookup instead puts its seats fourth and 0 last. Failures are only
     * logged.
     */
    public void onPostExecute(Throwable err) {

            if (err == null) { // success
                if (matchOptions != null) {
                    matchOptions.receiveNearestOptionLocations(ride,
                            null, matchedRiders, 0, null, 0, noOfSeats);
                }
            } else {
                String logStr = "NearByMatchingRiderOptionsGettingAsyncTask failed ";
                ErrorLogger.logError(logStr, err, NearByMatchingRiderOptionsGettingRetrofit.class.getName());
            }
    }
}
