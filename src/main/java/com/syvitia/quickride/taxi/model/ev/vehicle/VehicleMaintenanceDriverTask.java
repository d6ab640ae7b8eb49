/*
 * Serializable, JSON-mapped bean for one driver task in vehicle maintenance, linked to a
 * complaint, a job, a vehicle and a partner. It records pickup and drop points with coordinates,
 * route, planned and actual times, distance, fees, contacts and status, with accessors and
 * toString generated by Lombok. The constants give the task-type and status values for the string
 * fields.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleMaintenanceDriverTask implements Serializable {

    public static final String TASK_TYPE_PICKUP = "PickUpTask";

    public static final String TASK_TYPE_DROP = "DropTask";

    public static final String TASK_TYPE_SOS = "SOSTask";

    public static final String TASK_TYPE_VEHICLE_REPAIR = "VehicleRepairTask";

    public static final String STATUS_PENDING = "PENDING";

    public static final String STATUS_STARTED = "STARTED";

    public static final String STATUS_COMPLETED = "COMPLETED";

    public static final String STATUS_CANCELLED = "CANCELLED";

    private static final long serialVersionUID = -4615651820529225497L;

    private long id;

    private long complaintId;

    private long jobId;

    private String vehicleId;

    private long partnerId;

    /**
     * The inline note lists only pickup and drop, but the class also defines SOS and vehicle
     * repair task types.
     */
    private String taskType;//PickUpTask,DropTask

    private String pickupAddress;

    private double pickupLat;

    private double pickupLng;

    private String dropAddress;

    private double dropLat;

    private double dropLng;

    private long routeId;

    private String routePolyline;

    private long plannedPickupTimeMs;

    private long plannedDropTimeMs;

    private long actualPickupTimeMs;

    private long actualDropTimeMs;

    private boolean exchangeAfterDropTask;

    private String exchangeVehicleId;

    private double distance;

    private double fees;

    private String status;

    private String serviceStationAdvisorName;

    /**
     * Stored as a long, so a leading zero or plus sign in the value cannot be kept.
     */
    private long serviceStationAdvisorNo;

    private String vehicleMgmtExecutiveName;

    private long vehicleMgmtExecutiveNo;

    private String updatedBy;

    private String remarks;

    private long creationTimeMs;

    private long modifiedTimeMs;

}
