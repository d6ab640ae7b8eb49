/*
 * Contract for a connection to the event messaging service: connect and disconnect, status
 * queries, and topic publish, subscribe and unsubscribe. Failures are reported as
 * EventServiceException, and connect may also report that no network is available.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.androidapp.common.NetworkConnectionUnavailableException;

public interface EventServiceConnection {

    void disConnect();

    boolean isConnecting();

    boolean isConnected();

    void publishMessage(String topicToPublish, String message, int qos) throws EventServiceException;

    void subscribe(String topicToSubscribe) throws EventServiceException;

    void unSubscribe(String topicToUnsubscribe) throws EventServiceException;

    void connect() throws EventServiceException, NetworkConnectionUnavailableException;
}
