/*
 * Pairs an enterprise id with a vehicle's identity, make, class, year and charge figures, in a
 * JSON-mapped bean that ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EnterpriseVehicleAssignedDetails implements Serializable {
    private static final long serialVersionUID = 1469646348088749372L;
    private int enterpriseId;
    private String vehicleId;
    private String vehicleRegNo;
    private String make;
    private String vehicleClass;
    private String yearOfManufacture;
    /**
     * Both charge fields are ints and default to 0 when absent from the JSON.
     */
    private int chargePercent;
    private int distanceToEmpty;
}
