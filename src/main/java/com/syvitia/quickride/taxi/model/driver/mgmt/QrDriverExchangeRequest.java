/*
 * Holds the inputs for exchanging a driver's vehicle: partner, vehicle, operator details, both
 * meter readings, an OTP, a notification flag and an agent id. Lombok supplies a no-argument
 * constructor that Jackson can use, along with getters and setters. The explicit constructor sets
 * every field at once.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverExchangeRequest implements Serializable {
    private static final long serialVersionUID = -2313106997549286587L;
    private long partnerId;
    private String vehicleId;
    private String operatorDetails;
    private double oldVehicleMeterReading;
    private double newVehicleMeterReading;
    private String verificationOtp;
    private boolean requiredToSendNotification;
    private long agentId;

    /**
     * Parameters are positional and several share a type, so swapping the two meter readings or
     * two of the strings still compiles and silently stores the wrong values.
     */
    public QrDriverExchangeRequest(long partnerId, String vehicleId, String operatorDetails, double oldVehicleMeterReading, double newVehicleMeterReading,
                                   String verificationOtp, boolean requiredToSendNotification, long agentId) {
        this.partnerId = partnerId;
        this.vehicleId = vehicleId;
        this.operatorDetails = operatorDetails;
        this.oldVehicleMeterReading = oldVehicleMeterReading;
        this.newVehicleMeterReading = newVehicleMeterReading;
        this.verificationOtp = verificationOtp;
        this.requiredToSendNotification = requiredToSendNotification;
        this.agentId = agentId;
    }
}
