/*
 * Captures a rider ride cancellation event with ten properties: user and ride ids, start and end
 * location, start time, vehicle type, price, seats, matching percentage and helmetNeeded. Jackson
 * fills each one through its setter and reads it back through its getter. The class does no
 * validation or conversion, so each value keeps the Java type Jackson chose for its JSON token.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys are ignored, so a payload with more fields still binds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderCancelledWithSeats extends EventEntity
{
    private Object userId;
    private Object rideId;
    /**
     * Each location is a single Object value; by default a nested JSON object becomes a
     * LinkedHashMap and a JSON array becomes an ArrayList.
     */
    private Object endLocation;
    /**
     * helmetNeeded keeps its JSON type, so true reads as a Boolean but "true" stays a String;
     * check the type before testing it.
     */
    private Object helmetNeeded;
    private Object matchingPercentage;
    private Object startTime;
    private Object vehicleType;
    /**
     * price and seats are untyped numbers; by default a seats value of 2 reads as an Integer and a
     * price of 49.5 as a Double.
     */
    private Object price;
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
    public Object getVehicleType(){
        return this.vehicleType;
    }
    /**
     * Setters replace the field directly, and passing null clears it.
     */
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
