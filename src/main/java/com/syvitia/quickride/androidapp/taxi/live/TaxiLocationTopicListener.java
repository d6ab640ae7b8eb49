/*
 * Follows live taxi positions for one ride by subscribing to a topic named after the ride id, and
 * writes each message into TaxiTripCache. subscribe and unsubscribe build the same topic and
 * register this same instance, so each unsubscribe needs the same ride id and listener that
 * subscribed. Every message type is reported as RideParticipantLocation, and processNewMessage
 * relies on that when it casts.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceProxy;
import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.event.TopicListener;

import unnamed.ViewUtils;

public class TaxiLocationTopicListener implements TopicListener {

    public final String logTag = TaxiLocationTopicListener.class.getName();

    /**
     * Topic name is this prefix plus the ride id, so ride 42 uses "location/taxiride/42".
     */
    public static final String TOPIC_PREFIX = "location/taxiride/";

    @Override
    public Class getMessageClassName() {
        return RideParticipantLocation.class;
    }

    @Override
    public Class getMessageClassName(String eventName) {
        return RideParticipantLocation.class;
    }

    public void subscribe(long rideId){
        Log.i(logTag, ViewUtils.buildLogMessage("subscribe ", rideId));
        try {
            String topic = TOPIC_PREFIX+rideId;
            EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(topic);
            eventServiceProxy.subscribe(topic, this);
            // Also registers with the RM proxy when one exists and is a different object, so the
            // same proxy is never subscribed twice.
            EventServiceProxy rmEventServiceProxy = EventServiceProxyFactory.getRMEventServiceProxy();
            if(rmEventServiceProxy!=null && eventServiceProxy!=rmEventServiceProxy)
            rmEventServiceProxy.subscribe(topic,this);
        } catch (Exception e) {
            // Failures are logged and swallowed, so the caller cannot tell whether the
            // subscription took effect.
            Log.e(logTag, "subscribe failed ", e);
        }
    }

    public void unsubscribe(long rideId){
        Log.i(logTag, ViewUtils.buildLogMessage("unsubscribe ", rideId));
        try {
            String topic = TOPIC_PREFIX+rideId;
            EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(topic);
            eventServiceProxy.unSubscribe(topic, this);
            EventServiceProxy rmEventServiceProxy = EventServiceProxyFactory.getRMEventServiceProxy();
            if(rmEventServiceProxy!=null && eventServiceProxy!=rmEventServiceProxy)
                rmEventServiceProxy.unSubscribe(topic,this);
        } catch (Exception e) {
            Log.e(logTag, "unsubscribe failed ", e);
        }
    }

    @Override
    public void processNewMessage(String topic, Object message, String eventName) {
        // The cast assumes every message on this topic is a RideParticipantLocation.
        TaxiTripCache.getInstance().updateTaxiLocation((RideParticipantLocation) message);
    }

}
