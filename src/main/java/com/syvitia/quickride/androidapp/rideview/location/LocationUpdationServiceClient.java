/*
 * Static helpers for the location service. Each one puts its arguments into a string parameter map
 * and resolves a relative path with LocationServiceRestClient.getUrl. It then hands the URL, the
 * map and an expected response type to RetrofitClientInstance. Any RestClientException is passed
 * to the caller.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LocationUpdationServiceClient extends LocationServiceRestClient {

    /**
     * Relative endpoint paths; RIDER_LOCATION is resolved through getUrl below.
     */
    public final static String RIDE_PARTICIPANT_LOCATION = "/QRRideLocation/location";
    public final static String RIDE_RIDER_TRAVELLED_PATH = "/QRRideLocation/ridePath";
    public final static String RIDER_LOCATION = "/QRRideLocation/riderLocation";
    public final static String TAXI_RIDE_LOCATION = "/QRTaxiShareRide/taxiLocation";

    /**
     * Asks the server whether the given passenger's location is wanted for the rider's ride;
     * PassengerLocationUpdateWorker uses the answer to start or stop location listening.
     */
    public static boolean getPassengerLocationUpdateNeeded(long riderRideId,long passengerId) throws RestClientException {
        Map<String,String> params = new HashMap<>();
        params.put("riderRideId",String.valueOf(riderRideId));
        params.put("passengerId",String.valueOf(passengerId));
        // Removes any entry whose value is null before the map is used as request parameters.
        params.values().removeAll(Collections.singleton(null));
        String url = LocationServiceRestClient.getUrl("/QRRiderLocation/passengerLocation/status");
        // The call is typed as boolean.class, and its result is cast to Boolean and unboxed into
        // the return value.
        return (Boolean) RetrofitClientInstance.makeHttpGetCallInSyn(url, params, boolean.class);
    }

    /**
     * Returns the rider's location for the given ride, deserialized as a RideParticipantLocation.
     */
    public static RideParticipantLocation getRiderCurrentLocation(long riderRideId) throws RestClientException {
        Map<String,String> params = new HashMap<>();
        params.put("riderRideId",String.valueOf(riderRideId));
        String url = LocationServiceRestClient.getUrl(RIDER_LOCATION);
        return (RideParticipantLocation) RetrofitClientInstance.makeHttpGetCallInSyn(url, params ,RideParticipantLocation.class);
    }

    /**
     * Sends a PUT with the passenger ride id and the status under the key
     * FLD_ROUTE_DEVIATION_STATUS; the QRServiceResult response is not returned.
     */
    public static void updateRouteDeviationStatus(long passengerRideId, String status) throws RestClientException {
      Map<String,String> map = new HashMap<String,String>();
      map.put("passengerRideId",String.valueOf(passengerRideId));
      map.put("FLD_ROUTE_DEVIATION_STATUS",status );
      RetrofitClientInstance.makeHttpPutCallInSyn(LocationServiceRestClient.getUrl("/QRRideLocation/routedeviation"), map , QRServiceResult.class);
    }

}
