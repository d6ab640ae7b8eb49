/*
 * Describes one vehicle and the telematics device fitted to it, as a Lombok bean that Jackson
 * fills while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDeviceVendorCodeDetails implements Serializable{

    private static final long serialVersionUID = -8685681256795902779L;

    private String vehicleId;
    private String regNo;
    private String qrCityId;
    /**
     * Left as 0 when the JSON omits it, as creationTime is.
     */
    private long vehicleJoinedDate;
    private String vehicleClass;
    private String make;
    private String deviceVendorCode;
    private String deviceId;
    private long creationTime;
    private String status;

}
