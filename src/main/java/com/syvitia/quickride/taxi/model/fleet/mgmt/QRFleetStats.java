/*
 * Serializable totals of vehicles, drivers, fleet managers, trips and revenue, keyed by no
 * fleetMgrId; Lombok adds only getters, setters and toString.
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
public class QRFleetStats implements Serializable{

    private static final long serialVersionUID = -7468684497395977725L;

    private long noOfVehicles;
    private long noOfDrivers;
    private long noOfFleetManagers;
    private long noOfTrips;
    private double totalRevenue;

}
