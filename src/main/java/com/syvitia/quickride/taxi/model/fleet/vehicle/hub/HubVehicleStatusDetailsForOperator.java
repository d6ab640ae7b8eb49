/*
 * Bundles one vehicle's hub-queue entry with its supply record, telemetry, charging logs and
 * sequence, driver assignments, maintenance, engagement state, complaints and repair jobs into one
 * serializable object for an operator view. Lombok generates private fields, getters, setters and
 * toString. Jackson skips unknown JSON properties when reading it, so extra fields in the input do
 * not break deserialization.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.hub;

import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.ev.vehicle.NextChargingSequence;
import com.syvitia.quickride.taxi.model.ev.vehicle.QrVehicleComplaint;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleChargingLog;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleEngagementStatus;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleServiceAndRepairJobDetails;
import com.syvitia.quickride.taxi.model.fleet.vehicle.VehicleServiceAndMaintenanceLog;
import com.syvitia.quickride.taxi.model.fleet.vehicle.hub.queue.HubVehicleStatus;
import com.syvitia.quickride.taxi.model.supply.ExtendsSupplyVehicleDriverAssignment;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;
import java.util.List;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubVehicleStatusDetailsForOperator implements Serializable {
    private static final long serialVersionUID = -2815268584064020523L;

    HubVehicleStatus hubVehicleStatus;

    SupplyVehicle supplyVehicle;

    VehicleTelematics vehicleTelematics;

    /**
     * This single log sits beside vehicleChargingLogList, and each one is set independently
     * through its own setter.
     */
    VehicleChargingLog vehicleChargingLog ;

    /**
     * No list here has an initializer, so each stays null until it is set; readers must handle
     * null as well as empty.
     */
    List<ExtendsSupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;

    List<VehicleChargingLog> vehicleChargingLogList;

    List<NextChargingSequence> nextChargingSequenceList;

    VehicleServiceAndMaintenanceLog vehicleServiceAndMaintenanceLog;

    VehicleEngagementStatus vehicleEngagementStatus;

    /**
     * Primitive coordinates become 0.0 when absent from the input, which looks like a real
     * position, so check locationUpdatedTimeMs before trusting them; it is 0 when unset.
     */
    private double latitude;

    private double longitude;

    private long locationUpdatedTimeMs;

    private int queueNumber;

    private boolean vehicleAtAnyHub;

    List<QrVehicleComplaint> qrVehicleComplaintList;

    private List<VehicleServiceAndRepairJobDetails> vehicleServiceAndRepairJobList;
}
