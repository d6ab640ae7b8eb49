/*
 * Logs one change to the agent assigned to a complaint or job, identified by complaintOrJobId
 * together with type, and records who made the change.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleComplaintOrJobAssignmentChangeLog implements Serializable {

    private static final long serialVersionUID = 136852284383072845L;

    private long id;

    private long complaintOrJobId;

    private String type;

    private long opAgentId;

    private String opAgentName;

    private String opAgentMobileNo;

    private long updatedById;

    private String updatedByName;

    /**
     * Only a creation time is kept here; unlike the assignment bean, there is no modified time.
     */
    private long creationTimeMs;
}
