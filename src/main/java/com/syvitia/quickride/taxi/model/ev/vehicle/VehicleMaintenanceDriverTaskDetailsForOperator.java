/*
 * Serializable, JSON-mapped page of driver task details for an operator view, holding the list of
 * entries together with an integer offset; Lombok generates accessors and toString.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleMaintenanceDriverTaskDetailsForOperator implements Serializable {

    private static final long serialVersionUID = 6858076255881567529L;

    private List<VehicleMaintenanceDriverTaskDetails> vehicleMaintenanceDriverTaskDetailsList;

    private int offset;

}
