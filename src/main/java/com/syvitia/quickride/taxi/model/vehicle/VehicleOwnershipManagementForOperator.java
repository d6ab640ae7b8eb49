/*
 * Wraps a list of VehicleOwnershipManagement entries together with an int offset; unknown JSON
 * keys are skipped and Lombok generates getters, setters and toString.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleOwnershipManagementForOperator implements Serializable {

    private static final long serialVersionUID = 8855265461203976198L;
    private List<VehicleOwnershipManagement> vehicleOwnershipManagementList;
    private int offset;

}
