/*
 * Bundles a list of VehicleTelematics with an int offset; the list is null until it is set.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleTelematicsForOperator implements Serializable {

    private List<VehicleTelematics> vehicleTelematicsList;
    private int offset;
}
