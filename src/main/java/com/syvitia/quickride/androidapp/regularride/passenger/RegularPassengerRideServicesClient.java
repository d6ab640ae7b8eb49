/*
 * Holds the server resource paths for regular passenger ride services as string constants used to
 * build request URLs. The creation request in this package uses the UTC path. The class adds only
 * these constants to QuickRideServerRestClient.
 */
package com.syvitia.quickride.androidapp.regularride.passenger;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;

public class RegularPassengerRideServicesClient extends QuickRideServerRestClient {
    public static final String REGULAR_PASSENGER_RIDE_RESOURCE_PATH = "/QRRegularPassengerRide";
    public static final String REGULAR_PASSENGER_RIDE_UTC_RESOURCE_PATH = "/QRRegularPassengerRide/utc";
    public static final String REGULAR_PASSENGER_RIDE_UPDATE_SERVICE_PATH = "/QRRegularPassengerRide/update/utc";
    public static final String REGULAR_PASSENGERS_INFO_SERVICE_PATH="/QRRegularPassengerRide/passengers";
    public static final String REGULAR_PASSENGER_INFO_SERVICE_PATH="/QRRegularPassengerRide/passenger";
    public static final String REGULAR_PASSENGER_RIDES_RESOURCE_PATH = "/QRRegularPassengerRide/cancelRidesInBulk";
    public static final String REGULAR_PASSENGER_RIDE_STATUS_SERVICE_PATH = "/QRRegularPassengerRide/status";
}
