/*
 * Builds ride engine server URLs by passing its fixed host, port 443 and base path, with the
 * caller's path, to the shared URL helper.
 */
package com.syvitia.quickride.androidapp.common.AndroidRestClient;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class RideEngineServerRestClient {

    public static String getUrl(String urlPath) throws RestClientException
    {
        return RetrofitUtils.getURLStringForCallingService("re.service.example", 443,
                "/rideengineserver/rest", urlPath);
    }

}
