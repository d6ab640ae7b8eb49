/*
 * Wraps a Paho MqttClient as an EventServiceConnection. connect creates a fresh client and opens
 * the session, publishMessage, subscribe and unSubscribe act on that client, and disConnect closes
 * it and clears the reference. connect, disConnect and createClient synchronize on this object;
 * the other methods do not. Failures are logged under "l82" and rethrown as EventServiceException,
 * or as NetworkConnectionUnavailableException when connect finds no network.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.NetworkConnectionUnavailableException;
import com.syvitia.quickride.androidapp.event.EventServiceConnection;
import com.syvitia.quickride.androidapp.event.EventServiceException;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.util.InternetAvailabilityChecker;

import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class MqttEventServiceConnection implements EventServiceConnection {
    /**
     * Null until connect runs and again after disConnect. publish, subscribe and unSubscribe need
     * a client; a null one gives NullPointerException rather than EventServiceException.
     */
    public MqttClient mqttClient = null;
    public String clientId = null;
    public String brokerUrl = null;
    public final Context context;

    public boolean cleanSession = false;
    public MqttCallback callback = null;
    /**
     * Set only while connect is trying; the finally block clears it after both success and
     * failure.
     */
    public boolean connecting = false;

    public MqttEventServiceConnection(String url, boolean cleanSession, String clientId, MqttCallback callback, Context context) {
        this.brokerUrl = url;
        this.clientId = clientId;
        this.callback = callback;
        this.context = context;
        this.cleanSession = cleanSession;
    }

    public final synchronized void createClient() throws MqttException {
        Log.d("l82", "brokerURLs  : " + brokerUrl);
        mqttClient = new MqttClient(brokerUrl, clientId, new MemoryPersistence());

    }

    @Override
    public synchronized void connect() throws EventServiceException, NetworkConnectionUnavailableException {
        Log.i("l82", "Mqtt connect called ");
        try {
            // A connected client is kept; otherwise any old client is closed and a new one built,
            // so at most one client is held.
            if (mqttClient == null || !mqttClient.isConnected()) {
                // Thrown inside the try, so the catch below still runs the network checks and may
                // rethrow it as EventServiceException instead.
                if (brokerUrl == null || brokerUrl.isEmpty()) {
                    throw new NetworkConnectionUnavailableException();
                }
                if (mqttClient != null) {
                    try {
                        mqttClient.close();
                    } catch (MqttException e) {
                        Log.e("l82", "Closing previous Mqtt client failed : ", e);
                    }
                }
                createClient();
                connecting = true;
                MqttConnectOptions connectOptions = new MqttConnectOptions();
                connectOptions.setCleanSession(cleanSession);
                // Keep-alive and connection timeout are in seconds and setTimeToWait is in
                // milliseconds, so 180 * 1000 also gives 180 s for each blocking client call.
                connectOptions.setKeepAliveInterval(30);
                connectOptions.setConnectionTimeout(180);
                mqttClient.setCallback(callback);
                mqttClient.setTimeToWait(180 * 1000);
                mqttClient.connectWithResult(connectOptions);
            } else {
                Log.d("l82", "Already connected to MQTT");
            }
        } catch (Throwable e) {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)
                    || !InternetAvailabilityChecker.isInternetAvailable()) {
                Log.e("l82", "Event service connection failed since network connection is not available");
                NetworkConnectionUnavailableException networkException = new NetworkConnectionUnavailableException();
                throw networkException;
            } else {
                Log.e("l82", "Mqtt service was not able connect to broker : " + brokerUrl, e);
                EventServiceException qre = new EventServiceException("Event Service Connection failed", e);
                throw qre;
            }
        } finally {
            connecting = false;
        }
    }

    @Override
    public synchronized void disConnect() {
        Log.i("l82", "Mqtt Disconnect called ");
        try {
            // A failure in disconnect skips close, but the reference is cleared either way, so the
            // next connect builds a new client.
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.disconnect();
            }
            if (mqttClient != null) {
                mqttClient.close();
            }
        } catch (MqttException e) {
            Log.e("l82", "disconnectFromEventServer failed : ", e);
        }
        mqttClient=null;
    }

    @Override
    public void publishMessage(String destination, String msgToSend, int qos) throws EventServiceException {
        Log.d("l82", "Entering publishMessage");
        try {
            MqttMessage message = new MqttMessage(msgToSend.getBytes());
            message.setQos(qos);
            mqttClient.publish(destination, message);
        } catch (MqttException e) {
            Log.e("l82", "Could not publish message to " + destination, e);
            throw new EventServiceException(StringHelper.concat("Could not publish message to ", destination), e);
        }
    }

    @Override
    public void subscribe(String topic) throws EventServiceException {
        CommonUtils2.logDebug("Entering subscribe to ", topic, "l82");
        try {
            mqttClient.subscribe(topic);
        } catch (MqttException e) {
            Log.e("l82", "Could not subscribe to " + topic, e);
            throw new EventServiceException(StringHelper.concat("Could not subscribe to ", topic), e);
        }
    }

    @Override
    public void unSubscribe(String topic) throws EventServiceException {
        try {
            mqttClient.unsubscribe(topic);
        } catch (MqttException e) {
            Log.e("l82", "Could not unsubscribe from " + topic, e);
            throw new EventServiceException(StringHelper.concat("Could not unsubscribe from ", topic), e);
        }
    }

    @Override
    public boolean isConnected() {
        // Read once into a local because this method takes no lock, and disConnect may clear the
        // field between the null check and isConnected.
        MqttClient client = mqttClient;
        return client != null && client.isConnected();
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }
}
