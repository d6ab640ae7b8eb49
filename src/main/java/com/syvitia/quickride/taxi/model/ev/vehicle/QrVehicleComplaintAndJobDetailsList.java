/*
 * Carries a list of combined complaint-and-job records plus an int offset as a Jackson-mapped bean
 * with Lombok accessors; JSON properties not declared here are skipped instead of failing
 * deserialization.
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
public class QrVehicleComplaintAndJobDetailsList implements Serializable {

    private static final long serialVersionUID = -703200044802324985L;

    private List<QrVehicleComplaintAndJobDetails> qrVehicleComplaintAndJobDetails;

    private int  offset;
}
