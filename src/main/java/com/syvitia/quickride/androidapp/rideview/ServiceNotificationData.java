/*
 * Serializable holder that bundles a ride, one of its participants and its detail info, for
 * passing together as one value.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok adds getters and setters even though the fields are also public.
 */
@Getter
@Setter
public class ServiceNotificationData implements Serializable {
    public Ride ride;
    public RideParticipant rideParticipant;
    public RideDetailInfo rideDetailInfo;
    /**
     * Stores the given references as they are; any of them may be null.
     */
    public ServiceNotificationData(Ride ride,RideParticipant rideParticipant,RideDetailInfo rideDetailInfo){
        this.ride = ride;
        this.rideParticipant = rideParticipant;
        this.rideDetailInfo = rideDetailInfo;
    }
}
