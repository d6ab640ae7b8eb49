/*
 * Payload for a vehicle engagement status update, with optional charging, repair and hub details.
 * Lombok provides a no-argument constructor, an all-field constructor, and accessors, equals and
 * hashCode; Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleEngagementStatusUpdateTopicData implements Serializable{
    private static final long serialVersionUID = -2144934806420137713L;

    private String vehicleId;
    private String status;

    private boolean vehicleChargingUpdate;
    private String chargingStatus;
    private String chargeType;

    private boolean sentForRepair;
    private String serviceStatus;

    private String hubStatus;

    /**
     * Sets only the id and status, so both booleans stay false and the other strings stay null.
     */
    public VehicleEngagementStatusUpdateTopicData(String vehicleId, String status){
        this.vehicleId = vehicleId;
        this.status = status;
    }
}
