/*
 * Records who a complaint or a job is assigned to, who assigned it, its status, and when it was
 * created and last modified, as a Jackson-mapped bean.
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
public class QrVehicleComplaintOrJobAssignment implements Serializable  {

    public static final String TYPE_JOB = "JOB";
    public static final String TYPE_COMPLAINT = "COMPLAINT";

    public static final String STATUS_COMPLETED = "COMPLETED";

    private static final long serialVersionUID = 3046229778183995558L;

    private long id;

    /**
     * Plain String; nothing here restricts it to TYPE_JOB or TYPE_COMPLAINT.
     */
    private String type;

    private long opAgentId;

    private String opAgentName;

    private String opAgentMobileNo;

    /**
     * STATUS_COMPLETED is the only status constant declared here, but this field accepts any
     * string.
     */
    private String status;

    private long assignedById;

    private String assignedByName;

    private long creationTimeMs;
    private long modifiedTimeMs;
}
