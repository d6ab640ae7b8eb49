/*
 * Carries one completed passenger ride event as a Jackson-bound bean. The JSON keys rideId,
 * appsflyerid, userId, fare and seats fill the matching fields through the setters, and the
 * getters expose them again when the object is written out.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Keys with no matching property here or in EventEntity are skipped rather than raising an error
 * during the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideCompleted extends EventEntity
{
    private Object rideId;
    private Object appsflyerid;
    private Object userId;
    /**
     * fare is untyped, so by default Jackson stores a JSON number as Integer, Long or Double and a
     * string as String; callers must check the type before casting.
     */
    private Object fare;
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
