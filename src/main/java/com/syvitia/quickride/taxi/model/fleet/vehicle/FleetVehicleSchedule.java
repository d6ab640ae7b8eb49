/*
 * Holds one vehicle's task schedule as a serializable Jackson bean with Lombok accessors: a start
 * and end time in milliseconds, the current task and a list of scheduled tasks.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle;

import com.syvitia.quickride.taxi.model.fleet.vehicle.task.VehicleTask;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetVehicleSchedule implements Serializable {
    private static final long serialVersionUID = 2606121748851629904L;
    private String vehicleId;
    /**
     * The time fields are primitive longs, so they read as 0 when the JSON leaves them out.
     */
    private long startTimeMs;
    private long endTimeMs;
    private VehicleTask currentTask;
    private List<VehicleTask> scheduledTasks;
}
