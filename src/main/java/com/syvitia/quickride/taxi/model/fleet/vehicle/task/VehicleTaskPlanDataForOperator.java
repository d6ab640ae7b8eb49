/*
 * Gathers everything an operator view needs about one task plan. That covers the plan itself, the
 * vehicle, its schedule and telematics, driver and fleet-manager assignments, the upcoming
 * charging sequence and charging history, plus a current position. Each part is a separate field,
 * and nothing here checks that the parts match the plan.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.syvitia.quickride.taxi.model.ev.fleetMgr.VehicleFleetManagerAssignment;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.ev.vehicle.NextChargingSequence;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleChargingLog;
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
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VehicleTaskPlanDataForOperator implements Serializable {
    private static final long serialVersionUID = 3546237083693141660L;

    private VehicleTaskPlan vehicleTaskPlan;
    private SupplyVehicle supplyVehicle;
    private FleetVehicleSchedule fleetVehicleSchedule;
    private VehicleTelematics vehicleTelematics;
    private List<ExtendsSupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;
    private List<VehicleFleetManagerAssignment> vehicleFleetManagerAssignmentList;
    private List<NextChargingSequence> nextChargingSequenceList;
    private List<VehicleChargingLog> vehicleChargingLogList;
    /**
     * Position and update time are primitives, so an unset location reads as 0.0, 0.0 with a time
     * of 0.
     */
    private double currentLat;
    private double currentLng;
    private long locationUpdatedTime;
}
