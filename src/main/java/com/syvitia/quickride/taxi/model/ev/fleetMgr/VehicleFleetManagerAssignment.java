/*
 * Records one assignment of a vehicle to a fleet manager as a serializable bean, with Lombok
 * accessors and Jackson binding that ignores unknown properties. It keeps who made the assignment,
 * a status string and creation and modification times.
 */
package com.syvitia.quickride.taxi.model.ev.fleetMgr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter@Setter@ToString
public class VehicleFleetManagerAssignment implements Serializable {
    /**
     * Nothing in this class reads these constants.
     */
    public static final String FIELD_ID = "id";
    public static final String VEHICLE_FLEET_MANAGER_ASSIGNMENT = "vehicleFleetMgrAssignment";
    public static final String CHANGE_VEHICLE_FLEET_MANAGER_ASSIGNMENT = "changeVehicleFleetMgrAssignment";
    public static final String UPDATE_VEHICLE_FLEET_MANAGER_ASSIGNMENT = "updateVehicleFleetMgrAssignment";
    /**
     * status is a plain String, so any value is accepted; these two constants are not enforced.
     */
    public static final String STATUS_UNASSIGNED ="Unassigned";
    public static final String STATUS_ASSIGNED ="Assigned";
    private static final long serialVersionUID = -1812200990621383944L;
    private long id;
    /**
     * The vehicle id is a String while both person ids are longs.
     */
    private String vehicleId;
    private long fleetMgrId;
    private String fleetMgrName;
    private long assignedById;
    private String assignedByName;
    private String status;
    /**
     * Both timestamps stay 0 until set.
     */
    private long creationTimeInMs;
    private long modifiedTimeInMs;



}
