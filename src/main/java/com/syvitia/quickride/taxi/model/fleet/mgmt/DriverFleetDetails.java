/*
 * Gathers one driver's fleet-facing data in a serializable bean: identifiers and contact, rating
 * and review count, nested ride stats and vehicle objects, a list of manager assignments, and
 * trip, revenue, distance and balance totals. Lombok generates accessors and toString, and Jackson
 * ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.PartnerRideStats;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverFleetDetails implements Serializable {
    private static final long serialVersionUID = 1346713668625610302L;
    private long partnerId;
    private long operatorId;
    private long driverContactNo;
    private String driverImageUri;
    private String driverName;
    private float rating;
    private int noOfReviews;
    private PartnerRideStats partnerRideStats;
    private SupplyVehicle supplyVehicle;
    /**
     * The generated toString prints each assignment through that class's own Lombok toString.
     */
    private List<DriverFleetMgrAssignment> driverFleetMgrAssignmentList;
    private String engagementStatus;
    private int noOfTrips;
    private double totalRevenue;
    private double totalDistance;
    private double dueBalance;
    private String availabilityStatus;

}
