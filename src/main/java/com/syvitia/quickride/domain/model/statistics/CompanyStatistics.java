/*
 * Stores a statistics snapshot that can be set up in two ways. Jackson uses the no-argument
 * constructor and the setters. Code can also build one through the full constructor. The snapshot
 * holds an optional geographic query (longitude, latitude, radius), an area name, running totals
 * of users, distance, rides and CO2, and a second set of counters suffixed AfterDate. It also
 * records who requested it and when.
 */
package com.syvitia.quickride.domain.model.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyStatistics {
    private String key;
    /**
     * The query fields are boxed Doubles, so null can mean no area query was given.
     */
    private Double queryLng;
    private Double queryLat;
    private Double queryRadius;
    private String ecometerAreaName;
    private int id;
    private Date date;
    /**
     * The long counters accept the constructor's int arguments through widening, so no value from
     * that path can exceed the int range.
     */
    private long numberOfUsers;
    private long totalDistanceShared;
    private int totalPassengerRides;
    private int totalRiderRides;
    private long totalCO2Reduced;
    /**
     * The constructor does not set this field, the field after it, fuelAmountSaved or
     * numberOfRidesShared, so they stay 0 unless a setter or JSON provides them.
     */
    private int totalPointsEarned;
    private int totalPointsRedeemed;
    private int fuelAmountSaved;
    private int totalUsersAfterDate;
    private int totalDistanceAfterDate;
    private int totalPassengerRidesAfterDate;
    private int totalRiderRidesAfterDate;
    private int totalCO2SavedAfterDate;
    private int numberOfRidesShared;
    private String requestedBy;
    private Date createdDate;

    /**
     * Arguments map one-to-one to fields of the same name. Because the parameter list is long and
     * positional, swapping two ints of the same type (for example, the rider and passenger ride
     * counts) still compiles.
     */
    public CompanyStatistics( String key, Double queryLng, Double queryLat, Double queryRadius, String ecometerAreaName, int id, Date date, int numberOfUsers,
                              int totalDistanceShared, int totalPassengerRides, int totalRiderRides, int totalCO2Reduced, int totalUsersAfterDate,
                              int totalDistanceAfterDate, int totalPassengerRidesAfterDate, int totalRiderRidesAfterDate, int totalCO2SavedAfterDate,
                              String requestedBy, Date createdDate) {
        this.key = key;
        this.queryLng = queryLng;
        this.queryLat = queryLat;
        this.queryRadius = queryRadius;
        this.ecometerAreaName = ecometerAreaName;
        this.id = id;
        this.date = date;
        this.numberOfUsers = numberOfUsers;
        this.totalDistanceShared = totalDistanceShared;
        this.totalPassengerRides = totalPassengerRides;
        this.totalRiderRides = totalRiderRides;
        this.totalCO2Reduced = totalCO2Reduced;
        this.totalUsersAfterDate = totalUsersAfterDate;
        this.totalDistanceAfterDate = totalDistanceAfterDate;
        this.totalPassengerRidesAfterDate = totalPassengerRidesAfterDate;
        this.totalRiderRidesAfterDate = totalRiderRidesAfterDate;
        this.totalCO2SavedAfterDate = totalCO2SavedAfterDate;
        this.requestedBy = requestedBy;
        this.createdDate = createdDate;
    }


}
