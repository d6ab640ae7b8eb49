/*
 * Topic subscriber that treats every incoming message as a RideParticipantLocation and passes it
 * to the active rides cache. Both getMessageClassName overloads report that class, whatever the
 * topic name.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.event.TopicListener;

public class ParticipantLocationListener implements TopicListener{

    /**
     * Topic name prefix for rider ride location messages.
     */
    public static final String RIDE_LOCATION_TOPIC_PREFIX  = "location/riderride/";

    @Override
    public void processNewMessage(String topicName, Object message, String publishedOn) {
        // A message of any other type would throw ClassCastException here.
        RideParticipantLocation participantLocation = (RideParticipantLocation) message;
        MyActiveRidesCache.getRidesCacheInstance().updateRideParticipantLocation(participantLocation);
    }

    @Override
    public Class getMessageClassName(String topicName) {
        return RideParticipantLocation.class;
    }

    @Override
    public Class getMessageClassName() {
        return RideParticipantLocation.class;

    }
}
