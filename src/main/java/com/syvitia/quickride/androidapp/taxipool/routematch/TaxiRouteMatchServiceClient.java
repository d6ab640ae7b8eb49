/*
 * Holds the service paths of the taxi route-matching server and builds full request URLs from
 * them. getUrl joins a fixed host, port 443 and the service root "/taxiroutematchserver/rest" with
 * one of these path constants.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class TaxiRouteMatchServiceClient {

    public static final String     GET_BEST_MATCHED_TAXI_RIDE_GROUP_SERVICE_PATH                              = "/taxi/group/match";
    public static final String     GET_MATCHED_SHARE_TAXI_SERVICE_PATH                                        = "/taxi/group/match/matchedTaxi";
    public static final String     GET_MATCHED_SHARE_TAXI_USING_PICK_AND_DROP_SERVICE_PATH                    = "/taxi/group/match/validate";
    public static final String     GET_PROBABLE_MATCHING_TAXI_PASSENGER_SERVICE_PATH                          = "/taxi/group/match/findProbablePassengers";
    public static final String     GET_TAXIPOOL_USER_INVITED_CARPOOL_RIDE_GIVER_SERVICE_PATH                  = "/taxi/group/match/taxiPoolUserInvitedCarpoolRideGiver";

    /**
     * The URL is formed by RetrofitUtils. Callers must handle the declared RestClientException.
     */
    public static String getUrl(String path) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("taxiroutes.example", 443, "/taxiroutematchserver/rest", path);
    }
}
