/*
 * Carries one invitation's new status together with the ids of both rides and both users, so each
 * side can match it to its own ride.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A change of an invitation's status, as sent to the rider and the passenger of the invitation.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideInviteStatus extends QuickRideMessageEntity {
    private static final long serialVersionUID = 1L;

    private long invitationId;
    private String invitationStatus;
    private String rideType;
    private long riderRideId;
    private long passengerRideId;
    private long passengerUserId;
    private long riderUserId;

    public RideInviteStatus() {
    }

    /**
     * Arguments come in the order rider ride, passenger ride, rider user, passenger user, then
     * rideType. This differs from the field order, which lists the passenger user before the rider
     * user, so check the order when calling.
     */
    public RideInviteStatus(long invitationId, String invitationStatus, long riderRideId, long passengerRideId,
                            long riderUserId, long passengerUserId, String rideType) {
        this.invitationId = invitationId;
        this.invitationStatus = invitationStatus;
        this.riderRideId = riderRideId;
        this.passengerRideId = passengerRideId;
        this.riderUserId = riderUserId;
        this.passengerUserId = passengerUserId;
        this.rideType = rideType;
    }
}
