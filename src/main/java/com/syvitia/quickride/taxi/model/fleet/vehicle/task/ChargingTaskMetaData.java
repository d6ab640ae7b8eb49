/*
 * Holds charging-specific task data on top of the shared task metadata, and Jackson skips unknown
 * JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.syvitia.quickride.taxi.model.ev.charging.ChargingStation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class ChargingTaskMetaData extends VehicleTaskMetaData {
    private static final long serialVersionUID = 6371969497165348386L;
    private String chargeType;
    private ChargingStation chargingStation; // Mapped charging station details
    /**
     * This is a second station slot, kept apart from the mapped chargingStation and set on its
     * own.
     */
    private ChargingStation nearByChargingStation;
}
