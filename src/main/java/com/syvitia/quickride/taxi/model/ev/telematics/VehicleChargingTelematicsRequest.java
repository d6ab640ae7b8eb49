/*
 * Carries the vehicle, device vendor code, device id and start/end window of a charging-telematics
 * query, as a Lombok bean that Jackson fills while ignoring unrecognised properties.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingTelematicsRequest implements Serializable {

    private static final long serialVersionUID = -240982305793757300L;
    private String vehicleId;
    private String deviceVendorCode;
    private String deviceId;
    /**
     * Both bounds are primitive longs, so a bound missing from the JSON reads as 0 rather than
     * null.
     */
    private long startTime;
    private long endTime;
}
