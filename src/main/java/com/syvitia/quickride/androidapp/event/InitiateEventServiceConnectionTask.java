package com.syvitia.quickride.androidapp.event;

/**
 * Task to initiate the event service connection
 */
public class InitiateEventServiceConnectionTask implements Runnable {
    @Override
    public void run() {
        // Runnable wrapper so the connect step can be handed to another thread.
        EventServiceProxyFactory.establishEventServiceConnections();
    }
}
