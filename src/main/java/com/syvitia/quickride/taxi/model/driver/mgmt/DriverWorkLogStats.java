/*
 * Carries one partner's aggregated work-log figures as a mutable bean. Its Lombok-generated
 * accessors and toString let Jackson map it, and unknown JSON properties are skipped instead of
 * failing deserialization.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverWorkLogStats implements Serializable{
    private static final long serialVersionUID = 94655204243262959L;

    private long   partnerId;
    private int    workingTime;
    private double revenueEarned;
    private double distance;
    private long   noOfTrips;
    private long   noOfCancelledTrips;
    private long   loginTime;
    private double deviationKm;
    private double emptyKm;
    private double rating;
}
