package com.syvitia.quickride.androidapp.event;

/**
 * Checks the event service connection for the given service key and reconnects it if required.
 */
public class EventConnectionCheckingTask implements Runnable {

    public final String serviceKey;

    public EventConnectionCheckingTask(String serviceKey){
        this.serviceKey = serviceKey;
    }

    @Override
    public void run() {
        // The proxy is looked up on every run instead of being stored. The task therefore uses
        // whatever proxy the factory holds for the key at that moment.
        EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(serviceKey);
        eventServiceProxy.checkConnectionStatusAndReconnectIfRequired();
    }

}
