/*
 * Builds ride connectivity server URLs by passing its fixed host, port 443 and base path, with the
 * caller's path, to the shared helper.
 */
package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class RideConnectivityServerRestClient {

    public static String getUrl(String urlPath) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("rc.service.example", 443, "/rideconnectivityserver/rest", urlPath);
    }
}
