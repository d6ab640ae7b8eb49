/*
 * Carries a completed rider ride event with the same five properties as the passenger completion
 * event: rideId, appsflyerid, userId, fare and seats, bound from JSON by key and returned
 * unchanged.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderRideCompleted extends EventEntity
{
    private Object rideId;
    private Object appsflyerid;
    private Object userId;
    private Object fare;
    /**
     * seats is returned as read, so a JSON 3 comes back as an Integer by default; no value is
     * computed from fare and seats together.
     */
    private Object seats;

    public Object getAppsflyerid(){
        return this.appsflyerid;
    }
    public Object getFare(){
        return this.fare;
    }
    public Object getRideId(){
        return this.rideId;
    }
    public Object getSeats(){
        return this.seats;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setAppsflyerid(Object appsflyerid){
        this.appsflyerid = appsflyerid;
    }
    public void setFare(Object fare){
        this.fare = fare;
    }
    public void setRideId(Object rideId){
        this.rideId = rideId;
    }
    public void setSeats(Object seats){
        this.seats = seats;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}
