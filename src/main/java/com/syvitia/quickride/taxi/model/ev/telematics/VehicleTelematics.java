/*
 * Holds the current telematics state of one vehicle: charge percent, distance to empty, speed,
 * location, odometer, charging flag, movement and idle time, trip and status fields, and who or
 * what triggered the last update. Jackson fills it from JSON and drops unknown properties, and
 * primitive fields read as 0 or false when absent. The string constants are plain values, and no
 * field enforces them.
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
public class VehicleTelematics implements Serializable {

    private static final long serialVersionUID = -8145851816271942836L;

    public static final String VEHICLE_TELEMATICS = "vehicleTelematics";
    public static final String VEHICLE_ID = "vehicleId";
    public static final String UPDATE_VEHICLE_TELEMATICS = "updateVehicleTelematics";

    /**
     * Candidate updateTrigger values. Driver, Operator and System have the same text as the
     * updated-by constants in VehicleTelematicsLogInfo, so changing one set alone makes the two
     * disagree.
     */
    public static final String UPDATE_TRIGGER_BY_CHARGING_EVENT = "ChargingEvent";
    public static final String UPDATE_TRIGGER_BY_OPERATOR = "Operator";
    public static final String UPDATE_TRIGGER_BY_DRIVER = "Driver";
    public static final String UPDATE_TRIGGER_BY_OTHERS = "Others";
    public static final String UPDATE_TRIGGER_BY_SYSTEM = "System";

    public static final int MAX_DEFAULT_DTE_FOR_EV=200;

    private String vehicleId;
    private long dayMs;
    private int chargePercent;
    private int distanceToEmpty;
    private int speed;
    private String lastChargeType;
    private long lastChargeTimeInMs;
    private String nextChargeType;

    private String updateTrigger;
    private String updatedBy;

    private double latitude;
    private double longitude;
    private long locationUpdateTime;
    private double odometer;
    /**
     * If chargingStatus is missing from the JSON it stays false, which cannot be told apart from
     * an explicit not-charging value.
     */
    private boolean chargingStatus;
    private double travelledKms;
    private int movementTimeSecs;
    private int idleTimeSecs;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
    private String remarks;
    private long updatedById;
    private String tripId;
    private String vehicleStatus;
    private String obdStatus;
}
