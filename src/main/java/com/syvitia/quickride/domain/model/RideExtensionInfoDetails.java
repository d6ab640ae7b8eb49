/*
 * Holds a snapshot of one ride's current position, its remaining distance to travel and the time
 * the snapshot was taken, for JSON and Java serialization.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideExtensionInfoDetails implements Serializable, Cloneable
{
    @Getter
    @Setter
    private long rideId;

    @Getter
    @Setter
    private double currentLocationLatitude;

    @Getter
    @Setter
    private double currentLocationLongitude;

    @Getter
    @Setter
    private GeoPoint currentLocationStartPoint;

    @Getter
    @Setter
    private double distanceYetToTravel;

    /**
     * Read and written as a month name, day and year, followed by a 12-hour time with an AM/PM
     * marker.
     */
    @Getter
    @Setter
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date lastUpdatedTime;

    /**
     * Empty Constructor to support default Json serialization and deserialization
     */
    public RideExtensionInfoDetails()
    {

    }

    /**
     * currentLocationStartPoint is built from the two coordinates only here. The no-argument
     * constructor leaves it null, and the coordinate setters do not keep it in step.
     */
    public RideExtensionInfoDetails(long rideId, double currentLocationLatitude, double currentLocationLongitude, double distanceYetToTravel, Date lastUpdatedTime) {
        this.rideId = rideId;
        this.currentLocationLatitude = currentLocationLatitude;
        this.currentLocationLongitude = currentLocationLongitude;
        this.currentLocationStartPoint = new GeoPoint(currentLocationLatitude, currentLocationLongitude);
        this.distanceYetToTravel = distanceYetToTravel;
        this. lastUpdatedTime = lastUpdatedTime;
    }

    @Override
    public String toString() {
        return "RideExtensionInfoDetails{" + "rideId=" + rideId + ", currentLocationLatitude=" + currentLocationLatitude +
                ", currentLocationLongitude=" + currentLocationLongitude + ", currentLocationStartPoint=" + currentLocationStartPoint +
                ", distanceYetToTravel=" + distanceYetToTravel+ ", lastUpdatedTime=" + lastUpdatedTime  + '}';
    }
}
