/*
 * Pairs one supply vehicle with one charging log entry and one usage log entry in a single
 * serializable holder. Lombok writes the accessors and toString, and Jackson ignores unknown JSON
 * properties on read.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.driver.mgmt.vehicle.VehicleUsageLog;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRVehicleChargingLogDetails implements Serializable {
    private static final long serialVersionUID = 2330231359873768197L;
    private SupplyVehicle supplyVehicle;
    private VehicleChargingLog vehicleChargingLog;
    private VehicleUsageLog vehicleUsageLog;
}
