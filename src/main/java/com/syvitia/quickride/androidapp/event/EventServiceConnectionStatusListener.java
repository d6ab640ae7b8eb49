/*
 * Callback fired when an event service connection reports it is connected.
 */
package com.syvitia.quickride.androidapp.event;

public interface EventServiceConnectionStatusListener {

    void onConnectionSuccess();
}
