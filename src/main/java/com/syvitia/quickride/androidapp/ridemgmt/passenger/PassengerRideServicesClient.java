/*
 * Collects the server resource paths for passenger-ride endpoints, each built on the
 * "/QRPassengerRide" base path. It also offers two blocking lookups by ride id. The creation,
 * status-update and reschedule classes in this package build their URLs from the UTC, status and
 * reschedule paths.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.HashMap;
import java.util.Map;

public class PassengerRideServicesClient extends QuickRideServerRestClient {

    public static final String PASSENGER_RIDE_RESOURCE_PATH = "/QRPassengerRide";

    public static final String PASSENGER_RIDE_COMPLETE_RESOURCE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/complete";

    public static final String PASSENGER_RIDE_MAIN_OR_HISTORY_RESOURCE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/main/history";

    /**
     * Used as the creation endpoint by PassengerRideCreationRetrofit.
     */
    public static final String PASSENGER_RIDE_UTC_RESOURCE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/utc";

    /**
     * Used by ReschedulePassengerRideRetrofit, which sends the new start time converted to UTC.
     */
    public static final String PASSENGER_RIDE_RESCHEDULE_RESOURCE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/reschedule/utc";

    public static final String PASSENGER_RIDE_CANCEL_SERVICE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/cancelRide";

    public static final String PASSENGER_RIDES_CANCEL_SERVICE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/cancelRidesInBulk";

    public static final String GET_TAXI_RIDE_CONNECTED_PASSENGER_SERVICE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/taxiride";

    public static final String PASSENGER_RIDE_STATUS_RESOURCE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/status";

    public static final String UPDATE_RIDE_STATUS_MESSAGE_SERVICE_PATH = PASSENGER_RIDE_RESOURCE_PATH +"/rideNotes";

    public static final String UPDATE_PASSENGER_RIDE_RESOURCE_PATH = PASSENGER_RIDE_RESOURCE_PATH + "/update/utc";

    public static final String CREATE_PAYMENT_LINK_FOR_RIDE = PASSENGER_RIDE_RESOURCE_PATH + "/create/paymentLink";

    /**
     * Performs a synchronous GET with the single "id" parameter and casts the result to
     * PassengerRide. Because it blocks, it belongs off the main thread, and failures surface as
     * RestClientException.
     */
    public static PassengerRide getPassengerRide(long rideId) throws RestClientException {
        Map<String, String> paramsMap = new HashMap<String, String>(1);
        paramsMap.put("id", String.valueOf(rideId));
        return (PassengerRide) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(PASSENGER_RIDE_RESOURCE_PATH), paramsMap, PassengerRide.class);
    }

    /**
     * Same pattern against the status path, returning the response body as a String.
     */
    public static String getPassengerRideStatus(long id) throws RestClientException {
        HashMap<String, String> requestParams = new HashMap<String, String>(1);
        requestParams.put("id", String.valueOf(id));
        return (String) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(PASSENGER_RIDE_STATUS_RESOURCE_PATH), requestParams, String.class);
    }
}
