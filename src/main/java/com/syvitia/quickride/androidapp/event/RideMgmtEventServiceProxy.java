package com.syvitia.quickride.androidapp.event;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.event.AwsIotConnectCredentials;
import com.syvitia.quickride.domain.model.event.RmqBrokerConnectInfo;

/**
 * Proxy class that can be used by other classes to access the Mqtt functionality for ride
 * management events.
 */
public class RideMgmtEventServiceProxy extends EventServiceProxy {

    /**
     * Main (ride mgmt) MQTT operations are also done on the backup (RMQ) broker connection only when the
     * broker type is IOT and the corresponding flag in the config is set.
     *
     * @return
     */
    @Override
    public boolean isMqttOpsOnBackupConnectionEnabled() {
        String brokerType = getEventBrokerType();

        // A missing or blank broker type counts as RMQ, so the backup connection is never used for
        // it.
        if(brokerType == null || brokerType.trim().isEmpty()){
            //use the default broker type
            brokerType = "RMQ";
        }

        if("IOT".equalsIgnoreCase(brokerType)){
            return ConfigurationCache.getSingleInstance().getPublishMainEventsOnRMQBroker();
        }else{
            return false;
        }
    }

    @Override
    public RmqBrokerConnectInfo getRmqBrokerConnectInfo() {
        return ConfigurationCache.getSingleInstance().getMainEventBrokerConnectInfo();
    }

    @Override
    public AwsIotConnectCredentials getAwsIotConnectCredentials() {
        return ConfigurationCache.getSingleInstance().getAwsIotConnectCredentials();
    }

    @Override
    public String getClientId() {
        // The bare user id; the location proxy prefixes the same id, keeping the two client ids
        // distinct.
        return SessionManager.getInstance().getUserId();
    }

    @Override
    public String getEventBrokerType() {
        return ConfigurationCache.getSingleInstance().getRideMgmtEventBrokerType();
    }

    /**
     * A persistent session keeps subscriptions and queued messages for this client id across
     * reconnects.
     */
    @Override
    public boolean isCleanSession() {
        return false;
    }

    public RideMgmtEventServiceProxy(Context context) {
        super(context);
    }

}
