/*
 * Wraps a list of vehicle task plans together with an integer offset, read from JSON with unknown
 * properties ignored.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.fleet.vehicle.task.VehicleTaskPlan;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleCleaningCompletedList implements Serializable {

    private static final long serialVersionUID = 6567630536367481031L;

    /**
     * This list is null, not empty, when the JSON omits it or the no-arg constructor is used.
     */
    private List<VehicleTaskPlan> vehicleTaskPlans;
    private int offset;
}
