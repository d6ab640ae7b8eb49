package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Represents a timeline of job details associated with vehicle service and repair.
 * This class contains information about the actions taken or updates made to a specific service or repair job.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleServiceAndRepairJobTimeline implements Serializable {

    private static final long serialVersionUID = -3330423213522270227L;
    /**
     * The action strings differ from the STATUS_* values of the job (for example
     * "ActionTypeJobInProgress" versus "INPROGRESS"). A status must be mapped to its action
     * explicitly. ACTION_TYPE_JOB_UPDATED has no matching status.
     */
    public static final String ACTION_TYPE_JOB_SCHEDULED = "ActionTypeJobScheduled"; // Action taken to schedule the job
    public static final String ACTION_TYPE_JOB_IN_PROGRESS = "ActionTypeJobInProgress"; // Action taken to change the job status to in progress
    public static final String ACTION_TYPE_JOB_COMPLETED = "ActionTypeJobCompleted"; // Action taken to change the job status to completed
    public static final String ACTION_TYPE_JOB_CANCELLED = "ActionTypeJobCancelled"; // Action taken to change the job status to cancelled
    public static final String ACTION_TYPE_JOB_UPDATED = "ActionTypeJobUpdated"; // Action taken to update the job details
    public static final String ACTION_TYPE_JOB_OPEN = "ActionTypeJobOpen"; // Action taken to change the job status to open

    private long id; // Unique identifier for the record
    /**
     * Refers to the id of the job this record belongs to. Nothing in this class checks that the
     * job exists.
     */
    private long jobId; // Unique identifier for the service and repair job
    private String type; // Type of the job
    private String action; // Action taken on the job (e.g., ActionTypeJobScheduled, ActionTypeJobCompleted)
    private String description; // description of the action
    private String updatedByRole; // Role of the entity who updated the job
    private long updatedById; // User id of the entity who updated the job
    private String updatedByName; // Name of the entity who updated the job
    private long creationTimeMs; // Time when the record was created in milliseconds
}
