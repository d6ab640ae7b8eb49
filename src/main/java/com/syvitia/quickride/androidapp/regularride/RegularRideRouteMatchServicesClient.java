/*
 * Keeps the relative paths of the regular-ride route-matching endpoints, reached through the
 * RouteMatchServerRestClient base class.
 */
package com.syvitia.quickride.androidapp.regularride;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;

public class RegularRideRouteMatchServicesClient extends RouteMatchServerRestClient {
    //Regular Route MatcherRest services
    public static final String REGULAR_RIDE_MATCHER_SERVICE_RIDERRIDES_PATH = "/Regularroutematcher/rides/multiPickupDrop";
    /**
     * The rider and passenger list paths share the /Regularroutematcher prefix and differ only in
     * the rides or passengers segment.
     */
    public static final String REGULAR_RIDE_MATCHER_SERVICE_PASSENGERRIDES_PATH = "/Regularroutematcher/passengers/multiPickupDrop";
    public static final String REGULAR_RIDE_MATCHER_SERVICE_MATCHED_RIDER_SERVICE_PATH = "/Regularroutematcher/matchedrider/withPickupDrop";
    public static final String REGULAR_RIDE_MATCHER_SERVICE_MATCHED_PASSENGER_SERVICE_PATH = "/Regularroutematcher/matchedpassenger/withPickupDrop";
}
