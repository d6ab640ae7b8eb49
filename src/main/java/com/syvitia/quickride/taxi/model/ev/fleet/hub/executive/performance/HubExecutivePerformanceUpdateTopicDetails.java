/*
 * Carries one performance event about a hub executive as a Serializable bean whose accessors and
 * toString come from Lombok, while Jackson skips any JSON property it does not know. The
 * performanceType string gives the kind of event, and the class holds string constants for those
 * kinds and for operation labels, but no field is typed to them, so any text is accepted. Which of
 * the many optional fields are filled depends on whoever builds the event.
 */
package com.syvitia.quickride.taxi.model.ev.fleet.hub.executive.performance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok writes a getter and setter for every field and a toString that lists all of them.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubExecutivePerformanceUpdateTopicDetails implements Serializable{

    private static final long serialVersionUID = 191791126677966286L;

    public static final String PERFORMANCE_TYPE_SET_FOR_CHARGING = "SET_FOR_CHARGING";
    public static final String PERFORMANCE_TYPE_EXCHANGE = "EXCHANGE";
    public static final String PERFORMANCE_TYPE_CHARGE_COMPLETION = "CHARGE_COMPLETION";
    public static final String PERFORMANCE_TYPE_PENALTY = "PENALTY";
    public static final String PERFORMANCE_TYPE_TASK_CREATION = "TASK_CREATION";
    public static final String PERFORMANCE_TYPE_VEHICLE_ASSIGNMENT_ORDER_VIOLATION = "VEHICLE_ASSIGNMENT_ORDER_VIOLATION";
    public static final String PERFORMANCE_TYPE_COMPLAINT_RAISE = "COMPLAINT_RAISE";
    public static final String PERFORMANCE_TYPE_LOGGED_IN = "LOGGED_IN";
    public static final String PERFORMANCE_TYPE_LOGGED_OUT = "LOGGED_OUT";
    public static final String PERFORMANCE_TYPE_CANCEL_PENALTY = "CANCEL_PENALTY";
    public static final String PERFORMANCE_TYPE_OBD_STATUS_CHANGE = "OBD_STATUS_CHANGE";

    /**
     * These labels mix a camelCase word with spaced, capitalised phrases, so any comparison
     * against them must use the exact text, including case and spaces.
     */
    public static final String OPERATION_TYPE_CHARGED = "vehicleCharge";
    public static final String OPERATION_TYPE_MAINTENANCE_TASK_COMPLETED = "Maintenance Task Completed";
    public static final String  OPERATION_TYPE_MAINTENANCE_TASK_CANCELLED = "Maintenance Task Cancelled";
    public static final String OPERATION_TYPE_VEHICLE_REPAIR_TASK = "Repair Task";
    public static final String OPERATION_TYPE_VEHICLE_UNASSIGNED = "Vehicle UnAssigned";
    public static final String OPERATION_TYPE_LOGOUT = "Logout";

    private String performanceType;
    /**
     * Primitive ids, times, counts and flags default to 0 or false when the JSON property is
     * missing, so a missing value cannot be told apart from a real zero.
     */
    private long partnerId;
    private long agentId;
    private long shiftId;
    private long loginTimeMs;
    private long logoutTimeMs;
    private int chargePercent;
    private String chargeType;
    private double amount;
    private String vehicleId;
    private String obdStatus;
    private boolean chargingViolation;
    private boolean repeatedExchangeWithinHour;
    private double balanceDue;
    private long chargerEndTimeMs;
    private long shiftStartTimeMs;
    private long penaltyCreationTimeMs;
    private boolean vehicleNotConnectedToCharge;
    private long maintenanceTaskActualDropTimeMs;
    private String regNo;
    private String firstVehicleInTheQueueRegNo;
    private String hubName;
    private long maintenanceTaskCancelledTimeMs;
    private long vehicleUnAssignmentTimeMs;
    private long vehicleServiceRepairTaskTimeMs;
}
