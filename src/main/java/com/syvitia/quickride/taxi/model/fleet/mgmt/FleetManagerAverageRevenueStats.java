/*
 * Holds one business date's ride count and fare for a fleet manager and vehicle, as a serializable
 * bean with Lombok accessors that Jackson fills while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetManagerAverageRevenueStats implements Serializable {

    private static final long serialVersionUID = -4499470884305218212L;
    private Date businessDate;
    private long fleetMgrId;
    private String vehicleId;
    private long noOfRides;
    private double fare;

}
