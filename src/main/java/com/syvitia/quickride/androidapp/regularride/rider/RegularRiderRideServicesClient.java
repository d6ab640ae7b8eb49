/*
 * Holds the server resource paths for regular rider ride services as string constants for building
 * request URLs. Every path sits under /QRRegularRiderRide, with UTC variants for the plain and
 * update requests.
 */
package com.syvitia.quickride.androidapp.regularride.rider;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;

public class RegularRiderRideServicesClient extends QuickRideServerRestClient {
    public static final String REGULAR_RIDER_RIDE_SERVICE_PATH = "/QRRegularRiderRide";
    public static final String REGULAR_RIDER_RIDE_UTC_SERVICE_PATH = "/QRRegularRiderRide/utc";
    public static final String REGULAR_RIDER_RIDE_UPDATE_SERVICE_PATH = "/QRRegularRiderRide/update/utc";
    public static final String REGULAR_RIDER_RIDE_INFO_SERVICE_PATH="/QRRegularRiderRide/riderinfo";
    public static final String REGULAR_RIDER_RIDES_SERVICE_PATH="/QRRegularRiderRide/cancelRidesInBulk";
    public static final String REGULAR_RIDER_RIDE_STATUS_SERVICE_PATH = "/QRRegularRiderRide/status";
}
