/*
 * Pairs one supply vehicle with its charging logs, grouped in a map.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingLogForVehicle implements Serializable {

    private static final long serialVersionUID = -3727840619108294971L;

    private SupplyVehicle supplyVehicle;
    /**
     * Each long key maps to a list of logs; a key may map to an empty list, and the map itself is
     * null until set.
     */
    private Map<Long, List<VehicleChargingLog>> vehicleChargingLogMap;
}
