/*
 * Holds the shared static event proxies, one for ride-management events and an optional one for
 * location events, and passes each lifecycle call to whichever exist. createEventServiceProxies
 * finds the broker info for each. It checks the configuration cache, then reloads from the server,
 * then uses URLs saved in shared preferences, then a fixed default URL, and writes the result back
 * to the cache. A location proxy is built only when its broker URL differs from the main one;
 * otherwise location topics go to the ride-management proxy. The other methods null-check each
 * proxy, so they do nothing before creation.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;

import java.util.ArrayList;
import java.util.List;

public class EventServiceProxyFactory
{
    
    /**
     * Null until createEventServiceProxies runs; shared by every caller through static access.
     */
    public static RideMgmtEventServiceProxy rideMgmtEventServiceProxy;

    
    /**
     * Null when location events use the same broker URL as main events.
     */
    public static LocationUpdateEventServiceProxy locationUpdateEventServiceProxy;


    public static EventServiceProxy getEventServiceProxy(String topicName)
    {
    	// A topic such as "location/riderride/42" goes to the location proxy only when it exists;
    	// every other case returns the ride-management proxy, which may itself be null.
    	if(topicName.startsWith("location/riderride/") && locationUpdateEventServiceProxy !=null)
    	{
    		return locationUpdateEventServiceProxy;
    	}
    	return rideMgmtEventServiceProxy;
    }

    public static EventServiceProxy getRMEventServiceProxy()
    {
        return rideMgmtEventServiceProxy;
    }



    public static void createEventServiceProxies(Context context)
    {
        // Earlier proxies are cleared before the fields are replaced below.
        clearEventServiceProxyInstances();



		ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
		RmqBrokerConnectInfo mainEventBrokerConnectInfo = configCache.getMainEventBrokerConnectInfo();
		if(mainEventBrokerConnectInfo == null)
		{
			// Reloads configuration from the server and reads the cache again before falling back
			// to saved URLs.
			configCache.loadMqttConfigurationsFromServer();
			mainEventBrokerConnectInfo = configCache.getMainEventBrokerConnectInfo();
			if(mainEventBrokerConnectInfo == null)
			{
				Log.w("com.syvitia.quickride.androidapp.event.EventServiceProxyFactory", "Could not get latest MQTT config from server; will attempt to use old broker URLs for main events");
				// Only the first saved URL is used below.
				List<String> oldRMBrokerURLs = SharedPreferencesHelper.getRideMgmtBrokerURLS(context);
				if(oldRMBrokerURLs == null || oldRMBrokerURLs.isEmpty())
				{
					Log.w("com.syvitia.quickride.androidapp.event.EventServiceProxyFactory", "Could not get old broker URLs also; assuming main events is still on RMQ");
					oldRMBrokerURLs = new ArrayList<>(2);
					// The fixed default applies when neither the server nor saved preferences give
					// a main broker URL.
					oldRMBrokerURLs.add("tcp://events.carpool.example:1883");
				}
				mainEventBrokerConnectInfo = new RmqBrokerConnectInfo();
				mainEventBrokerConnectInfo.setBrokerURL(oldRMBrokerURLs.get(0));
				// Writes the fallback back to the cache so later reads of the main broker info
				// find it.
				configCache.setMainEventBrokerConnectInfo(mainEventBrokerConnectInfo);


			}
		}
        // Created only after main broker info is present in the cache.
        rideMgmtEventServiceProxy = new RideMgmtEventServiceProxy(context);

		RmqBrokerConnectInfo locationEventBrokerConnectInfo = configCache.getLocationEventBrokerConnectInfo();
		if(locationEventBrokerConnectInfo == null)
		{
			Log.w("com.syvitia.quickride.androidapp.event.EventServiceProxyFactory", "Could not get latest MQTT config from server; will attempt to use old broker URL for location events");
			String oldLocationBrokerUrl = SharedPreferencesHelper.getLocationMgmtBrokerURL(context);
			// Only null triggers the default here; unlike the main URL list, an empty string is
			// kept.
			if(oldLocationBrokerUrl == null)
			{
				Log.w("com.syvitia.quickride.androidapp.event.EventServiceProxyFactory", "Could not get old broker URL also; assuming location events is still on RMQ");
				oldLocationBrokerUrl = "tcp://locevents.carpool.example:1883";

			}
			locationEventBrokerConnectInfo = new RmqBrokerConnectInfo();
			locationEventBrokerConnectInfo.setBrokerURL(oldLocationBrokerUrl);
			configCache.setLocationEventBrokerConnectInfo(locationEventBrokerConnectInfo);
		}
		// A separate location proxy is only needed when location events use a different broker
		if ((locationEventBrokerConnectInfo.getBrokerURL() != null) && !locationEventBrokerConnectInfo.getBrokerURL().equalsIgnoreCase(mainEventBrokerConnectInfo.getBrokerURL()))
		{
			// Location topics now route here through getEventServiceProxy.
			locationUpdateEventServiceProxy = new LocationUpdateEventServiceProxy(context);
		}
		else
		{
			// Reset to null so a location proxy from an earlier run is not kept when the brokers
			// now match.
			locationUpdateEventServiceProxy = null;
		}
    }



    public static void establishEventServiceConnections()
    {

        if(rideMgmtEventServiceProxy!=null)
		{
			rideMgmtEventServiceProxy.connectToEventServer();
		}
		if (locationUpdateEventServiceProxy != null)
		{
			locationUpdateEventServiceProxy.connectToEventServer();
		}
    }

    public static void disconnectFromEventServer()
    {

        if(rideMgmtEventServiceProxy!=null)
		{
			rideMgmtEventServiceProxy.disconnectFromEventServer();
		}
		if (locationUpdateEventServiceProxy != null)
		{
			locationUpdateEventServiceProxy.disconnectFromEventServer();
		}
    }


    /**
     * Purging runs before loading, so messages removed by the purge are not loaded back into
     * memory.
     */
    public static void initializeMessagesFromPersistence()
    {

        if(rideMgmtEventServiceProxy!=null)
		{
			rideMgmtEventServiceProxy.purgeOlderMessages();
			rideMgmtEventServiceProxy.loadAllMessagesFromPersistence();
		}
		if (locationUpdateEventServiceProxy != null)
		{
			locationUpdateEventServiceProxy.purgeOlderMessages();
			locationUpdateEventServiceProxy.loadAllMessagesFromPersistence();
		}
    }

    /**
     * Expected after loading from persistence, so messages held from before the session started
     * can be dispatched.
     */
    public static void startMessageProcessing()
    {
        if(rideMgmtEventServiceProxy!=null)
            rideMgmtEventServiceProxy.dispatchAllMessagesArrivedBeforeSessionWasInitialized();
		if (locationUpdateEventServiceProxy != null)
			locationUpdateEventServiceProxy.dispatchAllMessagesArrivedBeforeSessionWasInitialized();
    }

    public static void clearLocalMemoryOnSessionInitializationFailure()
    {

        if(rideMgmtEventServiceProxy!=null)
		{
			rideMgmtEventServiceProxy.clearLocalMemoryOnSessionInitializationFailure();
		}
		if (locationUpdateEventServiceProxy != null)
		{
			locationUpdateEventServiceProxy.clearLocalMemoryOnSessionInitializationFailure();
		}
    }

    public static void clearUserSessionFromEventServiceProxies()
    {

        if(rideMgmtEventServiceProxy!=null)
		{
			rideMgmtEventServiceProxy.clearUserSession();
		}
		if (locationUpdateEventServiceProxy != null)
		{
			locationUpdateEventServiceProxy.clearUserSession();
		}
    }

	/**
	 * Calls clearInstance on each proxy but leaves the static fields set;
	 * createEventServiceProxies reassigns them afterwards.
	 */
	public static void clearEventServiceProxyInstances()
	{
		if(rideMgmtEventServiceProxy !=null)
		{
			rideMgmtEventServiceProxy.clearInstance();
		}
		if(locationUpdateEventServiceProxy !=null)
		{
			locationUpdateEventServiceProxy.clearInstance();
		}

	}
}
