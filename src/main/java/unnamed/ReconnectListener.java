/*
 * Handles the outcome of an MQTT reconnect attempt by updating a manager's shared connection state
 * and notifying its listeners. On failure the manager's shouldReconnect decides between
 * Reconnecting and Disconnected. On success it records the connect time, optionally resubscribes
 * stored topics, sends queued messages, then notifies with no error.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public final class ReconnectListener implements IMqttActionListener {

    public final MqttManager manager;

    @Override
    public final void onFailure(IMqttToken token, Throwable exception) {
        MqttManager.LOGGER.logError("Reconnect failed ", exception);
        MqttManager manager = this.manager;
        // Listeners are told in both branches and get the failure cause.
        if (manager.shouldReconnect()) {
            manager.state = ConnectionState.Reconnecting;
            manager.notifyConnectionChanged(exception);
        } else {
            manager.state = ConnectionState.Disconnected;
            manager.notifyConnectionChanged(exception);
        }
    }

    @Override
    public final void onSuccess(IMqttToken token) {
        MqttManager.LOGGER.logDebug("Reconnect successful");
        MqttManager manager = this.manager;
        manager.state = ConnectionState.Connected;
        manager.connectedAt = System.currentTimeMillis();
        if (manager.autoResubscribe) {
            MqttManager.LOGGER.logDebug("Auto-resubscribe is enabled. Resubscribing to previous topics.");
            // Each stored subscription is resent with its name and the QoS from its first element.
            // One failing topic is logged without stopping the rest.
            for (TaggedTriple subscribedTopic : (Collection<TaggedTriple>) manager.subscriptions.values()) {
                MqttAsyncClient client = manager.client;
                if (client != null) {
                    try {
                        client.subscribe(subscribedTopic.name, subscribedTopic.first.asInt());
                    } catch (MqttException mqttException) {
                        MqttManager.LOGGER.logException("Error while resubscribing to previously subscribed toipcs.", mqttException);
                    }
                }
            }
        }
        // Queued messages go out after resubscribing and before listeners hear of the reconnect.
        if (manager.pendingMessages.size() > 0) {
            manager.flushPendingMessages();
        }
        // A null cause signals a successful connection change.
        manager.notifyConnectionChanged(null);
    }

    public ReconnectListener(MqttManager manager) {
        this.manager = manager;
    }
}
