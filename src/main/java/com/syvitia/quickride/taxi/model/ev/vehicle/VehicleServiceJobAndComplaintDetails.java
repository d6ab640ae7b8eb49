/*
 * Holds either a service job or a complaint for a vehicle in one shape, told apart by the type
 * field. The string constants name the expected values for type and status. The common,
 * resolution, station and cost fields all sit side by side. Lombok generates the accessors and
 * toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Unified model representing both vehicle service jobs and complaints.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceJobAndComplaintDetails implements Serializable {

    private static final long serialVersionUID = 5995115912750162042L;

    // Type constants
    public static final String TYPE_JOB = "Job";
    public static final String TYPE_COMPLAINT = "Complaint";

    // Status constants
    public static final String STATUS_OPEN = "OPEN";
    /**
     * These values are case-sensitive strings, so "OPEN" and "open" differ under String.equals.
     */
    public static final String STATUS_RESOLVED = "RESOLVED";

    // Common fields
    private long id;
    private String vehicleId;
    private String type; // "Job" or "Complaint"
    private String title;
    private String description;
    private String priority;
    private String status;
    private String createdByRole;
    private long createdById;
    private String createdByName;
    private long creationTimeMs;

    // Resolution info
    private String jobType;
    /**
     * Nothing in this class keeps the resolution fields in step with status. Primitive ones such
     * as resolutionTimeMs stay 0 until they are set.
     */
    private String resolutionRemarks;
    private String resolvedBy;
    private long resolutionTimeMs;
    private int odometer;

    // Service station info
    private int serviceStationId;

    // Cost breakdown
    private VehicleComplaintAndJobExpense vehicleComplaintAndJobExpense;

    // Service station details
    private ServiceStationConfig serviceStationConfig;

}
