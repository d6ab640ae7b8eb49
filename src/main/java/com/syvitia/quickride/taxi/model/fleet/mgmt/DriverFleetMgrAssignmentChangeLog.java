/*
 * Holds one change-log entry for a partner's fleet manager assignment, with the manager, the kind
 * of change, who made it and audit timestamps, as a serializable Jackson bean.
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
public class DriverFleetMgrAssignmentChangeLog implements Serializable {
    /**
     * Values meant for status; the field is an unchecked String, so any other value is stored as
     * given.
     */
    public static final String TYPE_ASSIGNED = "ASSIGNED" ;
    public static final String TYPE_UNASSIGNED = "UNASSIGNED" ;
    private static final long serialVersionUID = 1095656413620405344L;
    private long id;
    private long partnerId;
    private long fleetMgId;
    private String fleetMgrName;
    private String status; //ASSIGNED/UNASSIGNED
    private long assignedById;
    private String assignedByName;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
