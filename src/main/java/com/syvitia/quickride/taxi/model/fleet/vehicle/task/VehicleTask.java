/*
 * Models one task in a vehicle's timeline, with a type, a status, planned and actual start and end
 * times, and metadata kept as a string instead of a typed object. Type and status are plain
 * strings matched against the constants declared here. getSortingScoreBasedOnStatus turns the
 * status into a number used for ordering.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Vehicle Task Model.
 */
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VehicleTask implements Serializable {
    private static final long serialVersionUID = 5643331662898393678L;

    public static final String TASK_TYPE_TRIP = "Trip";
    public static final String TASK_TYPE_BREAK = "Break";
    public static final String TASK_TYPE_CHARGING = "Charging";
    public static final String TASK_TYPE_IDLE = "Idle";
    public static final String TASK_DRIVER_LOG_OUT = "LogOut";
    public static final String TASK_TYPE_SERVICE = "Service";

    public static final String TASK_STATUS_PLANNED = "Planned";
    public static final String TASK_STATUS_IN_PROGRESS = "InProgress";
    public static final String TASK_STATUS_COMPLETED = "Completed";
    private String taskType;

    private String taskStatus;
    private long plannedStartTimeMs;
    private long plannedEndTimeMs;
    private long actualStartTimeMs;
    private long actualEndTimeMs;
    private String taskMetaData; // SerialLize the VehicleTaskMetaData object according to taskType
    private String subType;

    // In-progress tasks sort first, then planned ones, then the rest
    public int getSortingScoreBasedOnStatus() {
        // This guard is needed because a switch on a null String throws NullPointerException, and
        // a null status scores the same as Completed.
        if (taskStatus == null) {
            return 0;
        }
        // Matching is case-sensitive, so "inProgress" falls to the default case. For example,
        // InProgress, Completed and Planned score -2, 0 and -1, so an ascending sort gives
        // InProgress, Planned, Completed.
        switch (taskStatus) {
            case TASK_STATUS_IN_PROGRESS:
                return -2;
            case TASK_STATUS_PLANNED:
                return -1;
            default:
                return 0;
        }
    }

}
