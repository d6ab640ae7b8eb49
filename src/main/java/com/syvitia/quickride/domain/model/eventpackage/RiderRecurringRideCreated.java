/*
 * Describes the creation of a recurring ride: from and to, regularRideId, userId, appsflyerid,
 * start time, seats, price, vehicle type and whether a helmet is needed. Jackson binds each JSON
 * key to the setter of the same name and writes the values back through the getters. Each value
 * keeps whatever Java type Jackson chose for its token.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderRecurringRideCreated extends EventEntity
{
    private Object from;
    private Object to;
    /**
     * The same regularRideId property appears on RiderRecurringRideCancelled.
     */
    private Object regularRideId;
    private Object userId;
    private Object appsflyerid;
    private Object startTime;
    private Object seats;
    /**
     * price and seats keep the number types Jackson picks, such as Integer for 3 and Double for
     * 120.5.
     */
    private Object price;
    private Object vehicleType;
    /**
     * Because the field is Object and not boolean, Jackson treats getIsHelmetNeeded as a plain get
     * accessor. The JSON key is therefore isHelmetNeeded, not helmetNeeded as in the cancellation
     * events.
     */
    private Object isHelmetNeeded;

    public Object getAppsflyerid(){
        return this.appsflyerid;
    }
    public Object getFrom(){
        return this.from;
    }
    public Object getIsHelmetNeeded(){
        return this.isHelmetNeeded;
    }
    public Object getPrice(){
        return this.price;
    }
    public Object getRegularRideId(){
        return this.regularRideId;
    }
    public Object getSeats(){
        return this.seats;
    }
    public Object getStartTime(){
        return this.startTime;
    }
    public Object getTo(){
        return this.to;
    }
    public Object getUserId(){
        return this.userId;
    }
    public Object getVehicleType(){
        return this.vehicleType;
    }
    public void setAppsflyerid(Object appsflyerid){
        this.appsflyerid = appsflyerid;
    }
    public void setFrom(Object from){
        this.from = from;
    }
    public void setIsHelmetNeeded(Object isHelmetNeeded){
        this.isHelmetNeeded = isHelmetNeeded;
    }
    public void setPrice(Object price){
        this.price = price;
    }
    public void setRegularRideId(Object regularRideId){
        this.regularRideId = regularRideId;
    }
    public void setSeats(Object seats){
        this.seats = seats;
    }
    public void setStartTime(Object startTime){
        this.startTime = startTime;
    }
    public void setTo(Object to){
        this.to = to;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
    public void setVehicleType(Object vehicleType){
        this.vehicleType = vehicleType;
    }
}
