package com.syvitia.quickride.androidapp.event;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;

/**
 * Proxy class that can be used by other classes to access the Mqtt functionality for location
 * update events.
 */
public class LocationUpdateEventServiceProxy extends EventServiceProxy {
    /**
     * Prefixed to the user id so the location connection's client id, e.g. "l123" for user 123,
     * differs from the ride management one, which is the bare user id.
     */
    public static final String LOC_EVENTS_CLIENT_ID_PREFIX = "l";

    @Override
    public RmqBrokerConnectInfo getRmqBrokerConnectInfo() {
        return ConfigurationCache.getSingleInstance().getLocationEventBrokerConnectInfo();
    }

    @Override
    public AwsIotConnectCredentials getAwsIotConnectCredentials() {
        return ConfigurationCache.getSingleInstance().getAwsIotConnectCredentials();
    }

    @Override
    public String getClientId() {
        return LOC_EVENTS_CLIENT_ID_PREFIX + SessionManager.getInstance().getUserId();
    }

    @Override
    public String getEventBrokerType() {
        return ConfigurationCache.getSingleInstance().getLocationMgmtEventBrokerType();
    }

    /**
     * A clean session means the broker keeps no subscriptions or queued messages for this client
     * between connections.
     */
    @Override
    public boolean isCleanSession() {
        return true;
    }

    /**
     * Location MQTT operations are also done on the backup (RMQ) broker connection only when the
     * corresponding flag in the config is set.
     *
     * @return
     */
    @Override
    public boolean isMqttOpsOnBackupConnectionEnabled() {
        return ConfigurationCache.getSingleInstance().getPublishLocationEventsOnRMQBroker();
    }

    public LocationUpdateEventServiceProxy(Context context) {
        super(context);
    }
}
