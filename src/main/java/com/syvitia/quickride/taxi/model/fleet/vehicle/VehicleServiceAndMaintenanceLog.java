/*
 * Describes one service or maintenance record for a vehicle as a serializable Jackson bean with
 * Lombok accessors. It also defines the string constants for status, repair and damage types, the
 * default actor and penalty text. A record carries costs, planned and actual time windows, audit
 * fields, and partner and garage details. Unknown JSON keys are skipped on read. Every long and
 * double field defaults to 0 when absent, and every String field defaults to null.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceAndMaintenanceLog implements Serializable {
    public static final String VEHICLE_SERVICE_AND_MAINTENANCE = "vehicleServiceAndMaintenance";
    /**
     * Status values are single camel-cased words with no spaces, unlike several repair type values
     * such as "Major Damages".
     */
    public static final String VEHICLE_SERVICE_STATUS_OPEN = "Open";
    public static final String VEHICLE_SERVICE_STATUS_IN_PROGRESS = "InProgress";
    public static final String VEHICLE_SERVICE_STATUS_COMPLETED = "Completed";
    public static final String VEHICLE_SERVICE_STATUS_PLANNED ="Planned" ;
    private static final long serialVersionUID = 8338460778171411960L;
    public static final String DEFAULT_BY_SYSTEM = "System";
    /**
     * REPAIR_TYPE_BREAKDOWN has the same value, "BreakDown", as DAMAGE_TYPE_BREAKDOWN, so
     * comparing a stored string cannot tell which of the two constants set it.
     */
    public static final String REPAIR_TYPE_BREAKDOWN = "BreakDown";
    public static final String DAMAGE_TYPE_BREAKDOWN = "BreakDown";
    public static final String REPAIR_TYPE_TYRE = "Tyre";
    public static final String REPAIR_TYPE_BATTERY = "Battery";
    public static final String REPAIR_TYPE_ACCIDENT = "Accident";
    public static final String REPAIR_TYPE_LOCK = "Lock";
    public static final String REPAIR_TYPE_BRAKES = "Brakes";
    /**
     * These are default texts for a driver penalty; "Vehicle Damage" matches none of the repair or
     * damage type values.
     */
    public static final String DEFAULT_PENALTY_REASON_VEHICLE_UNDER_REPAIR = "Vehicle under repair";
    public static final String DEFAULT_PENALTY_TYPE_VEHICLE_DAMAGE = "Vehicle Damage";
    public static final String REPAIR_TYPE_MAJOR_DAMAGES = "Major Damages";
    public static final String REPAIR_TYPE_MINOR_DAMAGE = "Minor Damage";
    public static final String REPAIR_TYPE_SUSPENSION = "Suspension";
    public static final String REPAIR_TYPE_ENGINE = "Engine";
    public static final String REPAIR_TYPE_WHEEL_ALIGNMENT = "Wheel Alignment";
    public static final String REPAIR_TYPE_DICKY = "Dicky";
    public static final String REPAIR_TYPE_EXTERIOR_BODY = "Exterior Body";
    public static final String REPAIR_TYPE_INTERIOR_BODY = "Interior Body";
    public static final String REPAIR_TYPE_ODOMETER = "Odometer";
    public static final String REPAIR_TYPE_STEREO = "Stereo";
    public static final String REPAIR_TYPE_AC = "AC";
    public static final String REPAIR_TYPE_SEATS = "Seats";
    public static final String REPAIR_TYPE_MIRROR_OR_GLASS = "Mirror or Glass";
    public static final String REPAIR_TYPE_PUNCTURE = "Puncture";
    public static final String REPAIR_TYPE_LIGHTS = "Lights";
    public static final String REPAIR_TYPE_MISSING_PARTS = "Missing Parts";
    public static final String REPAIR_TYPE_MOBILE_HOLDER = "Mobile Holder";
    public static final String REPAIR_TYPE_OTHERS = "Others";
    public static final String REPAIR_TYPE_STARTING = "Starting";
    public static final String REPAIR_TYPE_RADIATOR = "Radiator";
    public static final String REPAIR_TYPE_CHARGING = "Charging";
    public static final String REPAIR_TYPE_SCHEDULED_MAINTENANCE = "Scheduled Maintenance";
    /**
     * This is the second damage type value, declared apart from DAMAGE_TYPE_BREAKDOWN above.
     */
    public static final String DAMAGE_TYPE_RUNNING = "Running";
    /**
     * The id is a primitive long, so it reads as 0 until assigned, and 0 cannot be told apart from
     * a missing id.
     */
    private long id;
    private String vehicleId;
    private String vehicleRegNo;
    private String vehicleMgrName;
    private long vehicleMgrId;
    /**
     * serviceType, damageType and status are plain Strings, so nothing in this class limits them
     * to the constants above.
     */
    private String serviceType;
    private String damageType;
    private String serviceTitle;
    private String serviceDescription;
    private String status;
    /**
     * The money fields are doubles that default to 0.0, and this class derives none of them from
     * the others.
     */
    private double fare;
    private double estimatedRevenueLoss;
    private double insuranceCoverage;
    private double qrDeductible;
    private double driverPenalty;
    private String driverPenaltyReason;
    private String driverPenaltyType;
    /**
     * Planned and actual windows are separate millisecond longs where 0 marks a value never set;
     * this class enforces no order between a start and its end.
     */
    private long plannedStartTimeMs;
    private long plannedEndTimeMs;
    private long actualStartTimeMs;
    private long actualEndTimeMs;
    private long updatedById;
    private String updatedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long partnerId;
    private String partnerName;
    private String partnerMobileNo;
    private String garageName;
    /**
     * The garage location is held as two doubles, both 0.0 when absent from the input.
     */
    private double garageLatitude;
    private double garageLongitude;
    private String remarks;
    private String imgUrl;
    /**
     * planId is a primitive long, so it is 0 when no plan is set.
     */
    private long planId;
}
