/*
 * Groups one vehicle's id and registration number with its driver assignments, its service and
 * repair jobs, and its complaints. Lombok's @Data generates accessors, equals, hashCode and
 * toString. Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.supply.ExtendsSupplyVehicleDriverAssignment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Data pertaining to ongoing Job (VehicleServiceAndRepairJob) and Vehicle Complaints pertaining to the vehicle
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleComplaintsAndRepairJobDetailsForOperator implements Serializable {
    private static final long serialVersionUID = -5428496542190614215L;

    private String vehicleId;

    private String vehicleRegNo;

    private List<ExtendsSupplyVehicleDriverAssignment> supplyVehicleDriverAssignmentList;

    private List<VehicleServiceAndRepairJobDetails> vehicleServiceAndRepairJobDetailsList;

    private List<QrVehicleComplaint> vehicleComplaintsDetailsList;

    /**
     * Lombok's generated equals calls canEqual on the other object, so equality also requires that
     * object to accept this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof VehicleComplaintsAndRepairJobDetailsForOperator;
    }
}
