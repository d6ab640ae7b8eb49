/*
 * Wraps a list of per-vehicle charging log groups, one VehicleChargingLogForVehicle per entry, for
 * a table-style operator view.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingLogInTabularViewForOperator implements Serializable {

    private List<VehicleChargingLogForVehicle> vehicleChargingLogForVehicles;
}
