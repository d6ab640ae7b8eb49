/*
 * Holds one fleet's performance figures as a serializable bean, with Lombok generating getters,
 * setters and toString and Jackson binding it from JSON. The fields form three groups: current
 * vehicle and driver counts, metrics for the window between startTimeMs and endTimeMs, and
 * cumulative totals and averages. No value is computed here, so every figure, including
 * percentages and averages, is whatever the caller set.
 */
package com.syvitia.quickride.taxi.model.ev.fleet;

import com.syvitia.quickride.taxi.model.fleet.mgmt.QRFleetStats;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Extra JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter@Setter@ToString
public class FleetPerformanceDetails implements Serializable{

    /**
     * A fixed serial version keeps earlier serialized instances readable after recompiling;
     * changing it breaks them.
     */
    private static final long serialVersionUID = -472706305790421508L;
    //Fleet specific data
    private long fleetId;

    private int totalVehicles;

    //current EV stats
    private int onTripVehicles;
    private int usedVehicles;
    private int waitingVehicles;
    private int breakdownVehicles;

    private int slowChargingVehicles;
    private int fastChargingVehicles;
    private int idleVehicles;
    private int idleVehiclesWithoutDrivers;


    private int driversOnline;
    private int driverOffline;

    //for specific period
    private long startTimeMs;
    private long endTimeMs;

    private double billedDistance;
    private double revenueEarned;
    private double deadMiles;
    /**
     * The setter does not recompute this from deadMiles and billedDistance, so the two can
     * disagree.
     */
    private double deadMilesPercent;
    private int avgOnTripEngagedMinsPerVehiclePerDay;
    private double avgNoOfTripPerVehiclePerDay;
    private double avgBilledDistancePerVehicle;

    //after last full 24hr data:
    private int tripsCompleted; //since last 24hr day
    private double totalBilledDistance;
    private double totalRevenueEarned;

    private double totalDeadMiles;
    private double totalDeadMilesPercent;
    private int totalTripsCompleted; //since beginning

    //average data/day since beginning
    private int overallAvgOnTripEngagedMinsPerVehiclePerDay;
    private double overallAvgNoOfTripPerVehiclePerDay;
    private double overallAvgBilledDistancePerVehicle;

    /**
     * Left null unless set, since no default is assigned.
     */
    private QRFleetStats qrFleetStats;
}
