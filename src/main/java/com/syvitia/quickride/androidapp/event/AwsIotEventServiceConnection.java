/*
 * Adapts an MqttManager client to the EventServiceConnection contract. The constructor stores the
 * settings and builds a configured client. connect() starts it with this object registered as the
 * status listener. Publish, subscribe and unsubscribe delegate to the client and turn any failure
 * into EventServiceException. Connection state is known only from onStatusChanged callbacks, which
 * isConnected and isConnecting read; a Connected status also notifies the status listener.
 * disConnect drops the client so the next connect builds a new one.
 */
package com.syvitia.quickride.androidapp.event;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.NetworkConnectionUnavailableException;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.util.InternetAvailabilityChecker;

import unnamed.ConnectionStatusListener;
import unnamed.DataSource;
import unnamed.MessageListener;
import unnamed.MiscHelpers;
import unnamed.MqttConfig;
import unnamed.MqttManager;
import unnamed.MqttQos;

public class AwsIotEventServiceConnection implements EventServiceConnection, ConnectionStatusListener {


    public final String endpoint;
    public final boolean cleanSession;
    public final String clientId;
    public final DataSource credentialsProvider;
    public final EventServiceConnectionStatusListener statusListener;
    public final Context context;
    public final MessageListener subscribeCallback;
    /**
     * Null after disConnect. Publishing, subscribing or unsubscribing then fails inside the try
     * and surfaces as EventServiceException.
     */
    public MqttManager mqttClient;
    /**
     * Null until the client reports its first status change, so both status checks return false
     * before then.
     */
    public ConnectionState connectionStatus;


    public AwsIotEventServiceConnection(String endpoint, boolean cleanSession, String clientId,
                                        DataSource credentialsProvider, EventServiceConnectionStatusListener statusListener,
                                        MqttConfig mqttConfig, MessageListener subscribeCallback,Context context) {
        Log.d(AwsIotEventServiceConnection.class.getName(), clientId + " : Creating AwsIotEventServiceConnection to connect to " + endpoint);
        this.endpoint = endpoint;
        this.cleanSession = cleanSession;
        this.clientId = clientId;
        this.credentialsProvider = credentialsProvider;
        this.statusListener = statusListener;
        this.subscribeCallback = subscribeCallback;
        this.context = context;

        initializeMqttClient();

    }

    /**
     * Turns on auto-reconnect and offline queueing, bounds the queue at 25, and applies the
     * keep-alive, connect-timeout and backoff settings. The clean-session flag and credentials
     * come from the constructor.
     */
    public final void initializeMqttClient() {
        mqttClient = new MqttManager(clientId, endpoint);
        mqttClient.setAutoReconnect(true);
        mqttClient.setOfflineQueueEnabled(true);
        mqttClient.setCleanSession(cleanSession);
        mqttClient.setCredentialsProvider(credentialsProvider);
        mqttClient.setReconnectBaseTime(1000);
        mqttClient.setKeepAlive(60);
        mqttClient.setConnectTimeout(10);
        mqttClient.setOfflineQueueBound(25);
        mqttClient.setMinBackoffInterval(60);
        mqttClient.setMaxBackoffInterval(300);
    }

    @Override
    public void connect() throws EventServiceException,NetworkConnectionUnavailableException {
        Log.d(AwsIotEventServiceConnection.class.getName(), "Connecting to IOT Core");
        // A missing endpoint is reported as no network before the client is touched.
        if(endpoint == null){
            throw new NetworkConnectionUnavailableException();
        }
        try {
            // Rebuilds the client if disConnect cleared it earlier.
            if(mqttClient == null){
                initializeMqttClient();
            }
            mqttClient.connect(credentialsProvider, this);
        } catch (Throwable e) {
            // Failures are classified by network state. If both a data connection and internet
            // access are available, the error becomes EventServiceException. If either is missing,
            // it becomes NetworkConnectionUnavailableException.
            if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(this.context)
                    && InternetAvailabilityChecker.isInternetAvailable()) {
                Log.e(AwsIotEventServiceConnection.class.getName(), "Error while connecting to IOT Core : ", e);
                throw new EventServiceException("IOT Core connection failed", e);
            }
            else {
                Log.e(AwsIotEventServiceConnection.class.getName(),"Event service connection failed since network connection is not available");
                throw new NetworkConnectionUnavailableException();
            }
        }
    }

    @Override
    public void disConnect() {
        Log.i(AwsIotEventServiceConnection.class.getName(), "IOT Core disconnect called");
        // Errors while disconnecting are only logged; the client reference is cleared regardless.
        if (mqttClient != null) {
            try {
                mqttClient.disconnect();
            } catch (Throwable e) {
                Log.w(AwsIotEventServiceConnection.class.getName(), "Error while disconnecting from IOT Core : ", e);
            }
        }
        mqttClient = null;
    }

    @Override
    public boolean isConnected() {
        return connectionStatus != null && connectionStatus == ConnectionState.Connected;
    }

    @Override
    public boolean isConnecting() {
        return connectionStatus != null && connectionStatus == ConnectionState.Connecting;
    }

    @Override
    public void onStatusChanged(ConnectionState status, Throwable throwable) {
        Log.i(AwsIotEventServiceConnection.class.getName(), "IOT Connection status change to " + status, throwable);
        // Every status is stored, but only Connected notifies the listener, and only if one was
        // supplied.
        connectionStatus = status;
        if (connectionStatus == ConnectionState.Connected) {
            if (statusListener != null) {
                statusListener.onConnectionSuccess();
            }
        }
    }

    @Override
    public void publishMessage(String topicToPublish, String message, int qos) throws EventServiceException {
        Log.d(AwsIotEventServiceConnection.class.getName(), "Publishing message to IOT Core");
        try {
            // A qos of 0 maps to QOS0, and any other value maps to QOS1; for example, 2 becomes
            // QOS1.
            MqttQos qualityOfService = qos == 0 ? MqttQos.QOS0 : MqttQos.QOS1;
            mqttClient.publish(message,topicToPublish,qualityOfService);
        } catch (Throwable e) {
            Log.e(AwsIotEventServiceConnection.class.getName(), "Error while publishing to IOT Core : ", e);
            throw new EventServiceException(MiscHelpers.concatStrings("Could not publish message to ", topicToPublish), e);
        }
    }

    @Override
    public void subscribe(String topicToSubscribe) throws EventServiceException {
        Log.d(AwsIotEventServiceConnection.class.getName(), "Subscribing to IOT Core");
        try {
            // Every subscription uses QOS1, and all incoming messages go to the single callback
            // given at construction.
            mqttClient.subscribe(topicToSubscribe, MqttQos.QOS1, subscribeCallback);
        } catch (Throwable e) {
            Log.e(AwsIotEventServiceConnection.class.getName(), "Error while subscribing to IOT Core : ", e);
            throw new EventServiceException(MiscHelpers.concatStrings("Could not subscribe to ", topicToSubscribe), e);
        }
    }

    @Override
    public void unSubscribe(String topicToUnsubscribe) throws EventServiceException {
        Log.d(AwsIotEventServiceConnection.class.getName(), "Unsubscribing from IOT Core");
        try {
            mqttClient.unsubscribe(topicToUnsubscribe);
        } catch (Throwable e) {
            Log.e(AwsIotEventServiceConnection.class.getName(), "Error while ubsubscribing from IOT Core : ", e);
            throw new EventServiceException(MiscHelpers.concatStrings("Could not unsubscribe from ", topicToUnsubscribe), e);
        }
    }
}
