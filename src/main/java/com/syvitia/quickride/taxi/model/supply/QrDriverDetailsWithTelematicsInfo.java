/*
 * Serializable holder joining a partner's identity, coordinates, telematics and work log with
 * planned login and logout times; @Data generates accessors, equals, hashCode and toString, and
 * unknown JSON properties are ignored on read.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDetailsWithTelematicsInfo implements Serializable {
    private static final long serialVersionUID = -1898306679494851039L;

    private long partnerId;
    private String name;
    private long contactNo;
    private String regNo;
    private double latitude;
    private double longitude;
    private long operatorId;
    private VehicleTelematics vehicleTelematics;
    private DriverWorkLog driverWorkLog;
    /**
     * Boxed Long, so an absent planned time reads as null rather than 0.
     */
    private Long plannedLoginTimeMs;
    private Long plannedLogoutTimeMs;
    private int logoutHub;
}
