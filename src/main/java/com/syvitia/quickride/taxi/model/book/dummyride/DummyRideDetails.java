package com.syvitia.quickride.taxi.model.book.dummyride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Details of a dummy ride: the linked taxi ride identifiers, its status and purpose,
 * the partner and vehicle, and who created it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class DummyRideDetails implements Serializable {

    /**
     * Keep this value fixed. A changed serialVersionUID makes earlier serialized dummy ride
     * records unreadable.
     */
    private static final long serialVersionUID = -2013584849596891426L;

    /**
     * Unique dummy ride identifier
     */
    private long id;

    /**
     * Associated taxi ride passenger identifier
     */
    private long taxiRidePassengerId;

    /**
     * Trip identifier of the ride
     */
    private String taxiTripId;

    /**
     * Group identifier associated with the taxi ride
     */
    private long taxiGroupId;

    /**
     * Reference identifier of the trip
     */
    private String taxiTripRefId;

    /**
     * Current status of the dummy ride
     */
    private String status;

    /**
     * Purpose of creating the dummy ride
     */
    private String purpose;

    /**
     * Name of the partner associated with the ride
     */
    private String partnerName;

    /**
     * Identifier of the partner associated with the ride
     */
    private long partnerId;

    /**
     * Vehicle of the ride
     */
    private String vehicleId;

    /**
     * Creator of the dummy ride
     */
    private String createdBy;

    /**
     * Identifier of the creator of the dummy ride
     */
    private String createdById;

    /**
     * Timestamp when the dummy ride record was created
     */
    private long creationTimeMs;

    /**
     * Timestamp of last modification
     */
    private long modifiedTimeMs;
    /**
     * "System" is mixed case, unlike the checklist class's UPDATED_BY_SYSTEM value "SYSTEM".
     * String equality is case-sensitive, so the two cannot be used for each other.
     */
    public static final String DUMMY_RIDE_CREATED_OR_CANCELLED_BY_SYSTEM = "System";
}
