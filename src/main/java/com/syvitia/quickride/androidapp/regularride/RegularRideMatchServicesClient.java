/*
 * Keeps the relative paths of the regular-ride connection endpoints, reached through the
 * RideConnectivityServerRestClient base class.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;

public class RegularRideMatchServicesClient extends RideConnectivityServerRestClient {
    public static final String REGULAR_RIDE_MATCHER_SERVICE_JOIN_RIDES_SERVICE_PATH = "/QRRegularrideconn/joinrides/utc";
    /**
     * The rider-invite constant points at the invite/passenger path, and the passenger-invite
     * constant below points at the invite/rider path.
     */
    public static final String REGULAR_RIDE_MATCHER_SERVICE_RIDER_INVITE_SERVICE_PATH = "/QRRegularrideconn/invite/passenger/utc";
    public static final String REGULAR_RIDE_MATCHER_SERVICE_PASSENGER_INVITE_SERVICE_PATH = "/QRRegularrideconn/invite/rider/utc";
    /**
     * The two reject paths, unlike the three above, carry no utc segment.
     */
    public static final String REGULAR_RIDE_MATCHER_SERVICE_RIDER_REJECT_PASSENGER_INVITE_SERVICE_PATH = "/QRRegularrideconn/invite/rider/reject";
    public static final String REGULAR_RIDE_MATCHER_SERVICE_PASSENGER_REJECT_RIDER_INVITE_SERVICE_PATH = "/QRRegularrideconn/invite/passenger/reject";
}
