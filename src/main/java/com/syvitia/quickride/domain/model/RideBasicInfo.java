/*
 * Carries a ride's summary (ids, addresses, planned and actual times, type, status and passenger
 * count) as a plain bean that Jackson can read from JSON while skipping unknown properties. It can
 * be built empty and filled through setters, or seeded from a Ride, which leaves status and
 * passenger count unset. The three status predicates compare the status string against fixed
 * words, ignoring case, so their answers depend only on what setStatus last stored and on
 * noOfPassengers.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Unknown JSON properties are dropped during deserialization instead of failing it, so extra
 * fields in the input do not stop the rest from being read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class RideBasicInfo extends QuickRideEntity{

    private static final long serialVersionUID = -995645516069076079L;
    private long id;
    private long userId;
    private long riderId;
    private Date startTime;
    private Date actualRideStartTime;
    private String startAddress;
    private String endAddress;
    private String rideType;
    private String status;
    private Date expectedEndTime;
    private Date actualRideEndTime;
    private int noOfPassengers;

    public RideBasicInfo(){}

    /**
     * Returns true for either of two cancelled spellings, ignoring case. The literal is the
     * receiver, so a null status gives false rather than throwing.
     */
    public boolean isCancelledRide()
    {
        if("Cancelled".equalsIgnoreCase(status) || "ArchCancel".equalsIgnoreCase(status))
            return true;
        return false;
    }

    public boolean isCompletedRide()
    {
        if("Completed".equalsIgnoreCase(status) || "ArchCom".equalsIgnoreCase(status))
            return true;
        return false;
    }

    /**
     * Prints only id, user, type, addresses and planned times. Status, rider, actual times and
     * passenger count are left out, so they never appear in this text.
     */
    @Override
    public String toString() {
        StringBuilder rideBasicInfo = new StringBuilder();
        rideBasicInfo.append("[" +"id: " +id + " ]");
        rideBasicInfo.append("[" +"userId: " +userId + " ]");
        rideBasicInfo.append("[" +"rideType: " +rideType + " ]");
        rideBasicInfo.append("[" +"startAddress: " +startAddress + " ]");
        rideBasicInfo.append("[" +"endAddress: " +endAddress + " ]");
        rideBasicInfo.append("[" +"startTime: " +startTime + " ]");
        rideBasicInfo.append("[" +"expectedEndTime: " +expectedEndTime + " ]");
        return rideBasicInfo.toString();
    }

    /**
     * Copies six fields from the ride. Status stays null and noOfPassengers stays 0, so all three
     * status predicates return false until the setters run.
     */
    public RideBasicInfo(Ride ride)
    {
        this.userId = ride.getUserId();
        this.id = ride.getId();
        this.startAddress = ride.getStartAddress();
        this.endAddress = ride.getEndAddress();
        this.startTime = ride.getStartTime();
        this.expectedEndTime = ride.getExpectedEndTime();
    }

    public Date getActualRideEndTime() {
        return actualRideEndTime;
    }

    public Date getActualRideStartTime() {
        return actualRideStartTime;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public Date getExpectedEndTime() {
        return expectedEndTime;
    }

    public long getId() {
        return id;
    }

    public int getNoOfPassengers() {
        return noOfPassengers;
    }

    public String getRideType() {
        return rideType;
    }

    public long getRiderId() {
        return riderId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Uses the same completed test as isCompletedRide and also needs at least one passenger. For
     * example, status "archcom" with noOfPassengers 0 makes isCompletedRide true but this false.
     */
    public boolean isSuccessFulCompletedRide()
    {
        if(noOfPassengers > 0 && ("Completed".equalsIgnoreCase(status) || "ArchCom".equalsIgnoreCase(status)))
            return true;
        return false;
    }

    public void setActualRideEndTime(Date actualRideEndTime) {
        this.actualRideEndTime = actualRideEndTime;
    }

    public void setActualRideStartTime(Date actualRideStartTime) {
        this.actualRideStartTime = actualRideStartTime;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setExpectedEndTime(Date expectedEndTime) {
        this.expectedEndTime = expectedEndTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNoOfPassengers(int noOfPassengers) {
        this.noOfPassengers = noOfPassengers;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setRiderId(long riderId) {
        this.riderId = riderId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
