/*
 * Serializable summary for one fleetMgrId with driver and vehicle counts, ride and revenue totals,
 * and cumulative and today's averages; Lombok adds only getters, setters and toString, so equals
 * is identity-based and Jackson uses the implicit no-argument constructor.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetMgrStats implements Serializable
{

    private static final long serialVersionUID = -2162174094313002765L;

    private long fleetMgrId;
    private long noOfDrivers;
    private long noOfVehicles;
    private long totalRides;
    private double totalRevenue;
    private double cumulativeAvgRides;
    private double cumulativeAvgRevenue;
    private double avgRevenueForToday;
    private double avgRidesForToday;
    private long todayRides;
    private double todayRevenue;

}
