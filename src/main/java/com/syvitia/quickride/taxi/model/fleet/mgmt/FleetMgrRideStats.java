/*
 * Serializable holder of ride counts and revenue figures for one fleetMgrId, both cumulative and
 * for today; Lombok adds only getters, setters and toString, so equals stays identity-based.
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
public class FleetMgrRideStats implements Serializable
{

    private static final long serialVersionUID = -6220303301125321698L;

    private long fleetMgrId;
    private double cumulativeAvgRides;
    private double cumulativeAvgRevenue;
    private double todayAvgRides;
    private double todayAvgRevenue;
    private long todayRides;
    private double todayRevenue;

}
