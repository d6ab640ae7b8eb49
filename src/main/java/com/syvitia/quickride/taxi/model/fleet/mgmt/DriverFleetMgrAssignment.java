/*
 * Records one partner-to-fleet-manager link with its time window, status, assigner and audit
 * timestamps, as a serializable bean with Lombok accessors.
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
public class DriverFleetMgrAssignment implements Serializable {
    /**
     * The status field is a plain String, so nothing in this class limits it to these two
     * constants; compare with equals, not ==.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    private static final long serialVersionUID = 5126236961871400355L;
    private long id;
    private long partnerId;
    private long fleetMgrId;
    private String fleetMgrName;
    private long startTimeMs;
    private long endTimeMs;
    private String status; //ACTIVE -> INACTIVE
    private long assignedById;
    private String assignedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
