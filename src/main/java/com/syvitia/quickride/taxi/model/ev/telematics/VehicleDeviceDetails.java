/*
 * Describes the telematics device bound to a vehicle, with its vendor code, device id, status,
 * vehicle class and creation and modification times.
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
public class VehicleDeviceDetails implements Serializable {

    private static final long serialVersionUID = 4658618304281150760L;

    public static final String VEHICLE_DEVICE_DETAILS = "vehicleDeviceDetails";
    /**
     * These are intended values for status, but status is a free String, so nothing here rejects
     * other spellings; compare with the exact casing of InActive.
     */
    public static final String VEHICLE_DEVICE_STATUS_ACTIVE = "Active";
    public static final String VEHICLE_DEVICE_STATUS_IN_ACTIVE = "InActive";

    private String vehicleId;
    private String deviceVendorCode;
    private String deviceId;
    private String status;
    private String vehicleClass;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
