/*
 * Collects a fleet manager's performance figures in one serializable bean: a SupportAgent object,
 * driver and vehicle counts, total and today's rides and revenue, and cumulative and daily
 * averages. Nothing here computes the averages; they are stored as set.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetMgrPerformanceInfo implements Serializable {

    private static final long serialVersionUID = -5785815877600035837L;
    private SupportAgent supportAgent;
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
