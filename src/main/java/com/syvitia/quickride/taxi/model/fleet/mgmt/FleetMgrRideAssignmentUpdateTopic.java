/*
 * Serializable record tying a vehicleId to a tripId with a taxiGroupId and startTimeMs; Lombok
 * builds accessors, equals, hashCode and constructors, and Jackson ignores unknown JSON
 * properties.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetMgrRideAssignmentUpdateTopic implements Serializable
{

    private static final long serialVersionUID = -9135624679904512488L;
    
    private String vehicleId;
    private String tripId;
    private long taxiGroupId;
    private long startTimeMs;

    /**
     * As in the limited assignment data class, Lombok's equals relies on this check.
     */
    public boolean canEqual(Object other) {
        return other instanceof FleetMgrRideAssignmentUpdateTopic;
    }

}
