/*
 * Describes a scheduled task for one vehicle, such as charging or maintenance. It records who
 * planned it, the scheduled and actual times, its status and partner, and optionally a charging
 * station. Status and type are free strings matched against the constants here, and unlike
 * VehicleTask's statuses this set includes Cancelled.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.syvitia.quickride.taxi.model.ev.charging.ChargingStation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Vehicle Task Plan Model.
 */
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VehicleTaskPlan implements Serializable {
    private static final long serialVersionUID = -400558965201198061L;

    public static final String VEHICLE_TASK = "vehicleTask";

    public static final String STATUS_PLANNED = "Planned";
    public static final String STATUS_IN_PROGRESS = "InProgress";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_COMPLETED = "Completed";

    /**
     * Service and Charging use the same strings as VehicleTask's type constants, while Maintenance
     * exists only here.
     */
    public static final String TASK_TYPE_SERVICE = "Service";
    public static final String TASK_TYPE_CHARGING = "Charging";
    public static final String TASK_TYPE_MAINTENANCE = "Maintenance";

    private long id;
    private String vehicleId;
    private String taskType; // Service/Charging/Maintenance
    private String subType;

    private String taskRefId;
    private long scheduledStartTimeMs;
    private long expectedEndTimeMs;
    private String status; // planned/InProgress/Cancelled/Completed
    private long actualStartTimeMs;
    private long actualEndTimeMs;

    private String plannedById;
    private String plannedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long partnerId;
    private String partnerName;

    /**
     * A station is held both as a numeric id and as a full object, and the id defaults to 0 when
     * it is not set.
     */
    private long chargingStationId;
    private ChargingStation chargingStationDetails;

    private String taskTitle;
    private String taskDescription;

}
