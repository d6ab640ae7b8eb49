/*
 * Bundles one charging log with the vehicle's supply record, fleet schedule, telematics, driver
 * and fleet-manager assignment lists and a last known position, so an operator view gets all of
 * them in one object. Each part is a separate reference set through the Lombok setters; this class
 * fills none of them itself.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.ev.fleetMgr.VehicleFleetManagerAssignment;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.fleet.vehicle.FleetVehicleSchedule;
import com.syvitia.quickride.taxi.model.supply.ExtendsSupplyVehicleDriverAssignment;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingLogDataForOperator implements Serializable{

    private static final long serialVersionUID = -8406043118169495122L;

    private VehicleChargingLog vehicleChargingLog;
    private SupplyVehicle supplyVehicle;
    private FleetVehicleSchedule fleetVehicleSchedule;
    private VehicleTelematics vehicleTelematics;
    private List<ExtendsSupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;
    private List<VehicleFleetManagerAssignment> vehicleFleetManagerAssignmentList;
    /**
     * Position as latitude and longitude, together with the time it was last updated.
     */
    private double currentLat;
    private double currentLng;
    private long locationUpdatedTime;
}
