/*
 * Stand-in for the MQTT manager of the AWS IoT device SDK for Android (aws-android-sdk-iot), which
 * no registry serves in the form the app uses. No IoT broker is available here: connect() reports
 * Connecting and then ConnectionLost with a "not available" cause; publish and subscribe send
 * nothing, but subscriptions keep their callbacks until unsubscribed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class MqttManager {

    public final String clientId;
    public final String endpoint;
    public boolean autoReconnect;
    public boolean offlineQueueEnabled;
    public boolean cleanSession;
    public DataSource credentialsProvider;
    public int reconnectBaseTime;
    public int keepAlive;
    public int connectTimeout;
    public int offlineQueueBound;
    public int minBackoffInterval;
    public int maxBackoffInterval;
    public ConnectionStatusListener statusListener;
    public final Map<String, MessageListener> subscriptions = new LinkedHashMap<>();

    public MqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public void setOfflineQueueEnabled(boolean offlineQueueEnabled) {
        this.offlineQueueEnabled = offlineQueueEnabled;
    }

    public void setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    public void setCredentialsProvider(DataSource credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setReconnectBaseTime(int reconnectBaseTime) {
        this.reconnectBaseTime = reconnectBaseTime;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setOfflineQueueBound(int offlineQueueBound) {
        this.offlineQueueBound = offlineQueueBound;
    }

    public void setMinBackoffInterval(int minBackoffInterval) {
        this.minBackoffInterval = minBackoffInterval;
    }

    public void setMaxBackoffInterval(int maxBackoffInterval) {
        this.maxBackoffInterval = maxBackoffInterval;
    }

    public void connect(DataSource credentialsProvider, ConnectionStatusListener statusListener) {
        this.credentialsProvider = credentialsProvider;
        this.statusListener = statusListener;
        statusListener.onStatusChanged(ConnectionStatusListener.ConnectionState.Connecting, null);
        statusListener.onStatusChanged(ConnectionStatusListener.ConnectionState.ConnectionLost,
                new IllegalStateException("AWS IoT connection not available"));
    }

    /**
     * Only drops the status listener, so no further status is reported; the SDK's manager closes
     * its connection to the broker here.
     */
    public void disconnect() {
        statusListener = null;
    }

    public void publish(String message, String topic, MqttQos qos) {
    }

    public void subscribe(String topic, MqttQos qos, MessageListener callback) {
        subscriptions.put(topic, callback);
    }

    /**
     * Only forgets the topic's callback; the SDK's manager also sends the unsubscribe to the
     * broker.
     */
    public void unsubscribe(String topic) {
        subscriptions.remove(topic);
    }
}
