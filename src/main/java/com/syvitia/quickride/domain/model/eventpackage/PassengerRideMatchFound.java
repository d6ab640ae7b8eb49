/*
 * Models a passenger ride event carrying the ride id, start time, origin and destination
 * coordinates, user id and appsflyerid. Jackson fills each field by key through the setters and
 * serializes it back through the getters. The class keeps no state beyond these eight fields and
 * needs no order between calls.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Ignoring unknown keys lets the same payload carry extra attributes without a read error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideMatchFound extends EventEntity
{
    private Object rideId;
    private Object startTime;
    /**
     * Coordinates are split into four separate Object fields. An unquoted JSON value such as 12.97
     * arrives as a Double by default, while a quoted "12.97" stays a String, so consumers must
     * handle both.
     */
    private Object toLongitude;
    private Object toLatitude;
    private Object fromLongitude;
    private Object fromLatitude;
    private Object userId;
    private Object appsflyerid;
    
    /**
     * Each accessor only returns or replaces its field; setting null is allowed and clears the
     * value.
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
