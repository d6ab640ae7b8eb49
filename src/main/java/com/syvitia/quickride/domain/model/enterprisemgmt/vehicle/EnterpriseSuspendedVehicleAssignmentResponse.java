/*
 * Holds one batch of suspended vehicle assignment rows plus an int offset. Jackson builds it from
 * JSON and skips unknown properties, and Lombok generates the getters, setters and toString.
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
public class EnterpriseSuspendedVehicleAssignmentResponse implements Serializable {
    private static final long serialVersionUID = -7293572336711928904L;
    private List<EnterpriseSuspendedVehicleAssignments> enterpriseSuspendedVehicleAssignments;
    private int offset;
}
