/*
 * Builds full URLs for the taxi trip management service. It prefixes a path, such as the bid
 * accept or open bid paths, with the service host, port 443 and the "/taxitripmgmtserver/rest"
 * base through RetrofitUtils.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class TripManagementServiceClient {

    public static final String ACCEPT_DRIVER_BID_REQUEST_PATH = "/trip/bid/accept";
    public static final String GET_ALL_DRIVER_BID_REQUESTS_PATH = "/trip/bid/open";

    public static String getUrl(String uri) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("taxitrip.service.example",
                443, "/taxitripmgmtserver/rest", uri);
    }
}
