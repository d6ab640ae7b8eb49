/*
 * Serializable holder, bound by Jackson with unknown JSON properties ignored, that carries a list
 * of VehicleTaskPlan objects, a list of VehicleTaskPlanDataForOperator objects and an int offset;
 * Lombok generates its accessors and toString.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class VehicleTaskPlanForOperator implements Serializable {

    private static final long serialVersionUID = 6958881886590774108L;

    private List<VehicleTaskPlan> vehicleTaskPlanList;
    private List<VehicleTaskPlanDataForOperator> vehicleTaskPlanDataForOperatorList;
    private int offset;

}
