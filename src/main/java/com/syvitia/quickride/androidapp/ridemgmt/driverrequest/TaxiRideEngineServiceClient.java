/*
 * Builds URLs for the taxi ride engine's ride risk endpoints by joining a fixed host, port 443 and
 * the base path "/taxirideengineserver/rest" with one of these path constants.
 */
package com.syvitia.quickride.androidapp.ridemgmt.driverrequest;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class TaxiRideEngineServiceClient {

    public static final String TAXI_RISK_RIDE_ALERT_REASON_PATH = "/riderisk";
    public static final String TAXI_RISK_RIDE_RESOLVE_PATH = "/riderisk/resolveRisk";
    public static final String GET_ALL_TAXI_RISK_RIDE_PATH = "/riderisk/taxiRideGroup";


    /**
     * Failures from RetrofitUtils surface as RestClientException.
     */
    public static String getUrl(String pathSegment) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("engine.ride-service.example",443,"/taxirideengineserver/rest",pathSegment);
    }
}
