/*
 * Bundles a vehicle's telematics, its charging log entries, driver and fleet-manager assignment
 * lists, engagement status and upcoming charging sequence into one serializable holder. Lombok
 * writes the getters, setters and toString. Jackson skips unknown JSON properties when reading it,
 * so extra fields in incoming JSON do not fail deserialization.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.fleetMgr.VehicleFleetManagerAssignment;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.supply.ExtendsSupplyVehicleDriverAssignment;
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
public class QRVehicleBasicInfo implements Serializable {
    private static final long serialVersionUID = -8153787990977656793L;
    private VehicleTelematics vehicleTelematics;
    /**
     * Any of these lists may be null until a setter fills it, because no field is initialized
     * here.
     */
    private List<VehicleChargingLog> vehicleChargingLog;
    private List<ExtendsSupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;
    private List<VehicleFleetManagerAssignment> vehicleFleetManagerAssignmentList;
    private VehicleEngagementStatus vehicleEngagementStatus;
    private List<NextChargingSequence> nextChargingSequenceList;
}
