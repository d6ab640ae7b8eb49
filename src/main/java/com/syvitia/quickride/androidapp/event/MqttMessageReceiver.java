package com.syvitia.quickride.androidapp.event;

/**
 * Interface for all classes that need to be notified of the new messages coming from the event
 * service. Any interested classes can implement this interface and register with the event service
 * via its subscribe method call. Thereafter, whenever a new message is arrived, they will be notified
 * via the onNewMessage callback.
 */
public interface MqttMessageReceiver {
    /**
     * This will be called back when the a new message is arrived
     * Any component that subscribes to the event service will get notified via this callback
     */
    void onNewMessage(String message);
}
