/*
 * Describes one event in a vehicle complaint's history: which complaint, vehicle and component it
 * concerns, what action happened, a description, and the role, id and name of whoever made it.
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
public class QrVehicleComplaintTimeline implements Serializable {

    private static final long serialVersionUID = 8705713331997647418L;

    /**
     * The action field is a plain String; these five constants, REMOVED_FROM_JOB included, are the
     * action values named here, and the class does not enforce them.
     */
    public static final String ACTION_COMPLAINT_RAISED = "VehicleComplaintRaised";

    public static final String ACTION_COMPLAINT_UPDATED = "VehicleComplaintUpdated";

    public static final String ACTION_COMPLAINT_ADDED_TO_JOB = "ComplaintAddedToJob";

    public static final String REMOVED_FROM_JOB = "ComplaintRemovedFromJob";

    public static final String ACTION_COMPLAINT_RESOLVED = "VehicleComplaintResolved";

    private long id;

    private long complaintId;

    private String vehicleId;

    private String component;

    private String action;

    private String description;

    private String updatedByRole;

    private long updatedById;

    private String updatedByName;

    private long creationTimeMs;
}
