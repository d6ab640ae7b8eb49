/*
 * Wraps one expense with the vehicle's registration, job remarks, odometer readings and the linked
 * complaints, so they can be passed on as a single serializable object.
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
public class VehicleComplaintAndJobExpenseDetails implements Serializable {

    private static final long serialVersionUID = 43476050155430644L;

    private VehicleComplaintAndJobExpense vehicleComplaintAndJobExpense;
    private String vehicleId;
    private String vehicleRegNo;

    private String jobRemarks;
    /**
     * These are ints that default to 0 when absent from the JSON, and nothing here checks that the
     * completion reading is at least the creation reading.
     */
    private int odometerAtJobCreation;
    private int odometerAtJobCompletion;
    private int kmsSinceLastService;

    private List<QrVehicleComplaint> qrVehicleComplaintList;

}
