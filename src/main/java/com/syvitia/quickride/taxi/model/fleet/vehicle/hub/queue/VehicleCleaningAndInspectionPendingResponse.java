/*
 * Groups hub vehicle statuses into two lists, one of pending entries and one of inspected
 * vehicles, both holding HubVehicleStatus from this package.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.hub.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleCleaningAndInspectionPendingResponse implements Serializable {

    private static final long serialVersionUID = 8095979955760003392L;
    /**
     * Neither list has an initializer, so each stays null until set or deserialized.
     */
    private List<HubVehicleStatus> hubVehicleStatusList;
    private List<HubVehicleStatus> inspectedVehiclesList;
}
