/*
 * Carries carpool figures for one month of one year, with Lombok @Data supplying accessors,
 * equals, hashCode and toString. Records can be summed with incrementData and grouped by the
 * month-year string from getKey.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarpoolStatisticsBreakup implements Serializable {
    private static final long serialVersionUID = -5981043127082662120L;
    int month;
    int year;
    long totalUsersCount;
    int newUsersCount;
    int activeUsersCount;
    int passengerRidesCount;
    int riderRideCount;
    int completedRiderRidesCount;
    int cancelledRiderRidesCount;
    int completedPassengerRidesCount;
    int cancelledPassengerRidesCount;
    double distanceShared;
    double fuelShared;
    double costSaved;
    double co2Prevented;

    /**
     * Adds the other record's new and active user counts, its completed and cancelled rider and
     * passenger ride counts, and its distance, fuel and cost figures into this one. Month, year
     * and the other fields keep this record's values. A null argument throws NullPointerException.
     */
    public void incrementData(CarpoolStatisticsBreakup data) {
        this.newUsersCount = this.newUsersCount + data.getNewUsersCount();
        this.activeUsersCount = this.activeUsersCount + data.getActiveUsersCount();
        this.completedRiderRidesCount = this.completedRiderRidesCount + data.getCompletedRiderRidesCount();
        this.cancelledRiderRidesCount = this.cancelledRiderRidesCount + data.getCancelledRiderRidesCount();
        this.completedPassengerRidesCount = this.completedPassengerRidesCount + data.getCompletedPassengerRidesCount();
        this.cancelledPassengerRidesCount = this.cancelledPassengerRidesCount + data.getCancelledPassengerRidesCount();
        this.distanceShared = this.distanceShared + data.getDistanceShared();
        this.fuelShared = this.fuelShared + data.getFuelShared();
        this.costSaved = this.costSaved + data.getCostSaved();
    }

    /**
     * Joins month and year with a hyphen and no zero padding, so month 4 gives "4-" followed by
     * the year.
     */
    public String getKey(){
        return month + "-" + year;
    }

}
