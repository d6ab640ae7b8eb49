/*
 * Describes one telematics log entry. It holds a snapshot of charge percent, distance to empty,
 * odometer and location, tagged with the update type, a task reference and data, and the updater's
 * role, id, name and mobile number.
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
public class VehicleTelematicsLogInfo implements Serializable {

    private static final long serialVersionUID = 870308139564162891L;
    /**
     * These have the same text as the Driver, System and Operator update triggers in
     * VehicleTelematics.
     */
    public static final String TELEMATICS_UPDATED_BY_DRIVER = "Driver";
    public static final String TELEMATICS_UPDATED_BY_SYSTEM = "System";
    public static final String TELEMATICS_UPDATED_BY_OPERATOR = "Operator";
    public static final String UPDATE_TYPE_TELEMATICS = "Telematics";
    /**
     * Values for updateType contain spaces and mixed case, so compare them exactly as written.
     */
    public static final String UPDATE_TYPE_TOC = "TOC Update";
    public static final String UPDATE_TYPE_DRIVER = "Driver Update";
    public static final String UPDATE_TYPE_CHARGING_START = "Charging Start";
    public static final String UPDATE_TYPE_CHARGING_END = "Charging End";
    public static final String UPDATE_TYPE_DRIVER_LOGOUT = "Driver Logout";
    public static final String UPDATE_TYPE_DRIVER_LOGIN = "Driver Login";
    public static final String UPDATE_TYPE_TRIP_START = "Trip Start";
    public static final String UPDATE_TYPE_TRIP_END = "Trip End";
    public static final String UPDATE_TYPE_EXCHANGE_VEHICLE = "Exchange vehicle";

    /**
     * A primitive long, so id reads as 0 when it is not set.
     */
    private long id;
    private String vehicleId;
    private int chargePercent;
    private int distanceToEmpty;
    private String updateType;
    private String taskRefId;
    private String taskData;
    private double odometer;
    private double latitude;
    private double longitude;
    private String remarks;
    private String updatedBy;
    private long updatedById;
    private long creationTimeMs;
    private String updatedByName;
    private String updatedByMobileNo;
}
