package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Provides comprehensive information about vehicle service and repair jobs and complaints.
 * This class encapsulates details such as job type, description, priority, associated personnel,
 * timing, and vehicle information, tailored for taxi service operations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleServiceAndRepairJobDetails implements Serializable {
    /**
     * Changing this value breaks Java deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = -2309216538723036568L;
    public static final String STATUS_SCHEDULED = "SCHEDULED";
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_CANCELLED = "CANCELLED";
    /**
     * The stored value is "INPROGRESS", with no underscore. Compare against this constant instead
     * of retyping the name.
     */
    public static final String STATUS_IN_PROGRESS = "INPROGRESS";
    public static final String STATUS_OPEN = "OPEN";

    /**
     * The CREATED_BY, VEHICLE_PICKED_BY and DAMAGE_CAUSED_BY constants share the strings "DRIVER"
     * and "AGENT". A role taken from one field therefore matches the constants of the others.
     */
    public static final String CREATED_BY_SYSTEM = "SYSTEM";
    public static final String CREATED_BY_AGENT = "AGENT";
    public static final String CREATED_BY_DRIVER = "DRIVER";

    public static final String TYPE_PMS_JOB = "PmsJob";
    public static final String TYPE_BRANDING_AND_ACCESSORIES_JOB = "BrandingAndAccessoriesJob";
    public static final String TYPE_COMPLAINT = "Complaint";
    public static final String TYPE_WEAR_AND_TEAR_JOB = "WearAndTearJob";
    public static final String TYPE_ACCIDENT_JOB = "AccidentJob";

    public static final String DESCRIPTION_PMS_JOB = "Preventive Maintenance Service Job";
    public static final String DESCRIPTION_BRANDING_AND_ACCESSORIES_JOB = "Job involving brand customization and accessories";
    public static final String DESCRIPTION_COMPLAINT = "Complaint related task or job";
    public static final String DESCRIPTION_WEAR_AND_TEAR_JOB = "Job involving repairs or maintenance due to wear and tear";
    public static final String DESCRIPTION_ACCIDENT_JOB = "Job related to handling accidents";

    /**
     * These hold exactly the same strings as the TYPE_* constants. If one set changes and the
     * other does not, the title and type of a job will no longer match.
     */
    public static final String TITLE_PMS_JOB = "PmsJob";
    public static final String TITLE_BRANDING_AND_ACCESSORIES_JOB = "BrandingAndAccessoriesJob";
    public static final String TITLE_COMPLAINT = "Complaint";
    public static final String TITLE_WEAR_AND_TEAR_JOB = "WearAndTearJob";
    public static final String TITLE_ACCIDENT_JOB = "AccidentJob";
    /**
     * A default job uses "DefaultJob" as both its description and its title. No TYPE_* constant
     * exists for it.
     */
    public static final String DESCRIPTION_FOR_DEFAULT_JOB = "DefaultJob";
    public static final String TITLE_FOR_DEFAULT_JOB = "DefaultJob";

    public static final String PRIORITY_LOW = "LOW";
    public static final String PRIORITY_MEDIUM = "MEDIUM";
    public static final String PRIORITY_HIGH = "HIGH";

    public static final String VEHICLE_PICKED_BY_DRIVER = "DRIVER";
    public static final String VEHICLE_PICKED_BY_AGENT = "AGENT";

    public static final String DAMAGE_CAUSED_BY_DRIVER = "DRIVER";
    public static final String DAMAGE_CAUSED_BY_AGENT = "AGENT";

    /**
     * Primitive fields default to 0 or false. A value missing from the JSON cannot be told apart
     * from an explicit zero.
     */
    private long id; // Unique identifier for the job
    private String vehicleId; // Unique identifier of the vehicle
    private String type; // Type of the job (e.g., PmsJob, BrandingAndAccessoriesJob, Complaint)
    private String title; // Short title or summary of the job, internal representation
    private String description; // Detailed description of the job
    /**
     * Priority and status are plain strings. Nothing in this class limits them to the PRIORITY_*
     * or STATUS_* constants.
     */
    private String priority; // Priority level of the job (e.g., LOW, MEDIUM, HIGH)
    private int odometerAtJobCreation; // Odometer reading of the vehicle at the time of job creation
    private int odometerAtJobCompletion; // Odometer reading of the vehicle at the time of job completion
    private int kmsSinceLastService; // Distance traveled by the vehicle since the last service
    private String status; // Current status of the job (e.g., SCHEDULED, COMPLETED, CANCELLED)
    private boolean damagedByHuman; // Indicates if the vehicle was damaged during operation (could be for driver or customer)
    private long plannedStartTimeMs; // Planned starting time of the job in milliseconds
    private long plannedEndTimeMs; // Planned ending time of the job in milliseconds
    private long actualStartTimeMs; // Actual starting time of the job in milliseconds
    private long actualEndTimeMs; // Actual ending time of the job in milliseconds
    private int serviceStationId; // Unique identifier of the service station where the job is performed
    private String serviceStationAdvisorName; // Name of the advisor at the service station
    /**
     * Because this is a long, leading zeros, a leading '+' and any separators cannot be stored.
     */
    private long serviceStationAdvisorMobileNo; // Mobile number of the advisor at the service station
    private long qrExecutiveId; // User id of the driver or agent who scans the Vehicle & QR code
    private String qrExecutiveName; // Name of the driver or agent who scans the Vehicle & QR code
    private String dropByRole; // Role of the entity who dropped the vehicle at the service centre (e.g., DRIVER, AGENT)
    private long dropById; // User id of the entity who dropped the vehicle at the service centre
    private String dropByName; // Name of the entity who dropped the vehicle at the service centre
    private String createdByRole; // Role of the entity who created the job
    private long createdById; // User id of the entity who created the job
    private String createdByName; // Name of the entity who created the job
    private String resolutionRemarks; // Remarks or actions taken to resolve the job
    private String resolvedByRole; // Role of the entity who resolved the job
    private long resolvedById; // User id of the entity who resolved the job
    private String resolvedByName; // Name of the entity who resolved the job
    private String vehiclePickedByRole; // Role of the entity who picked up the vehicle from the service center after service
    private long vehiclePickedById; // User id of the entity who picked up the vehicle from the service center after service
    private String vehiclePickedByName; // Name of the entity who picked up the vehicle from the service center after service
    private String vehicleImageUri; // URI of the vehicle image for documentation purposes
    private String damageCausedByRole; // Role of the entity who has caused damage (e.g., DRIVER, AGENT)
    private String damageCausedBy; // Name or identifier of the entity who has caused damage
    private long damageCausedById; // User id of the entity who has caused damage
    private double damageCausedPenaltyAmount; // Amount levied as a penalty for the damage caused
    /**
     * No default list is created, so this is null when the field is absent; check it before
     * iterating.
     */
    private List<VehicleServiceAndRepairJobExtraInfo> vehicleServiceAndRepairJobExtraInfoList; // Extra Information about the job.
    private long creationTimeMs;  // time when the job was created in ms
    private long modifiedTimeMs;  // time when the job was last modified in ms
}
