package com.syvitia.quickride.taxi.model.book.checklist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A single process checklist entry of a taxi ride group, with its type, order and status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideProcessChecklistCompliance implements Serializable {
    // Checklist statuses
    public static final String STATUS_NOT_DONE = "NOT_YET_CLOSED";
    /**
     * Status values are compared as exact strings. STATUS_NOT_DONE holds "NOT_YET_CLOSED", not its
     * own name, so stored or compared text must use the value.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_CLOSED = "CLOSED";
    public static final String STATUS_EXPIRED = "EXPIRED";

    public static final String STATUS_NOT_APPLICABLE = "NOT_APPLICABLE";
    //User
    public static final String UPDATED_BY_SYSTEM = "SYSTEM";

    //Checklist Type Constants
    public static final String CHECKLIST_TYPE_NO_LOCATION = "NO_LOCATION";
    /**
     * These checklist type codes are upper-case, while the TYPE_ values below contain spaces and
     * mixed case. Matching is exact, including case and spaces.
     */
    public static final String CHECKLIST_TYPE_SCHEDULED   = "SCHEDULED";
    public static final String CHECKLIST_TYPE_INSTANT     = "INSTANT";
    public static final String CHECKLIST_TYPE_OUTSTATION  = "OUTSTATION";
    public static final String CHECKLIST_TYPE_RENTAL      = "RENTAL";

    public static final String TYPE_GREETINGS = "Greetings";
    public static final String TYPE_DRIVER_DETAILS_SHARING = "Driver Details Sharing";

    public static final String TYPE_CUSTOMER_CALL = "Customer Call";
    public static final String TYPE_DRIVER_CALL = "Driver Call";
    public static final String TYPE_DRIVER_GROUP_POSTING = "Driver Group Posting";
    public static final String TYPE_PAYMENT_LINK = "Payment Link";

    /**
     * Keep this value fixed. Java serialization rejects a stream whose stored serialVersionUID
     * differs from the class's value.
     */
    private static final long serialVersionUID = 8753542807093110018L;

    /**
     * Unique checklist row identifier
     */
    private long id;

    /**
     * Taxi group the checklist row belongs to
     */
    private long taxiGroupId;

    /**
     * Order of the checklist entry
     */
    private int checklistOrder;

    /**
     * Type of the checklist entry
     */
    private String checklistType;

    /**
     * Current status of checklist compliance.
     */
    private String status;

    /**
     * User who last updated the checklist
     */
    private String updatedBy;

    /**
     * Timestamp when the checklist entry was created in milliseconds.
     */
    private long creationTimeMs;

    /**
     * Timestamp when the checklist entry was last modified in milliseconds.
     */
    private long modifiedTimeMs;
}
