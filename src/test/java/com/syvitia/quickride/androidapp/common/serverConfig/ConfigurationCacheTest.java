/*
 * Stores start-up data through one ConfigurationCache instance, then builds a fresh instance from
 * the same application and checks that it reloads the values. This acts out a second app start
 * within one process. The step after each test clears the static singleInstance field, so the
 * cache created here does not carry into later tests.
 */
package com.syvitia.quickride.androidapp.common.serverConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.syvitia.quickride.domain.model.AppStartUpData;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MqttDataForApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The server's start-up data is kept, so the next start has it before (or without) the server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationCacheTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noCache() {
        ConfigurationCache.singleInstance = null;
    }

    @Test
    public void startUpDataFromTheServerIsThereAtTheNextStart() {
        ClientConfiguration config = new ClientConfiguration();
        // The configuration and start-up data get non-null nested parts, even though only a few
        // values are checked afterwards.
        config.setMqttDataForApp(new MqttDataForApp());
        config.setHelmetMandatoryForRegion(false);
        config.setVirtualNumbers(new String[] {"08040000001"});
        AppStartUpData startUpData = new AppStartUpData();
        startUpData.setClientConfiguration(config);
        startUpData.setIsUpgradeRequired("update_required");
        startUpData.setCustomerSupportFileURL("https://support.example/help.json");
        startUpData.setOffersList(new ArrayList<>());
        ConfigurationCache.createNewInstance(app).updateCacheDetails(startUpData);

        // Next start: the session resumes from what was stored; the server is not reachable here.
        ConfigurationCache next = ConfigurationCache.createNewInstance(app);
        // loadExistingConfigurations reads back what updateCacheDetails stored.
        // refreshDataOnAppReopen then runs the reopen path, which must leave the loaded values in
        // place.
        next.loadExistingConfigurations();
        next.refreshDataOnAppReopen();

        // The helmet flag is read both through the cache's own getter and through the reloaded
        // ClientConfiguration, so the two reads must agree.
        assertFalse(next.getHelmetMandatoryForRegion());
        assertFalse(next.getClientConfiguration().getHelmetMandatoryForRegion());
        assertEquals("https://support.example/help.json", next.getCustomerSupportUrl());
        assertEquals("update_required", next.getAppUpgradeStatus());
    }
}
