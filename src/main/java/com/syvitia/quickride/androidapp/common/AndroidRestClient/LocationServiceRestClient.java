/*
 * Builds ride location server URLs by passing its fixed host, port 443 and base path, with the
 * caller's path, to the shared URL helper.
 */
package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class LocationServiceRestClient {

    public static String getUrl(String urlPath) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService(
                "rl.service.example", 443, "/ridelocationserver/rest", urlPath);
    }
}
