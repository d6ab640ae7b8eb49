package com.syvitia.quickride.androidapp.event;

/**
 * Task to initiate the event service disconnection
 */
public class InitiateEventServiceDisconnectionTask implements Runnable {
    @Override
    public void run() {
        // Runnable wrapper so the disconnect step can be handed to another thread.
        EventServiceProxyFactory.disconnectFromEventServer();
    }
}
