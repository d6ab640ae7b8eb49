/*
 * Records a rider and a passenger being linked. It holds both ride ids, both user ids, a starting
 * time and a separate userId. Each value is assigned from JSON through its setter and returned
 * unchanged by its getter.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are skipped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderJoinedRide extends EventEntity
{
    /**
     * passengerRideId and riderRideId name two distinct rides, so both are needed to link them.
     */
    private Object passengerRideId;
    private Object passengerId;
    private Object riderId;
    private Object startingTime;
    private Object riderRideId;
    /**
     * userId is separate from riderId and passengerId, and no code here keeps it equal to either
     * one.
     */
    private Object userId;

    public Object getPassengerId(){
        return this.passengerId;
    }
    public Object getPassengerRideId(){
        return this.passengerRideId;
    }
    public Object getRiderId(){
        return this.riderId;
    }
    public Object getRiderRideId(){
        return this.riderRideId;
    }
    public Object getStartingTime(){
        return this.startingTime;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setPassengerId(Object passengerId){
        this.passengerId = passengerId;
    }
    public void setPassengerRideId(Object passengerRideId){
        this.passengerRideId = passengerRideId;
    }
    public void setRiderId(Object riderId){
        this.riderId = riderId;
    }
    public void setRiderRideId(Object riderRideId){
        this.riderRideId = riderRideId;
    }
    public void setStartingTime(Object startingTime){
        this.startingTime = startingTime;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}
