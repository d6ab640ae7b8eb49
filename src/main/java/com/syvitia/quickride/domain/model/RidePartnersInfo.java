/*
 * Records the history between one rider and one passenger: how many rides they completed together,
 * when the last one ended, and when the record was created and last changed, all as millisecond
 * long values. Lombok supplies accessors and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RidePartnersInfo extends QuickRideMessageEntity
{
    private static final long serialVersionUID = -2659637980299820316L;

    private long riderId;
    private long passengerId;
    private int noOfRidesCompleted;
    private long lastRideCompletedTimeMs;
    private long createdTimeMs;
    private long lastModifiedTimeMs;

    public RidePartnersInfo()
    {
        super();
    }

    public RidePartnersInfo(long riderId, long passengerId, int noOfRidesCompleted, long lastRideCompletedTimeMs
            , long createdTimeMs, long lastModifiedTimeMs)
    {
        super();
        this.riderId = riderId;
        this.passengerId = passengerId;
        this.noOfRidesCompleted = noOfRidesCompleted;
        this.lastRideCompletedTimeMs = lastRideCompletedTimeMs;
        this.createdTimeMs = createdTimeMs;
        this.lastModifiedTimeMs = lastModifiedTimeMs;
    }
}
