/*
 * Records one timeline entry for a driver or vehicle: which action happened, who performed it,
 * when, and free-form extra detail. It is a Lombok-generated mutable bean that Jackson reads while
 * ignoring unknown properties. The action and actor fields are plain Strings, and the public
 * constants supply the values callers are expected to put in them; nothing in the class restricts
 * the fields to those values.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.timeline;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRVehicleDriverTimeline implements Serializable {

    private static final long serialVersionUID = -5568354152306776714L;

    /**
     * Each value is the literal text stored in action; changing one changes what new entries
     * record, while entries already stored keep the old text.
     */
    public static final String ACTION_DRIVER_OR_VEHICLE_LOGGED_IN = "DriverOrVehicleLoggedIn";
    public static final String ACTION_DRIVER_OR_VEHICLE_LOGGED_OUT = "DriverOrVehicleLoggedOut";
    public static final String ACTION_DRIVER_LOGOUT_TIME_UPDATE = "DriverLogoutTimeUpdate";
    public static final String ACTION_DRIVER_VACATION_OPEN = "DriverVacationOpen";
    public static final String ACTION_DRIVER_VACATION_APPROVED = "DriverVacationApproved";
    public static final String ACTION_DRIVER_VACATION_REJECTED = "DriverVacationRejected";
    public static final String ACTION_DRIVER_VACATION_CANCELLED = "DriverVacationCancelled";
    public static final String ACTION_DRIVER_FLEET_MANAGER_ASSIGNED = "DriverFleetManagerAssigned";
    public static final String ACTION_DRIVER_FLEET_MANAGER_UN_ASSIGNED = "DriverFleetMangerUnAssigned";
    public static final String ACTION_DRIVER_SHIFT_ACTIVE = "DriverShiftActive";
    public static final String ACTION_DRIVER_SHIFT_IN_ACTIVE = "DriverShiftInActive";
    public static final String ACTION_VEHICLE_DRIVER_ASSIGNED = "VehicleDriverAssigned";
    public static final String ACTION_VEHICLE_DRIVER_UNASSIGNED = "VehicleDriverUnAssigned";
    public static final String ACTION_VEHICLE_DRIVER_CHANGED = "VehicleDriverChanged";
    public static final String ACTION_VEHICLE_FLEET_MANAGER_ASSIGNED = "VehicleFleetManagerAssigned";
    public static final String ACTION_VEHICLE_FLEET_MANAGER_UNASSIGNED = "VehicleFleetMangerUnAssigned";
    public static final String ACTION_VEHICLE_SERVICE_STARTED = "VehicleServiceStarted";
    public static final String ACTION_VEHICLE_SERVICE_COMPLETED = "VehicleServiceCompleted";
    public static final String ACTION_VEHICLE_DAMAGE_DETAILS = "VehicleDamageDetails";
    public static final String ACTION_VEHICLE_CHARGE_STARTED = "VehicleChargingStarted";
    public static final String ACTION_VEHICLE_CHARGE_COMPLETED = "VehicleChargingCompleted";
    public static final String ACTION_VEHICLE_ONBOARDED = "VehicleOnboarded";
    public static final String ACTION_TAXI_TRIP_ALLOTTED = "TaxiTripAllotted";
    public static final String ACTION_TAXI_TRIP_STARTED = "TaxiTripStarted";
    public static final String ACTION_TAXI_TRIP_COMPLETED = "TaxiTripCompleted";
    public static final String ACTION_TAXI_TRIP_CANCELLED = "TaxiTripCancelled";
    public static final String ACTION_VEHICLE_MAINTENANCE_TASK_CREATED = "VehicleMaintenanceTaskCreated";
    public static final String ACTION_VEHICLE_MAINTENANCE_TASK_UPDATED = "VehicleMaintenanceTaskUpdated";
    public static final String ACTION_VEHICLE_MAINTENANCE_TASK_STARTED = "VehicleMaintenanceTaskStarted";
    public static final String ACTION_VEHICLE_MAINTENANCE_TASK_COMPLETED = "VehicleMaintenanceTaskCompleted";

    /**
     * Values intended for actionBy; DEFAULT_ACTION_BY_SYSTEM is only a named value here, because
     * the field itself starts as null, not System, unless a caller sets it.
     */
    public static final String ACTION_BY_DRIVER = "Driver";
    public static final String ACTION_BY_OPERATOR = "Operator";
    public static final String DEFAULT_ACTION_BY_SYSTEM = "System";

    private long id;
    private long partnerId;
    /**
     * The vehicle id is a String, unlike the long id and partnerId.
     */
    private String vehicleId;
    /**
     * Holds one of the ACTION_ constant values by convention, but the field accepts any string.
     */
    private String action;
    private String description;
    private String actionBy;
    /**
     * Free-form text; this class gives it no structure.
     */
    private String extraInfo;
    /**
     * Time of the action as a long; it stays 0 when never set, as do id and partnerId.
     */
    private long actionTimeMs;

}
