/*
 * Groups a user's rides into four typed lists: rider, passenger, regular-rider and
 * regular-passenger rides. Callers can read or replace each list, or flatten all four into one
 * list of the shared Ride type. Jackson can build it through the no-argument constructor and
 * setters, and it skips JSON properties the class does not know.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties( ignoreUnknown = true )
public class UserRides extends QuickRideEntity{
    private static final long serialVersionUID = 5376645089890424408L;
    private List<RiderRide> riderRides = new ArrayList<>();
    private List<PassengerRide> passengerRides = new ArrayList<>();
    private List<RegularRiderRide> regularRiderRides = new ArrayList<>();
    private List<RegularPassengerRide> regularPassenerRides = new ArrayList<>();
    /**
     * Stores the four given lists by reference, so later changes to a caller's list show through
     * the getters and prepareList.
     */
    public UserRides(List<RiderRide> riderRides, List<PassengerRide> passengerRides,List<RegularRiderRide> regularRiderRides, List<RegularPassengerRide> regularPassenerRides) {
        this.riderRides = riderRides;
        this.passengerRides = passengerRides;
        this.regularPassenerRides = regularPassenerRides;
        this.regularRiderRides = regularRiderRides;
    }
    
    /**
     * Builds a new list holding every ride in a fixed order: rider, passenger, regular rider, then
     * regular passenger. For example, 2 rider rides and 1 passenger ride give a list of 3, with
     * the rider rides at indexes 0 and 1. A null list makes addAll throw NullPointerException.
     */
    public List<Ride> prepareList () {
        List<Ride> rides = new ArrayList<>();
        rides.addAll( riderRides );
        rides.addAll( passengerRides );
        rides.addAll( regularRiderRides );
        rides.addAll( regularPassenerRides );
        return rides;
    }

    public UserRides(){
        this.regularPassenerRides = new ArrayList<>();
    }
    public List<PassengerRide> getPassengerRides() {
        return passengerRides;
    }

    public List<RegularPassengerRide> getRegularPassenerRides() {
        return regularPassenerRides;
    }

    public List<RegularRiderRide> getRegularRiderRides() {
        return regularRiderRides;
    }

    public List<RiderRide> getRiderRides() {
        return riderRides;
    }

    public void setPassengerRides(List<PassengerRide> passengerRides) {
        this.passengerRides = passengerRides;
    }

    public void setRegularPassenerRides(List<RegularPassengerRide> regularPassenerRides) {
        this.regularPassenerRides = regularPassenerRides;
    }

    public void setRegularRiderRides(List<RegularRiderRide> regularRiderRides) {
        this.regularRiderRides = regularRiderRides;
    }

    public void setRiderRides(List<RiderRide> riderRides) {
        this.riderRides = riderRides;
    }

    @Override
    public String toString() {
        return "UserRides [riderRides=" + riderRides + ", passengerRides=" + passengerRides + ", regularRiderRides="
                + regularRiderRides + ", regularPassenerRides=" + regularPassenerRides + "]";
    }
    
    
}
