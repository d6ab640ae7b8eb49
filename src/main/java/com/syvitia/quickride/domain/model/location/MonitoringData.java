/*
 * Mutable bean that pairs a ride id and a type label with one participant's location, exposed only
 * through plain getters and setters. It has no explicit constructor, so every field stays null
 * until it is set.
 */
package com.syvitia.quickride.domain.model.location;

import com.syvitia.quickride.domain.model.RideParticipantLocation;

public class MonitoringData {

    private String rideId;

    private RideParticipantLocation rideParticipantLocation;

    private String type;

    public String getRideId() {
        return rideId;
    }

    public RideParticipantLocation getRideParticipantLocation() {
        return rideParticipantLocation;
    }

    public String getType() {
        return type;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public void setRideParticipantLocation(RideParticipantLocation rideParticipantLocation) {
        this.rideParticipantLocation = rideParticipantLocation;
    }

    public void setType(String type) {
        this.type = type;
    }
}
