/*
 * Returns the client configuration held by the configuration cache, and builds a default
 * ClientConfiguration when the cache singleton or its stored configuration is null. Callers
 * therefore never get null, though the fallback object is new each time and is not stored back in
 * the cache.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public class Configuration {


    public static ClientConfiguration getClientConfigurationFromCache() {
        ClientConfiguration clientConfiguration;
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (null == configurationCache) {
            clientConfiguration = new ClientConfiguration();
        } else {
            clientConfiguration = configurationCache.getClientConfiguration();
        }
        if (null == clientConfiguration) {
            clientConfiguration = new ClientConfiguration();
        }

        return clientConfiguration;
    }

}
