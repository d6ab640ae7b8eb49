/*
 * Serializable carrier for one ride assignment's ids and status; Lombok builds accessors, equals,
 * hashCode, toString and both constructors, and Jackson ignores unknown JSON properties.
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
public class FleetMgrRideAssignmentLimitedData implements Serializable
{

    private static final long serialVersionUID = -7466022897696114865L;

    private long id;
    private String tripId;
    private String vehicleId;
    private long fleetMgrId;
    private String status;

    /**
     * Lombok's generated equals calls this on the other object, so only this class and its
     * subclasses can compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof FleetMgrRideAssignmentLimitedData;
    }

}
