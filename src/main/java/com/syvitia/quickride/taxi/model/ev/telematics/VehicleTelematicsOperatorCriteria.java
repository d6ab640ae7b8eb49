/*
 * Serializable request criteria for operator telematics queries: a list of vehicle ids plus offset
 * and limit paging values, with Lombok accessors.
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
public class VehicleTelematicsOperatorCriteria implements Serializable {
    public static final String VEHICLE_TELEMATICS_CRITERIA = "vehicleTelematicsCriteria";
    private List<String> vehicleIds;
    /**
     * Both ints stay zero when they are absent from the JSON.
     */
    private int offset;
    private int limit;
}
