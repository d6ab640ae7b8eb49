/*
 * Returns the client configuration from ConfigurationCache, falling back to a new default
 * ClientConfiguration when either the cache singleton or its stored configuration is null, so
 * callers never get null.
 */
package com.syvitia.quickride.androidapp.account.bill.viewmodel;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public class OtherHelpIssueTypesViewModel extends ViewModel {

    public ClientConfiguration getClientConfigurationFromCache(){
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        ClientConfiguration cachedClientConfiguration =  null;
        if(configurationCache == null) {
            cachedClientConfiguration = new ClientConfiguration();
        }else{
            cachedClientConfiguration = configurationCache.getClientConfiguration();
        }
        // Covers a cache that exists but holds no configuration yet.
        if(cachedClientConfiguration == null) cachedClientConfiguration = new ClientConfiguration();
        return cachedClientConfiguration;
    }
}
