package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Request object for creating a new vehicle service job.
 * Contains information about the vehicle service job.
 *
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceJobRequest implements Serializable {

    private static final long serialVersionUID = 3380145430930922663L;

    // Basic job information
    private String vehicleId;
    private String type;
    private String title;
    private String description;
    private String priority;
    /**
     * Defaults to false when absent, so damage by a person must be sent explicitly; the
     * damage-caused fields below name who.
     */
    private boolean damagedByHuman;
    private int odometerAtJobCreation;
    private int kmsSinceLastService;

    // Creator information
    private String createdByRole;
    private long createdById;
    private String createdByName;

    // Scheduling information
    private long plannedDateMs;
    private long expectedEndTimeMs;

    // Assignment information
    private long qrExecutiveId;
    private String qrExecutiveName;

    // Service station information
    private int serviceStationId;
    private String serviceStationAdvisorName;
    /**
     * Held as a number, so leading zeros or a plus sign in the mobile number are not kept.
     */
    private long serviceStationAdvisorMobileNo;

    // Complaint linking information
    private List<Long> complaintIds;

    // Vehicle drop&park fields
    private String dropByRole;
    private long dropById;
    private String dropByName;           // name of person who dropped the car
    // Damage caused fields
    private String damageCausedByRole;
    private String damageCausedBy;       // name of person responsible for damage
    private long damageCausedById;
    // Damage-caused penalty
    private double damageCausedPenaltyAmount;
}
