/*
 * Carries a request to place a vehicle in a hub queue or update its entry: vehicle and hub
 * identifiers, status, queue and charge type, charge percentage, service flags and who made the
 * change.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.hub;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleQueueRequest implements Serializable {

    private static final long serialVersionUID = -2264867926054445702L;
    public static final String ADD_VEHICLE_TO_QUEUE = "addVehicleToQueue";
    /**
     * These are candidate values for updatedBy, but the field is a plain String, so nothing limits
     * it to these two.
     */
    public static final String UPDATED_BY_SYSTEM = "System";
    public static final String UPDATED_BY_OPERATOR = "Operator";
    String vehicleId;
    String vehicleRegNo;
    String status;
    /**
     * Is 0 when the value is absent from the input.
     */
    long waitingFrom;
    String hubName;
    int hubId;
    double currentChargePercent;
    String queueType;
    String chargeType;
    boolean sentForService;
    String serviceStatus;
    String updatedBy;
}
