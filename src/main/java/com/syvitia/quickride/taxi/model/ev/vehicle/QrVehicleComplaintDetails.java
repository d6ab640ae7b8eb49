/*
 * Bundles one vehicle's id and registration number with a complaint, its expense record, and the
 * job and operator it is tied to, as one Jackson-mapped bean.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleComplaintDetails implements Serializable {

    private static final long serialVersionUID = 1743815051243431414L;

    private String vehicleId;

    private String vehicleRegNo;

    private QrVehicleComplaint qrVehicleComplaint;

    private VehicleComplaintAndJobExpense vehicleComplaintAndJobExpense;

    /**
     * Primitive ids stay 0 when absent from the incoming JSON.
     */
    private long jobId;

    private String jobStatus;

    private long operatorId;

    private String operatorName;
}
