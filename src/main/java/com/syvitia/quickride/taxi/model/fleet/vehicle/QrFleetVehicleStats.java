/*
 * Carries four fleet-wide counts as longs in a serializable Jackson bean with Lombok accessors;
 * unknown JSON keys are skipped, and any count missing from the input stays 0.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetVehicleStats implements Serializable {
    private static final long serialVersionUID = 2884656862811298209L;
    private long noOfOnTripVehicles;
    private long noOfServiceVehicles;
    private long noOfSlowChargingVehicles;
    private long noOfDriversLoggedIn;
}
