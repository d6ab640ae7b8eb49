/*
 * Holds one fare, with taxiType and vehicleClass, for the toll named by tollId, as a
 * Jackson-mappable serializable bean with generated getters and setters.
 */
package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class VariableTollFareConfig implements Serializable {

    private static final long serialVersionUID = -5346137277349325997L;

    private String id;

    private String tollId;

    private String taxiType;

    private String vehicleClass;

    private double fare;

    /**
     * Lists all five fields, and with no equals or hashCode override, instances compare by
     * identity.
     */
    @Override
    public String toString() {
        return "VariableTollFareConfig(" +
                "id=" + id +
                ", tollId=" + tollId +
                ", taxiType=" + taxiType +
                ", vehicleClass=" + vehicleClass +
                ", fare=" + fare +
                ')';
    }
}
