/*
 * Carries a second kind of rider cancellation event. It declares the same ten properties as
 * RiderCancelledWithSeats, so one JSON payload binds to either class in the same way. Values pass
 * in through the setters and out through the getters with no checks, and each keeps the Java type
 * Jackson picked for its token.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Ignoring unknown keys keeps binding working when the payload carries fields not declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderCancelledWithoutSeats extends EventEntity
{
    private Object userId;
    private Object rideId;
    private Object endLocation;
    private Object helmetNeeded;
    /**
     * matchingPercentage is stored raw: by default 75 reads as an Integer and 75.0 as a Double,
     * and no range is applied.
     */
    private Object matchingPercentage;
    /**
     * startTime may be a number or a string depending on the sender; a number past int range reads
     * as a Long.
     */
    private Object startTime;
    private Object vehicleType;
    private Object price;
    /**
     * seats is declared here too, so a seats key in the JSON is kept rather than ignored.
     */
    private Object seats;
    private Object startLocation;

    public Object getEndLocation(){
        return this.endLocation;
    }
    public Object getHelmetNeeded(){
        return this.helmetNeeded;
    }
    public Object getMatchingPercentage(){
        return this.matchingPercentage;
    }
    public Object getPrice(){
        return this.price;
    }
    public Object getRideId(){
        return this.rideId;
    }
    public Object getSeats(){
        return this.seats;
    }
    public Object getStartLocation(){
        return this.startLocation;
    }
    public Object getStartTime(){
        return this.startTime;
    }
    public Object getUserId(){
        return this.userId;
    }
    /**
     * Getter names set the output keys, so getVehicleType writes vehicleType.
     */
    public Object getVehicleType(){
        return this.vehicleType;
    }
    public void setEndLocation(Object endLocation){
        this.endLocation = endLocation;
    }
    public void setHelmetNeeded(Object helmetNeeded){
        this.helmetNeeded = helmetNeeded;
    }
    public void setMatchingPercentage(Object matchingPercentage){
        this.matchingPercentage = matchingPercentage;
    }
    public void setPrice(Object price){
        this.price = price;
    }
    public void setRideId(Object rideId){
        this.rideId = rideId;
    }
    public void setSeats(Object seats){
        this.seats = seats;
    }
    public void setStartLocation(Object startLocation){
        this.startLocation = startLocation;
    }
    public void setStartTime(Object startTime){
        this.startTime = startTime;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
    public void setVehicleType(Object vehicleType){
        this.vehicleType = vehicleType;
    }
}
