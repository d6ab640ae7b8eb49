/*
 * Bundles the filters for querying vehicle task plans: lists of vehicle ids, statuses, types,
 * fleet managers and fleets, plus paging and a flag for nearby stations.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VehicleTaskPlanCriteria implements Serializable {
    private static final long serialVersionUID = -1043215400959642374L;

    public static final String VEHICLE_TASK_PLAN = "vehicleTaskPlan";

    private List<String> vehicleIds;
    private List<String> status;
    private List<String> taskType;
    private List<Long> fleetMgrId;
    private List<Long> fleetId;

    // if we want nearby charging station
    private boolean nearByChargingStationRequired;

    /**
     * Both default to 0 when they are not supplied in the JSON.
     */
    private int offset;
    private int limit;

}
