/*
 * Wraps a list of vehicle assignment detail entries with an int offset, read from JSON with
 * unknown properties skipped.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EnterpriseVehicleAssignmentResponse implements Serializable {

    private static final long serialVersionUID = -8054508079969133359L;
    private List<EnterpriseVehicleAssignmentDetails> enterpriseVehicleAssignmentDetails;
    /**
     * Defaults to 0 when absent from the JSON.
     */
    private int offset;
}
