/*
 * Pairs one supply vehicle with one service and maintenance log in a serializable Jackson bean
 * with Lombok accessors; either reference is null until set or when absent from JSON.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceAndMaintenanceLogData implements Serializable {
    private static final long serialVersionUID = 8338460778171411960L;
    private SupplyVehicle supplyVehicle;
    private VehicleServiceAndMaintenanceLog vehicleServiceAndMaintenanceLog;
}
