/*
 * Serializable snapshot of one vehicle's telematics: device and vehicle identity, position, speed,
 * charge state, odometer and trip figures, plus status strings. Unknown JSON fields are skipped on
 * read.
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
public class VehicleTelematicsResponse implements Serializable {
    private static final long serialVersionUID = 8764918421368675145L;
    /**
     * Text labels for OBD status; the obdStatus field below is an int, so these strings are not
     * what it stores.
     */
    public static final String OBD_STATUS_CONNECTED = "Connected";
    public static final String OBD_STATUS_DISCONNECTED = "Disconnected";
    /**
     * Fixed alert texts, one per fault condition, kept as constants so the same wording is reused
     * wherever they appear.
     */
    public static final String REASON_OBD_IS_DISCONNECTED = "OBD port is disconnected. Connect it immediately";
    public static final String REASON_CAN_INFO_VERY_OLD = "CAN info is very old. Notify MMI team immediately";
    public static final String REASON_GPS_LOC_VERY_OLD = "GPS location is very old. Notify MMI team immediately";
    public static final String REASON_SOC_AND_DTE_INVALID = "SOC and DTE do not match. Notify MMI team immediately";

    private String deviceId;
    /**
     * Separate values; duration is its own int field and is not computed from these here.
     */
    private long startTime;
    private long endTime;
    private int duration;
    private double latitude;
    private double longitude;
    private long locationUpdatedTime;
    private double speedKmPerHr;
    private String chargingType;
    private int stateOfCharge;
    private int distanceToEmpty;
    private double odometer;
    private int chargingStatus;
    private double travelledKms;
    private int movementTimeSecs;
    private int idleTimeSecs;
    /**
     * Held as an int rather than one of the OBD status strings above.
     */
    private int obdStatus;
    private long canTimeStamp;
    private String vehicleRegNo;
    private String chassisNumber;
    private String vehicleStatus;
}
