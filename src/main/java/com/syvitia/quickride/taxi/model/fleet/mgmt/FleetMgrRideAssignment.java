/*
 * Links a fleet manager id, vehicle id, taxi group id and trip id with a start time and audit
 * timestamps, as a serializable bean with Lombok accessors and toString.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetMgrRideAssignment implements Serializable {

    private static final long serialVersionUID = 7284045354615922635L;
    private long id;
    private long fleetMgrId;
    private String vehicleId;
    private long taxiGroupId;
    /**
     * Unlike the other identifiers, which are longs, the trip id is a String.
     */
    private String tripId;
    private long startTimeMs;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
