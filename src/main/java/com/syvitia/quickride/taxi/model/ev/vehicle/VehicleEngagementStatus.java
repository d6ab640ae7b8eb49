/*
 * Records one vehicle's engagement: its status, driver status and category as strings, a current
 * partner id, and several time values. The constants list string values for these fields, but the
 * generated setters accept any string, so nothing checks a stored value against them.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleEngagementStatus implements Serializable {
    @Serial
    private static final long serialVersionUID = 1083383627568535057L;

    public static final String ENGAGEMENT_STATUS_GOING_FOR_PICKUP = "GoingForPickup";
    public static final String ENGAGEMENT_STATUS_ON_TRIP = "OnTrip";
    public static final String ENGAGEMENT_STATUS_ON_EXTERNAL_TRIP = "OnExtTrip";
    public static final String ENGAGEMENT_STATUS_SERVICE = "Service";
    public static final String ENGAGEMENT_STATUS_REACHED_PICKUP = "ReachedPickup";
    public static final String ENGAGEMENT_STATUS_TRIP_ASSIGNED_NEXT_ONE_HOUR_PICKUP = "TripInOneHour";
    public static final String ENGAGEMENT_STATUS_FAST_CHARGING = "FastCharging";
    public static final String ENGAGEMENT_STATUS_SLOW_CHARGING = "SlowCharging";
    /**
     * This has the same text as VEHICLE_ENGAGEMENT_CATEGORY_IDLE, so the string "Idle" alone does
     * not tell whether it came from the status set or the category set.
     */
    public static final String ENGAGEMENT_STATUS_IDLE = "Idle";
    public static final String ENGAGEMENT_STATUS_DEVICE_NOT_WORKING = "DeviceNotWorking";
    public static final String ENGAGEMENT_STATUS_DRIVER_ON_BREAK = "DriverOnBreak";
    public static final String ENGAGEMENT_STATUS_DRIVER_DUE_FOR_LOGOUT = "DriverDueForLogout";
    public static final String ENGAGEMENT_STATUS_NO_DRIVER="NoDriver";

    public static final String ENGAGEMENT_DRIVER_STATUS_ASSIGNED = "Assigned";
    public static final String ENGAGEMENT_DRIVER_STATUS_UNASSIGNED = "UnAssigned";

    public static final String VEHICLE_ENGAGEMENT_CATEGORY_IN_USE = "InUse";
    public static final String VEHICLE_ENGAGEMENT_CATEGORY_NOT_IN_USE = "NotInUse";
    public static final String VEHICLE_ENGAGEMENT_CATEGORY_IDLE = "Idle";

    /**
     * These two strings are not among the status, driver-status or category values above.
     */
    public static final String CREATE_VEHICLE_ENGAGEMENT_STATUS = "createVehicleEngagementStatus";
    public static final String UPDATE_VEHICLE_ENGAGEMENT_STATUS = "updateVehicleEngagementStatus";

    private String vehicleId;
    private String engagementStatus;
    private String driverStatus;
    private String engagementCategory;
    /**
     * All four longs default to zero when unset or omitted from JSON, so zero cannot be told apart
     * from a missing value.
     */
    private long currentPartnerId;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long expectedAvailableTimeMs;
}
