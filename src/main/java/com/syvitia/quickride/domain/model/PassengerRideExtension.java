/*
 * Holds per-user extension data for a passenger's ride: a check-in type, a travelled path string
 * and millisecond timestamps for pickup and drop arrival events plus record creation and update.
 * Jackson can build it through the no-arg constructor and Lombok setters, skipping unknown JSON
 * properties, while code can use the full constructor.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideExtension implements Serializable {
    private static final long serialVersionUID = 2319350872615787549L;
    /**
     * Known values for checkInType; the field is a plain String and nothing here rejects other
     * text.
     */
    public static final String CHECK_IN_TYPE_PASSENGER = "Passenger";
    public static final String CHECK_IN_TYPE_RIDER = "Rider";
    public static final String CHECK_IN_TYPE_AUTO_CHECK_IN_BY_SYSTEM_RIDE_COMPLETION = "AutoCheckInBySystemRideCompletion";
    public static final String CHECK_IN_TYPE_AUTO_CHECK_IN_BY_LOCATION = "AutoCheckInByLocation";

    private long id;
    private long userId;
    private String companyCode;
    private String checkInType;
    private String travelledPath;
    /**
     * Time fields are longs, so a value that was never set reads as 0 rather than null.
     */
    private long riderReachedPickupLocTimeMs;
    private long riderReachedDropLocTimeMs;
    private long passengerReachedDropLocTimeMs;
    private long createdTimeMs;
    private long updatedTimeMs;

    public PassengerRideExtension(){

    }

    /**
     * Arguments follow field declaration order; swapping two of the long timestamps still
     * compiles.
     */
    public PassengerRideExtension(long id, long userId, String companyCode, String checkInType, String travelledPath, long riderReachedPickupLocTimeMs, long riderReachedDropLocTimeMs, long passengerReachedDropLocTimeMs, long createdTimeMs, long updatedTimeMs) {
        this.id = id;
        this.userId = userId;
        this.companyCode = companyCode;
        this.checkInType = checkInType;
        this.travelledPath = travelledPath;
        this.riderReachedPickupLocTimeMs = riderReachedPickupLocTimeMs;
        this.riderReachedDropLocTimeMs = riderReachedDropLocTimeMs;
        this.passengerReachedDropLocTimeMs = passengerReachedDropLocTimeMs;
        this.createdTimeMs = createdTimeMs;
        this.updatedTimeMs = updatedTimeMs;
    }
}
