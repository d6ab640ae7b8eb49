/*
 * Bundles one vehicle's service or repair job with its complaint list, service station, expense
 * breakdown and operator into a single Serializable record. Lombok generates the accessors and
 * toString, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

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
public class VehicleServiceAndRepairJobWithVehicle implements Serializable {

    private static final long serialVersionUID = -4948951759910678829L;

    private String vehicleId;
    private String vehicleRegNo;
    private VehicleServiceAndRepairJobDetails vehicleServiceAndRepairJobDetails;
    private List<QrVehicleComplaint> qrVehicleComplaintList;
    private ServiceStationConfig serviceStationConfig;
    private VehicleComplaintAndJobExpense vehicleComplaintAndJobExpense;
    /**
     * This is a primitive, so an operator that was never set reads as 0 rather than null.
     */
    private long operatorId;
    private String operatorName;

}
