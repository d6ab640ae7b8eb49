/*
 * Records one vehicle's stay in a hub queue: its hub, queue type, status, service status, charge
 * type, entry and exit times, and exit remarks. String constants name fields for lookups by field
 * name and list the status values. The fields themselves are plain Strings, so the class does not
 * stop other values from being set.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.hub.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubVehicleStatus implements Serializable {
    private static final long serialVersionUID = -622501155221344576L;

    /**
     * These strings must equal the Java field names below, so renaming a field means updating its
     * constant too.
     */
    public static final String FIELD_VEHICLE_ID = "vehicleId";
    public static final String FIELD_HUB_ID = "hubId";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_QUEUE_TYPE = "queueType";

    /**
     * The three exit values keep manual exits, system exits and exits after task completion apart,
     * and comparisons must match exact case.
     */
    public static final String HUB_VEHICLE_STATUS_WAITING = "Waiting";
    public static final String HUB_VEHICLE_STATUS_IN_PROGRESS = "InProgress";
    public static final String HUB_VEHICLE_STATUS_READY = "Ready";
    public static final String HUB_VEHICLE_STATUS_EXITED_MANUALLY = "ExitedManually";
    public static final String HUB_VEHICLE_STATUS_EXITED_BY_SYSTEM = "ExitedBySystem";
    public static final String HUB_VEHICLE_STATUS_EXITED_BY_SYSTEM_AFTER_TASK_COMPLETION = "ExitAfterTaskCompletion";
    public static final String HUB_VEHICLE_STATUS_BREAKDOWN = "Breakdown";

    public static final String HUB_VEHICLE_SERVICE_STATUS_SENT_FOR_SERVICE = "SentForService";

    long id;

    int hubId;

    String vehicleId;

    String status;

    String serviceStatus;

    String chargeType;

    public String queueType;

    long entryTimeMs;

    /**
     * Stays 0 until an exit is recorded.
     */
    long exitTimeMs;

    String exitRemarks;

}
