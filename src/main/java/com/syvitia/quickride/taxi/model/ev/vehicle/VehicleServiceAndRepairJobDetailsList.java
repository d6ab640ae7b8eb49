package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Represents a list of vehicle service and repair job details with pagination support.
 * This class encapsulates a list of job details along with the current offset for pagination purposes.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleServiceAndRepairJobDetailsList implements Serializable {
    private static final long serialVersionUID = -1914022888428244978L;
    private List<VehicleServiceAndRepairJobWithVehicle> vehicleServiceAndRepairJobWithVehicleList;
    /**
     * Paging position returned with the list. It is 0 if missing, and the list itself may be null.
     */
    private int offset;
}
