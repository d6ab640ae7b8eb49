/*
 * Describes a driver whose logout is pending, pairing identity and vehicle with login,
 * planned-logout and idle values. It is a Lombok bean that Jackson reads leniently.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLogoutPendingDetails implements Serializable {

    private static final long serialVersionUID = -6469586788367077542L;
    /**
     * Primitive fields like this one default to zero when the JSON omits them, so a real zero
     * looks the same as a missing value.
     */
    private long partnerId;
    private String driverName;
    private long contactNumber;
    private String vehicleId;
    private long loginTime;
    private long plannedLogOutTime;
    private long idleTime;
    private String qrCityId;
    private String regNo;
    private int hubId;
    private long rideId;

}
