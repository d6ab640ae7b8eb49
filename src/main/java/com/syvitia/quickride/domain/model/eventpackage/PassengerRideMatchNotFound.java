/*
 * Represents a passenger ride event with the same eight properties as the match-found event: ride
 * id, start time, both coordinate pairs, user id and appsflyerid. Values come in from JSON through
 * the setters and go out through the getters unchanged, with no computation linking them.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys in the incoming JSON are ignored rather than causing a deserialization failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideMatchNotFound extends EventEntity
{
    private Object rideId;
    /**
     * startTime is untyped. An epoch number larger than int range is read as a Long by default, a
     * smaller one as an Integer, and a formatted text value stays a String.
     */
    private Object startTime;
    private Object toLongitude;
    private Object toLatitude;
    private Object fromLongitude;
    private Object fromLatitude;
    private Object userId;
    private Object appsflyerid;

    /**
     * The accessors do no validation, so any key absent from the JSON reads back as null.
     */
    public Object getAppsflyerid(){
        return this.appsflyerid;
    }
    public Object getFromLatitude(){
        return this.fromLatitude;
    }
    public Object getFromLongitude(){
        return this.fromLongitude;
    }
    public Object getRideId(){
        return this.rideId;
    }
    public Object getStartTime(){
        return this.startTime;
    }
    public Object getToLatitude(){
        return this.toLatitude;
    }
    public Object getToLongitude(){
        return this.toLongitude;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setAppsflyerid(Object appsflyerid){
        this.appsflyerid = appsflyerid;
    }
    public void setFromLatitude(Object fromLatitude){
        this.fromLatitude = fromLatitude;
    }
    public void setFromLongitude(Object fromLongitude){
        this.fromLongitude = fromLongitude;
    }
    public void setRideId(Object rideId){
        this.rideId = rideId;
    }
    public void setStartTime(Object startTime){
        this.startTime = startTime;
    }
    public void setToLatitude(Object toLatitude){
        this.toLatitude = toLatitude;
    }
    public void setToLongitude(Object toLongitude){
        this.toLongitude = toLongitude;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}
