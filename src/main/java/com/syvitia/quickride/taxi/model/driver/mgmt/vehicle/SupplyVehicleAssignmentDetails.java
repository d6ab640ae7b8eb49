/*
 * Serializable JSON record of a vehicle assigned to a partner: registration number, vehicle id,
 * assignment time and partner id.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyVehicleAssignmentDetails implements Serializable{

    private static final long serialVersionUID = 1641719867507795702L;

    private String regNo;
    private String vehicleId;
    private long assignedTime;
    private long partnerId;

    /**
     * Declaring the four-argument constructor removes Java's default one, so this empty
     * constructor keeps no-argument creation, which Jackson uses before filling fields through
     * setters.
     */
    public SupplyVehicleAssignmentDetails() {

    }
    /**
     * Copies all four values as given, with no validation, so regNo and vehicleId may be null.
     */
    public SupplyVehicleAssignmentDetails(String regNo,String vehicleId,long assignedTime,long partnerId) {
        this.regNo = regNo;
        this.vehicleId = vehicleId;
        this.assignedTime = assignedTime;
        this.partnerId = partnerId;
    }
}
