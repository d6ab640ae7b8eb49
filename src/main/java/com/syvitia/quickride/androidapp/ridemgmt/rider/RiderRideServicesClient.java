/*
 * Holds the server paths for rider-ride operations and three GET helpers. All paths but one are
 * built on the "/QRRiderRide" root. Each helper fills a string parameter map, resolves the path
 * through the inherited getUrl, and passes both to a RetrofitClientInstance GET method that is
 * given the expected result class. The helper then casts the returned object to that type.
 * RiderRideCreationRetrofit and RiderRideStatusUpdateRetrofit also use the path constants here.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideMatcherServiceClient;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.HashMap;
import java.util.List;

public class RiderRideServicesClient extends QuickRideServerRestClient {

    /**
     * This is the log tag that RiderRideCreationRetrofit uses; its value is the name of
     * RideMatcherServiceClient, not of this class.
     */
    public static final String RIDER_RIDE_SERVICES_CLIENT = RideMatcherServiceClient.class.getName();

    public static final String RIDER_RIDE_RESOURCE_PATH = "/QRRiderRide";
    /**
     * For example, this resolves to "/QRRiderRide/utc", the POST target for ride creation.
     */
    public static final String RIDER_RIDE_UTC_SERVICE_PATH = RIDER_RIDE_RESOURCE_PATH + "/utc";
    public static final String RIDER_RIDES_CANCEL_RESOURCE_PATH = RIDER_RIDE_RESOURCE_PATH + "/cancelRidesInBulk";
    public static final String RIDER_RIDE_CANCEL_RESOURCE_PATH = RIDER_RIDE_RESOURCE_PATH + "/cancelRide";
    public static final String UPDATE_PICKUP_TIME_BASED_ON_INSTANT_TRAFFIC_FOR_RIDES = RIDER_RIDE_RESOURCE_PATH + "/update/pickup/traffic";
    public static final String RIDER_RIDE_COMPLETE_SERVICE_PATH = RIDER_RIDE_RESOURCE_PATH + "/complete";
    /**
     * The status path is used both by the GET helper below and by the PUT in
     * RiderRideStatusUpdateRetrofit.
     */
    public static final String RIDER_RIDE_STATUS_SERVICE_PATH = RIDER_RIDE_RESOURCE_PATH + "/status";
    public static final String GET_RIDE_BILLING_DETAILS_FOR_PASSENGER_RIDE_ID = RIDER_RIDE_RESOURCE_PATH + "/rideBillingDetails";
    public static final String GETTING_ALL_RIDE_BILLING_DETAILS_FOR_RIDE_ID = RIDER_RIDE_RESOURCE_PATH + "/rideBillingDetails/all";
    public static final String UPDATE_FREEZE_RIDE = RIDER_RIDE_RESOURCE_PATH + "/freezeRide";
    public static final String UPDATE_RIDER_RIDE_SERVICE_PATH = RIDER_RIDE_RESOURCE_PATH + "/update/utc";
    public static final String GET_RIDER_RIDE_TOTAL_POINTS_PATH = RIDER_RIDE_RESOURCE_PATH + "/fareBreakup";
    /**
     * This is the only constant not built on RIDER_RIDE_RESOURCE_PATH; it points at the
     * passenger-ride resource instead.
     */
    public static final String GET_PASSENGER_RIDE_FARE_BREAKUP_PATH = "/QRPassengerRide/fareBreakup";
    public static final String RIDER_RIDE_RESCHEDULE_RESOURCE_PATH = RIDER_RIDE_RESOURCE_PATH + "/reschedule/utc";
    public static final String UPDATE_RIDE_STATUS_MESSAGE_SERVICE_PATH = RIDER_RIDE_RESOURCE_PATH + "/rideNotes";

    /**
     * The server expects the rider ride id as "riderRideId" here, and the passenger's id goes
     * under "userId".
     */
    public static RideBillingDetails getRideBillDetailsForRide(long rideId, long passengerId, long passengerRideId){
        HashMap<String, String> params = new HashMap<>();
        params.put("riderRideId", String.valueOf(rideId));
        params.put("userId", String.valueOf(passengerId));
        params.put("passengerRideId", String.valueOf(passengerRideId));
        // The result is cast straight to RideBillingDetails, so its type depends on the class
        // passed to the call.
        return (RideBillingDetails) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(GET_RIDE_BILLING_DETAILS_FOR_PASSENGER_RIDE_ID), params, RideBillingDetails.class);
    }

    /**
     * Unlike the single-record call, this endpoint takes the rider ride id under the key "id".
     */
    public static List<RideBillingDetails> getRiderBillingDetailsForRide(long riderRideId, long passengerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(riderRideId));
        params.put("userId", String.valueOf(passengerId));
        // A collection-returning variant is used, and its result is cast to a list of billing
        // details.
        return (List<RideBillingDetails>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(getUrl(GETTING_ALL_RIDE_BILLING_DETAILS_FOR_RIDE_ID), params, RideBillingDetails.class);
    }
    /**
     * Only this helper declares RestClientException, so callers must handle it.
     */
    public static String getRiderRideStatus(long rideId) throws RestClientException
    {
        // The map is sized for its single "id" entry.
        HashMap<String,String> params = new HashMap<>(1);
        params.put("id", String.valueOf(rideId));
        return (String) RetrofitClientInstance.makeHttpGetCallInSyn(getUrl(RIDER_RIDE_STATUS_SERVICE_PATH),params,String.class);
    }
}
